package regionalconfig;

import link.LinkHandlerFactory;

/** Stand-in for a media-extractor library's link handler factories of the regional service. */
public final class RegionalLinkFactories {
    public static final LinkHandlerFactory MAIN = new LinkHandlerFactory("stream");
    public static final LinkHandlerFactory OPTIONAL = new LinkHandlerFactory("list");

    private RegionalLinkFactories() {
    }
}
