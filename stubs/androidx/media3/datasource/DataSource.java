// Stand-in for androidx.media3.datasource.DataSource: where a source reads its bytes from. open
// gives the bytes of a URI (media3 reads through open(DataSpec)/read; the stand-in player only
// reads a source's header for its duration).
package androidx.media3.datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    InputStream open(Uri uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
