// Stand-in for media3's MediaItem.LiveConfiguration.Builder under its obfuscated name f6.t_2: a is the
// target offset, unset.
package f6;

public final class t_2 {
    public long a = -9223372036854775807L;
}
