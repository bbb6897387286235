/*
 * A handle to a file opened through a file system, with all access serialized on lock. The byte
 * source is created on the first source() call and reused after that. Once close has run, path()
 * and source() fail with IllegalStateException. Closing shuts the cached source and then the extra
 * closeable; checked failures are ignored, but runtime ones escape.
 */
package app.decode;

import ka.DownloadInsertionAdapter;

import strings.StringBuilderFactory;

import zh.FilePath;
import zh.ObjectFlowContinuation12;

public final class FileSourceHandle implements SourceHandle {

    public final Object lock = new Object();
    public final FilePath path;
    public final zh.TextStyle fileSystem;
    public final String key;
    public final AutoCloseable closeable;

    public boolean closed;
    /**
     * Null until source() first runs; close closes it if it is present.
     */
    public ObjectFlowContinuation12 source;

    public FileSourceHandle(FilePath path, zh.TextStyle fileSystem, String key, AutoCloseable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public final FilePath path() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.path;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set first so that any later call sees closed, even if one of the closes below
            // throws.
            this.closed = true;
            if (this.source != null) {
                try {
                    this.source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            if (this.closeable != null) {
                try {
                    StringBuilderFactory.closeResource(this.closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final zh.TextStyle getFileSystem() {
        return fileSystem;
    }

    @Override
    public final DownloadInsertionAdapter dataSource() {
        // Always null for this handle; the file contents are reached through path() or source().
        return null;
    }

    @Override
    public final zh.BufferedByteSource source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            if (source == null) {
                // Opens and buffers the file only once, and later calls return this same instance.
                source = zh.SourceBuffers.buffer(fileSystem.source(path));
                return source;
            }
            return source;
        }
    }
}
