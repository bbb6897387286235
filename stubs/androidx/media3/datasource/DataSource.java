// Stand-in for androidx.media3.datasource.DataSource: where a source reads its bytes from.
package androidx.media3.datasource;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
