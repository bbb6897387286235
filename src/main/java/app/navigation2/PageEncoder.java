package app.navigation2;

/**
 * Builds the TV show detail path. The callers pair it with the movie detail path for the same int
 * id, so 42 gives "tv_detail/42".
 */
public final class PageEncoder {
    public static final PageEncoder INSTANCE = new PageEncoder();

    private PageEncoder() {}

    public final String encode(int tvId) {
        return "tv_detail/" + tvId;
    }
}
