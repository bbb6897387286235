package graphics;

/**
 * Stand-in: Compose's Color.Black (packed 0xAARRGGBB) under the invented name graphics.Color2, the default icon fill;
 * the Black, Transparent and Unspecified (packed 16) constants; and a boxed Color (its packed value), as the text
 * savers wrap one.
 */
public final class Color2 {
    public static final long value = 0xFF000000L;
    public static final long Black = 0xFF000000L;
    public static final long BLACK = 0xFF000000L;
    public static final long Transparent = 0L;
    public static final long TRANSPARENT = Transparent;
    public static final long black = Black;

    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    // The default fill of a material icon's path, and the white tint of the detail screens' small icons.
    public static final long PATH_FILL = Black;
    public static final long ICON_TINT = 0xFFFFFFFFL;

    public final long packed;

    public Color2(long packed) {
        this.packed = packed;
    }
}
