/*
 * Filesystem helpers for emptying a directory tree and creating an empty file.
 */
package app.lifecycle2;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import zh.i0_2;
import zh.t_2;

public abstract class FileUtils {
    /**
     * Deletes everything under `directory` but leaves `directory` itself in place. Each child is
     * attempted even after an earlier failure, and only the first `IOException` is rethrown at the
     * end.
     */
    public static final void deleteRecursively(t_2 fileSystem, i0_2 directory) {
        try {
            List<i0_2> list;
            try {
                // Lets the checked exception be caught although the call does not declare it.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A missing directory ends the call quietly, because there is nothing to delete.
                list = fileSystem.list(directory);
            } catch (FileNotFoundException unused) {
                return;
            }
            IOException firstException = null;
            for (i0_2 child : list) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Recursion runs before `delete`, so a child whose metadata flag `b` is set is
                    // emptied before it is removed.
                    if (fileSystem.metadata(child).b) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    // Later failures are dropped; the first one is kept and thrown after the loop.
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
            if (firstException != null) {
                throw firstException;
            }
        } catch (Throwable thrown) {
            // `sneakyThrow` throws itself, so this `throw` is never reached; it only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static void createIfMissing(t_2 fileSystem, i0_2 path) {
        if (fileSystem.exists(path)) {
            return;
        }
        // Opening a sink creates the file; closing it straight away leaves it empty.
        Closeable sink = fileSystem.sink(path);
        try {
            sink.close();
        } catch (RuntimeException e) {
            // Runtime exceptions from `close` propagate, while checked ones are ignored.
            throw e;
        } catch (Exception unused) {
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
