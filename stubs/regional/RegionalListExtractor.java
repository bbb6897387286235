package regional;

import androidx.datastore.preferences.protobuf.i_2;
import extractor.ListExtractor;
import link.ListLinkHandler;

/** Stand-in for a media-extractor library's list extractor of the regional service. */
public class RegionalListExtractor extends ListExtractor {
    public final int kind;

    public RegionalListExtractor(i_2 service, ListLinkHandler handler, int kind) {
        super(service, handler);
        this.kind = kind;
    }
}
