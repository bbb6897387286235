// Stand-in for the R8-merged Kotlin data-class helpers the Java files call as app.util2.LayoutUtils
// (the first-commit app/util2/LayoutUtils.kt compiles to LayoutUtilsKt and holds only appendAll), and
// two outlined vector-path helpers.
package app.util2;

public final class LayoutUtils {

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** Logs prefix + message at the given level and tag. */
    public static void logWithPrefix(String prefix, String message, String level, String tag) {
        app.net.AppLogger.log(level, tag, prefix + message);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** A new vector path starting at (x, y). */
    public static vector.PathBuilder createPoint(float x, float y) {
        vector.PathBuilder path = new vector.PathBuilder(0);
        path.moveTo(x, y);
        return path;
    }

    /** Two relative lines, then the path is closed. */
    public static void relativeLinesAndClose(vector.PathBuilder path, float dx1, float dy1, float dx2, float dy2) {
        path.lineToRelative(dx1, dy1);
        path.lineToRelative(dx2, dy2);
        path.close();
    }
}
