package extractor;

import androidx.datastore.preferences.protobuf.i_2;
import link.ListLinkHandler;

/** Stand-in for a media-extractor library's list extractor: the service and the list link it reads. */
public class ListExtractor {
    public final i_2 service;
    public final ListLinkHandler handler;

    public ListExtractor(i_2 service, ListLinkHandler handler) {
        this.service = service;
        this.handler = handler;
    }
}
