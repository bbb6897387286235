package bandcampconfig;

import feature.ServiceFeature;

/** Stand-in for a media-extractor library's Bandcamp service info. */
public final class BandcampFeatures {
    public static final ServiceFeature INSTANCE = new ServiceFeature("Bandcamp");

    private BandcampFeatures() {
    }
}
