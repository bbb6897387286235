// Stand-in for androidx.media3.exoplayer.ExoPlayer: the player the app drives. The Builder gives
// the one implementation, b6.j0_2, which keeps the player's state and renders nothing.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource);

    MediaSource getMediaSource();

    int getAudioSessionId();

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new b6.j0_2(context);
        }
    }
}
