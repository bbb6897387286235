package graphics;

/** Stand-in: Compose's Color.Black (packed 0xAARRGGBB) under the invented name graphics.Color2, the default icon fill; and the Black and Transparent constants. */
public final class Color2 {
    public static final long value = 0xFF000000L;
    public static final long Black = 0xFF000000L;
    public static final long Transparent = 0L;

    private Color2() {}
}
