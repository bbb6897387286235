// Stand-in for an R8-outlined string concatenation under the name h6.ResultKeys, as
// app/person/detail/ResultKeyFactory calls it: a list key is the prefix followed by the id.
package h6;

public final class ResultKeys {
    private ResultKeys() {}

    public static String build(int id, String prefix) {
        return prefix + id;
    }
}
