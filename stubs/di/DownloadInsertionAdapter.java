package di;

import androidx.datastore.preferences.protobuf.i_2;
import link.LinkHandler;

/**
 * Stand-in for a media-extractor library's stream extractor (R8 named it di.DownloadInsertionAdapter):
 * the service and the stream link it reads.
 */
public class DownloadInsertionAdapter {
    public final i_2 service;
    public final LinkHandler handler;

    public DownloadInsertionAdapter(i_2 service, LinkHandler handler) {
        this.service = service;
        this.handler = handler;
    }
}
