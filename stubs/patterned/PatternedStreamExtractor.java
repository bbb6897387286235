package patterned;

import androidx.datastore.preferences.protobuf.i_2;
import di.DownloadInsertionAdapter;
import link.LinkHandler;

/** Stand-in for a media-extractor library's stream extractor of the patterned service. */
public class PatternedStreamExtractor extends DownloadInsertionAdapter {
    public PatternedStreamExtractor(i_2 service, LinkHandler handler) {
        super(service, handler);
    }
}
