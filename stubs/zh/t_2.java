// Stand-in for okio's FileSystem under its obfuscated name (zh.t_2): the real okio forwarding file
// system over a delegate, taking the wrapped paths of zh.i0_2.
package zh;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;

public class t_2 extends ForwardingFileSystem {
    public t_2(FileSystem delegate) {
        super(delegate);
    }

    public final boolean exists(i0_2 path) {
        try {
            return exists(path.path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void delete(i0_2 path) throws IOException {
        delete(path.path, false);
    }

    // What app.lifecycle2.FileUtils calls: like okio's Kotlin API, these declare no checked
    // exception but throw the file system's own (FileNotFoundException for a missing folder).
    public final java.util.List<i0_2> list(i0_2 dir) {
        try {
            java.util.List<i0_2> children = new java.util.ArrayList<>();
            for (okio.Path child : list(dir.path)) {
                children.add(new i0_2(child));
            }
            return children;
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** b tells whether the path is a folder. */
    public static final class Metadata {
        public final boolean b;

        public Metadata(boolean isDirectory) {
            this.b = isDirectory;
        }
    }

    public final Metadata metadata(i0_2 path) {
        try {
            return new Metadata(metadata(path.path).isDirectory());
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public final java.io.Closeable sink(i0_2 path) {
        try {
            return sink(path.path, false);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
