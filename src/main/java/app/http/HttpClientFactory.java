package app.http;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Builds an OkHttp client on first use, selected by kind. Kind 10 is the client of
 * app.net.ResilientDns's DNS-over-HTTPS lookups: OkHttp's defaults, with the system resolver, so
 * a lookup never goes through ResilientDns itself.
 */
public final class HttpClientFactory implements Function0 {
    public final int kind;

    public HttpClientFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new OkHttpClient.Builder().build();
    }
}
