// Stand-in for media3's MediaItem.RequestMetadata under its obfuscated name q5.x_2; a is the empty one.
package q5;

public final class x_2 {
    public static final x_2 a = new x_2();
}
