package bandcamp;

import androidx.datastore.preferences.protobuf.i_2;
import di.DownloadInsertionAdapter;
import link.LinkHandler;

/** Stand-in for a media-extractor library's Bandcamp radio-show extractor. */
public class BandcampRadioExtractor extends DownloadInsertionAdapter {
    public final int kind;

    public BandcampRadioExtractor(i_2 service, LinkHandler handler, int kind) {
        super(service, handler);
        this.kind = kind;
    }
}
