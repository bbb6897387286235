/*
 * Retry policy built on cg.b_2. f never returns less than 12. g swaps the superclass delay for a
 * linear one when an error's cause chain holds a v5.y_2 whose status is in retryableStatusCodes.
 */
package app.playback;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class RetryErrorPolicy extends cg.b_2 {

    public static final Set retryableStatusCodes = SetsKt.setOf(401, 403, 429, 500, 502, 503);

    public RetryErrorPolicy(int i) {
        super(i);
    }

    @Override
    public final int f(int i) {
        return Math.max(super.f(i), 12);
    }

    @Override
    public final long g(c4.d_2 loadErrorInfo) {
        int i = loadErrorInfo.c;
        // Past 12, the superclass delay is used even for these statuses.
        if (i <= 12) {
            // Linear backoff, capped at 8 s, when any cause carries a retryable HTTP status
            for (Throwable th = (IOException) loadErrorInfo.e; th != null; th = th.getCause()) {
                if ((th instanceof v5.y_2) && retryableStatusCodes.contains(((v5.y_2) th).e)) {
                    // Example: i = 3 gives 4,500 ms, and i = 6 gives 9,000 ms, capped to 8,000.
                    return Math.min(i * 1500L, 8000L);
                }
            }
        }
        return super.g(loadErrorInfo);
    }
}
