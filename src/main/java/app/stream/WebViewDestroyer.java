/*
 * Tears down a WebView by stopping loading, pausing, clearing child views, loading a blank page
 * and then destroying it. Any exception silently ends the sequence at that step.
 */
package app.stream;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {
    public final WebView webView;

    public WebViewDestroyer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        try {
            webView.stopLoading();
            webView.onPause();
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.destroy();
        } catch (Exception e) {
        }
    }
}
