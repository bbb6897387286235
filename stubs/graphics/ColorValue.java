// Stand-in for Compose UI's Color companion helpers under the name the Java files use
// (graphics.ColorValue): the stability flag and the text form of a packed colour.
package graphics;

public final class ColorValue {

    public static int stable;

    public static String toText(long value) {
        // The ARGB bits sit in the upper 32 bits of a packed sRGB colour.
        return "Color(#" + String.format("%08X", value >>> 32) + ")";
    }
}
