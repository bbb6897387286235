/*
 * Wraps a byte source so that a failure during read is recorded before it propagates. Kind 0
 * stores the thrown exception in render itself. Kind 1 writes IOExceptions into the exception
 * field of the ObjectFlowContinuation6 held in render. In both kinds the same exception object is
 * rethrown.
 */
package app.decode;

import ij.ObjectFlowContinuation6;

import java.io.IOException;

import zh.ApiResponse;
import zh.Buffer2;
import zh.BufferedByteSource;

public final class ExceptionTrackingSource extends zh.ObjectFlowContinuation3 {

    public final int kind;
    /**
     * In kind 1 this is the continuation to notify. In kind 0 it is null until a read fails, and
     * then it holds the latest exception.
     */
    public Object render;

    public ExceptionTrackingSource(ObjectFlowContinuation6 continuation, BufferedByteSource source) {
        super(source);
        this.kind = 1;
        this.render = continuation;
    }

    public ExceptionTrackingSource(ApiResponse delegate) {
        super(delegate);
        this.kind = 0;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        switch (this.kind) {
            case 0: {
                try {
                    return super.read(sink, byteCount);
                }
                catch (Exception exception) {
                    this.render = exception;
                    throw exception;
                }
            }
            default: {
                try {
                    // read() declares no IOException, yet may throw one; this lets it be caught.
                    if (false) {
                        throw (IOException) null;
                    }
                    return super.read(sink, byteCount);
                }
                catch (IOException iOException) {
                    ((ObjectFlowContinuation6)this.render).exception = iOException;
                    // Throwing through the helper keeps the IOException's own type, even though
                    // read declares no checked exception.
                    throw rethrowUnchecked(iOException);
                }
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
