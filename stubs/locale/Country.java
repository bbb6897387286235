package locale;

/** Stand-in for a media-extractor library's content country: a two-letter code. */
public final class Country {
    public final String code;

    public Country(String code) {
        this.code = code;
    }
}
