/*
 * Runs one of several actions against a held SourcesViewModel, picked by classId: reset the model,
 * replace its state with a new ProfileState, or build and return an OkHttpClient derived from the
 * model's client with shorter timeouts.
 */
package app.detail;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import app.state.ProfileState;
import app.state.SourcesViewModel;

public final class ClientLambda implements Function0 {
    public final SourcesViewModel $route;
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and every other value, such as 4,
     * falls to default.
     */
    public final int classId;

    public ClientLambda(SourcesViewModel chqDownloadManager, int i) {
        this.classId = i;
        this.$route = chqDownloadManager;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        SourcesViewModel chqDownloadManager = this.$route;
        switch (i) {
            case 0:
                chqDownloadManager.reset();
                return Unit.INSTANCE;
            case 1:
                chqDownloadManager.state.setValue(new ProfileState(null, null, null, null, 63));
                return Unit.INSTANCE;
            case 2:
                chqDownloadManager.state.setValue(new ProfileState(null, null, null, null, 63));
                return Unit.INSTANCE;
            case 3:
                {
                    // newBuilder starts from the model's existing client, so settings other than
                    // the timeouts set here carry over, and the model's own client is left as it
                    // was.
                    OkHttpClient.Builder builder = chqDownloadManager.client.newBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    return builder.connectTimeout(8L, unit).readTimeout(8L, unit).callTimeout(10L, unit).build();
                }
            default:
                {
                    OkHttpClient.Builder builder = chqDownloadManager.client.newBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    return builder.connectTimeout(6L, unit).readTimeout(6L, unit).callTimeout(8L, unit)
                            .followRedirects(true).followSslRedirects(true).build();
                }
        }
    }
}
