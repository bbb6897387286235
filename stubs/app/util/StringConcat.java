// Stand-in for an R8-outlined string concatenation helper under the name app.util.StringConcat:
// concat joins its parts in order.
package app.util;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
