package util;

/** Stand-in for the R8-outlined string-concatenation helper: the parts joined in order, null written as "null". */
public final class Preconditions {
    private Preconditions() {}

    public static String join(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }

    /** The same join under the name OkHttpDownloader calls. */
    public static String concat(Object... parts) {
        return join(parts);
    }
}
