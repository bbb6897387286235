package graphics;

/** Stand-in: Compose's Color.Black (packed 0xAARRGGBB) under the invented name graphics.Color2, the default icon fill. */
public final class Color2 {
    public static final long value = 0xFF000000L;

    private Color2() {}
}
