package bandcamp;

import androidx.datastore.preferences.protobuf.i_2;
import extractor.ListExtractor;
import link.ListLinkHandler;

/** Stand-in for a media-extractor library's Bandcamp list extractor. */
public class BandcampListExtractor extends ListExtractor {
    public BandcampListExtractor(i_2 service, ListLinkHandler handler) {
        super(service, handler);
    }
}
