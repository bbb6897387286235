/*
 * Forwards writes, flushes and closes to a delegate sink. An IOException from any of them becomes
 * a failed flag plus an onError call, not a thrown exception.
 */
package disk.cache;

import app.callbacks.l0_2;

import java.io.IOException;

import zh.k_2;
import zh.r0_2;
import zh.w0;

public final class FaultHidingSink implements r0_2 {
    public final r0_2 delegate;
    public final l0_2 onError;
    public boolean failed;

    public FaultHidingSink(r0_2 sink, l0_2 onError) {
        this.delegate = sink;
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            this.delegate.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final w0 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void write(k_2 buffer, long byteCount) {
        // After a failure, each write drops byteCount bytes from the buffer so the caller sees
        // them as consumed. Flush and close still reach the delegate.
        if (this.failed) {
            buffer.skip(byteCount);
            return;
        }
        try {
            this.delegate.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
