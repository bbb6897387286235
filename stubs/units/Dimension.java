// Stand-in for Compose UI's Dp helpers under the name the Java files use (units.Dimension):
// Dp equality and text form on the raw float.
package units;

public final class Dimension {

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toText(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
