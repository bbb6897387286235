/*
 * Exposes a ByteBuffer as a Source that feeds a Buffer chunk by chunk and returns -1 once every
 * byte has been read.
 */
package app.fetch;

import java.nio.ByteBuffer;

import app.io.Buffer;
import app.io.ObjectContinuation;
import app.io.Source;

public final class BufferSource implements Source {
    public final ByteBuffer buffer;
    public final int capacity;

    public BufferSource(ByteBuffer byteBuffer) {
        // The slice has its own position, starting at zero, so reading it leaves the caller's
        // buffer position untouched.
        ByteBuffer slice = byteBuffer.slice();
        this.buffer = slice;
        this.capacity = slice.capacity();
    }

    @Override // app.io.Source
    public final void close() {
    }

    @Override // app.io.Source
    public final long read(Buffer buffer, long byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.capacity) {
            return -1L;
        }
        // Example: capacity 10, position 8 and byteCount 5 give limit 10, so only two bytes are
        // offered.
        byteBuffer.limit(Math.min((int) (byteBuffer.position() + byteCount), this.capacity));
        return buffer.write(byteBuffer);
    }

    @Override // app.io.Source
    public final ObjectContinuation timeout() {
        return ObjectContinuation.NONE;
    }
}
