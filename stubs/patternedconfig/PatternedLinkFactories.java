package patternedconfig;

import link.LinkHandlerFactory;

/** Stand-in for a media-extractor library's link handler factories of the patterned service. */
public final class PatternedLinkFactories {
    public static final LinkHandlerFactory MAIN = new LinkHandlerFactory("stream");

    private PatternedLinkFactories() {
    }
}
