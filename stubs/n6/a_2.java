// Stand-in for media3's MediaSource under its obfuscated name (n6.a_2): the source a player is given
// (PlaybackResetTask's rebuilt source; ProgressiveMediaSource is one).
package n6;

public interface a_2 extends androidx.media3.exoplayer.source.MediaSource {
}
