/*
 * Wraps a ByteBuffer as a DownloadInsertionAdapter data source and stores the buffer as given.
 */
package app.decode;

import java.nio.ByteBuffer;

import ka.DownloadInsertionAdapter;

public final class ByteBufferSource extends DownloadInsertionAdapter {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
