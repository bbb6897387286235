package bandcamp;

import androidx.datastore.preferences.protobuf.i_2;
import di.DownloadInsertionAdapter;
import link.LinkHandler;

/**
 * Stand-in for a media-extractor library's stream-page extractor (kind 0 a Bandcamp track page, kind 1
 * the patterned service's variant): the page's details, label and source, filled when read.
 */
public class StreamPageExtractor extends DownloadInsertionAdapter {
    public final int kind;
    public Object details;
    public String label;
    public Object source;

    public StreamPageExtractor(i_2 service, LinkHandler handler, int kind) {
        super(service, handler);
        this.kind = kind;
    }
}
