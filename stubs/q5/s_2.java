// Stand-in for media3's MediaItem.ClippingConfiguration.Builder under its obfuscated name q5.s_2: no
// clipping (the whole item, from its start to its end).
package q5;

public final class s_2 {
    public long a = 0L;
    public long b = Long.MIN_VALUE;
}
