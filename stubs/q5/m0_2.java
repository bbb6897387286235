// Stand-in for media3's Player.Listener under its obfuscated name q5.m0_2, as the app's listeners
// implement it: G is onIsPlayingChanged, k onPlaybackStateChanged, g onPlayerError.
package q5;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public interface m0_2 extends Player.Listener {
    default void G(boolean isPlaying) {
    }

    default void k(int playbackState) {
    }

    default void g(i0_2 error) {
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        G(isPlaying);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        k(playbackState);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        g(error instanceof i0_2 ? (i0_2) error : new i0_2(error.getMessage(), error.getCause(), error.errorCode));
    }
}
