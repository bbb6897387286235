/*
 * Closeable access to decode input as a file path, a buffered byte source or a data source.
 */
package app.decode;

import ka.DownloadInsertionAdapter;

import zh.FilePath;

public interface SourceHandle extends AutoCloseable {

    FilePath path();

    zh.TextStyle getFileSystem();

    zh.BufferedByteSource source();

    DownloadInsertionAdapter dataSource();
}
