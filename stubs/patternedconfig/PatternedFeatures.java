package patternedconfig;

import feature.ServiceFeature;

/** Stand-in for a media-extractor library's service info of the patterned service. */
public final class PatternedFeatures {
    public static final ServiceFeature INSTANCE = new ServiceFeature("patterned");

    private PatternedFeatures() {
    }
}
