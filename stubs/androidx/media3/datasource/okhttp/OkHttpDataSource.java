// Stand-in for androidx.media3.datasource.okhttp.OkHttpDataSource: a data source that would read
// through the given OkHttp call factory.
package androidx.media3.datasource.okhttp;

import androidx.media3.datasource.DataSource;

import okhttp3.Call;

public class OkHttpDataSource implements DataSource {
    public final Call.Factory callFactory;

    public OkHttpDataSource(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public static final class Factory implements DataSource.Factory {
        public final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            return new OkHttpDataSource(callFactory);
        }
    }
}
