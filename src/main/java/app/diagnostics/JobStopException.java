/*
 * A CancellationException that carries an int reason code given at construction.
 */
package app.diagnostics;

import java.util.concurrent.CancellationException;

public final class JobStopException extends CancellationException {
    public final int reason;

    public JobStopException(int reason) {
        this.reason = reason;
    }
}
