// Stand-in for media3's ExoPlaybackException under the name R8 gave it: a playback error of a type
// (source, renderer, unexpected, remote), its cause and error code.
package player;

import androidx.media3.common.PlaybackException;

public final class PlaybackError extends PlaybackException {
    public final int type;

    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(cause != null ? cause.getMessage() : null, cause, errorCode);
        this.type = type;
    }
}
