// Stand-in for media3's MediaItem.DrmConfiguration.Builder under its obfuscated name q5.b1_2: the
// inlined MediaItem.Builder makes one and keeps none (no DRM).
package q5;

public final class b1_2 {
}
