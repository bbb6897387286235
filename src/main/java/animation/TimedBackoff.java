/*
 * Supplies a computeDuration that ignores its three task arguments. It adds the retry count to the
 * base delay and multiplies the sum by 1,000,000; for example, base 2 and 3 retries give
 * 5,000,000.
 */
package animation;

public interface TimedBackoff extends DefaultBooleanProvider {
    @Override
    public default long computeDuration(WebViewLoadTask webViewLoadTask, WebViewLoadTask webViewLoadTask2, WebViewLoadTask webViewLoadTask3) {
        int retryCount = getRetryCount();
        return (getBaseDelaySeconds() + retryCount) * 1000000L;
    }

    int getRetryCount();

    int getBaseDelaySeconds();
}
