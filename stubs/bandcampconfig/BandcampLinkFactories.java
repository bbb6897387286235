package bandcampconfig;

import link.LinkHandlerFactory;

/** Stand-in for a media-extractor library's link handler factories of the bandcamp service. */
public final class BandcampLinkFactories {
    public static final LinkHandlerFactory MAIN = new LinkHandlerFactory("stream");
    public static final LinkHandlerFactory OPTIONAL = new LinkHandlerFactory("list");

    private BandcampLinkFactories() {
    }
}
