// Stand-in for Compose UI's Dp helpers under the name app/layout's Java files use (app.unit.Dimension).
package app.unit;

public final class Dimension {

    public static boolean areEqual(float a, float b) {
        return units.Dimension.areEqual(a, b);
    }

    public static String format(float value) {
        return units.Dimension.toText(value);
    }
}
