// Stand-in for a media-extractor library's streaming service, which R8 placed under
// androidx.datastore.preferences.protobuf.i_2 (app/source/MediaSourceFactory extends it): a numbered,
// named service whose subclass gives its link handler factories, extractors, features and countries.
package androidx.datastore.preferences.protobuf;

import di.DownloadInsertionAdapter;
import extractor.ListExtractor;
import feature.ServiceFeature;
import java.util.Collections;
import java.util.List;
import link.LinkHandler;
import link.LinkHandlerFactory;
import link.ListLinkHandler;

public abstract class i_2 {
    public final int serviceId;
    public final String name;

    public i_2(int id, String name) {
        this.serviceId = id;
        this.name = name;
    }

    /** The stream link handler factory. */
    public abstract LinkHandlerFactory b();

    /** The list extractor for a list link, or null when the service has none. */
    public abstract ListExtractor d(ListLinkHandler handler);

    /** The second link handler factory, or null when the service has none. */
    public abstract LinkHandlerFactory e();

    /** The stream extractor for a link. */
    public abstract DownloadInsertionAdapter f(LinkHandler handler);

    /** What the service supports. */
    public abstract ServiceFeature g();

    /** The countries the service serves; a service that names none serves all (an empty list). */
    public List h() {
        return Collections.emptyList();
    }
}
