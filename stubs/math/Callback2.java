// Stand-in for the R8-outlined float helper the Java files call as math.Callback2.
package math;

public final class Callback2 {
    private Callback2() {
    }

    /** (a - b) * factor + base: moves base towards a by factor when base is b. */
    public static float blend(float a, float b, float factor, float base) {
        return (a - b) * factor + base;
    }
}
