package regionalconfig;

import feature.ServiceFeature;

/** Stand-in for a media-extractor library's service info of the regional service. */
public final class RegionalFeatures {
    public static final ServiceFeature INSTANCE = new ServiceFeature("regional");

    private RegionalFeatures() {
    }
}
