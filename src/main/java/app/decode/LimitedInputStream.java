/*
 * Passes reads, skip and close straight to the wrapped stream, and watches read results only to
 * drive available().
 */
package app.decode;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available() until the delegate reaches end of stream.
public final class LimitedInputStream extends InputStream {

    public final InputStream delegate;
    /**
     * available() returns this value until some read gets -1, and after that it returns 0 for
     * good.
     */
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        int n = this.delegate.read();
        if (n == -1) {
            this.remaining = 0;
        }
        return n;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping leaves remaining unchanged, even when it reaches the end of the delegate.
        return this.delegate.skip(n);
    }

    @Override
    public final int read(byte[] byteArray) throws IOException {
        int n = this.delegate.read(byteArray);
        if (n == -1) {
            this.remaining = 0;
        }
        return n;
    }

    @Override
    public final int read(byte[] byteArray, int n, int n2) throws IOException {
        // A zero-length request returns 0, not -1, so remaining stays unchanged.
        int n3 = this.delegate.read(byteArray, n, n2);
        if (n3 == -1) {
            this.remaining = 0;
        }
        return n3;
    }
}
