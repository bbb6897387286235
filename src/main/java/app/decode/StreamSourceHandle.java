/*
 * A handle around a byte source given up front instead of a file. path() never gives a path: it
 * returns null, or throws IllegalStateException after close. source() returns the stored source
 * under the same closed check. getFileSystem and dataSource skip that check and still answer after
 * close.
 */
package app.decode;

import ka.DownloadInsertionAdapter;

import zh.FilePath;

public final class StreamSourceHandle implements SourceHandle {

    public final Object lock = new Object();
    public final zh.TextStyle fileSystem;
    public final DownloadInsertionAdapter dataSource;
    public final zh.BufferedByteSource source;

    public boolean closed;

    public StreamSourceHandle(zh.BufferedByteSource source, zh.TextStyle fileSystem, DownloadInsertionAdapter dataSource) {
        this.fileSystem = fileSystem;
        this.dataSource = dataSource;
        this.source = source;
    }


    @Override
    public final FilePath path() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Marked before the source is closed, so source() and path() fail afterwards even if
            // the close below throws.
            closed = true;
            if (this.source != null) {
                try {
                    this.source.close();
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
        return dataSource;
    }

    @Override
    public final zh.BufferedByteSource source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            if (source == null) {
                // A handle built with a null source has nothing to read, so it fails here.
                throw new NullPointerException();
            }

            return source;
        }
    }
}
