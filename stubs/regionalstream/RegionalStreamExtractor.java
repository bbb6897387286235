package regionalstream;

import androidx.datastore.preferences.protobuf.i_2;
import di.DownloadInsertionAdapter;
import link.LinkHandler;

/** Stand-in for a media-extractor library's stream extractor of the regional service. */
public class RegionalStreamExtractor extends DownloadInsertionAdapter {
    public boolean enabled;

    public RegionalStreamExtractor(i_2 service, LinkHandler handler) {
        super(service, handler);
    }
}
