package paint;

/** Stand-in: Compose UI's Color(Long) under the invented name paint.BrushDefaults (graphics.BrushDefaults'). */
public final class BrushDefaults {
    private BrushDefaults() {}

    public static long color(long argb) {
        return graphics.BrushDefaults.color(argb);
    }
}
