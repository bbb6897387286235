package bandcamp;

import java.util.Collections;
import java.util.List;

/** Stand-in for a media-extractor library's Bandcamp helper; MediaSourceFactory reads ENTRIES only to load it. */
public final class BandcampHelper {
    public static final List ENTRIES = Collections.emptyList();

    private BandcampHelper() {
    }
}
