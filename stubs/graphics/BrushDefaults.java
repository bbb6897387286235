// Stand-in for Compose UI's Color(int) under the name the Java files use (graphics.BrushDefaults):
// the packed colour of the ARGB bits, as w1.c0_2.d packs it; color takes them as Color(Long) does.
package graphics;

public final class BrushDefaults {
    private BrushDefaults() {}

    public static long fromArgb(int argb) {
        return w1.c0_2.d(argb);
    }

    /** Color(int), as LiveTvChannelCard calls it. */
    public static long toColorLong(int argb) {
        return fromArgb(argb);
    }

    public static long color(long argb) {
        return w1.c0_2.d((int) argb);
    }
}
