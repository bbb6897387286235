// Stand-in for androidx.media3.datasource.DefaultDataSource: reads through the upstream factory
// it is given (network reads go to the OkHttp factory).
package androidx.media3.datasource;

import android.content.Context;

public class DefaultDataSource implements DataSource {
    public final DataSource upstream;

    public DefaultDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    public static final class Factory implements DataSource.Factory {
        public final Context context;
        public final DataSource.Factory upstreamFactory;

        public Factory(Context context, DataSource.Factory upstreamFactory) {
            this.context = context;
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public DefaultDataSource createDataSource() {
            return new DefaultDataSource(upstreamFactory.createDataSource());
        }
    }
}
