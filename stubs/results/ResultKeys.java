package results;

/** Stand-in: the R8-outlined string concatenation prefix + id under the invented name results.ResultKeys. */
public final class ResultKeys {
    private ResultKeys() {}

    public static String withPrefix(int id, String prefix) {
        return prefix + id;
    }
}
