// Stand-in for media3's ExoPlayerImpl under its obfuscated name b6.j0_2: a device-less player that
// keeps the state the app reads (item, source, playWhenReady, position, playback state) and tells
// its listeners of each change. Nothing is decoded or rendered: prepare() with something to play
// makes it ready at once. Obfuscated members: I seekTo, P setPlayWhenReady, x getPlayWhenReady,
// k current position, m the listener set.
package b6;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public class j0_2 implements ExoPlayer {
    public final Context context;
    public final PlayerListeners m = new PlayerListeners();
    private MediaItem mediaItem;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean playing;
    private int playbackState = Player.STATE_IDLE;
    private long positionMs;
    private boolean released;

    public j0_2(Context context) {
        this.context = context;
    }

    public final void I(long positionMs) {
        seekTo(positionMs);
    }

    public final void P(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final boolean x() {
        return playWhenReady;
    }

    public final long k() {
        return positionMs;
    }

    @Override
    public void addListener(Player.Listener listener) {
        m.a(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        m.b(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        this.mediaSource = null;
        reset();
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        this.mediaItem = mediaSource == null ? null : mediaSource.getMediaItem();
        reset();
    }

    @Override
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    private void reset() {
        positionMs = 0L;
        setPlaybackState(Player.STATE_IDLE);
    }

    @Override
    public void prepare() {
        if (released) {
            return;
        }
        setPlaybackState(mediaItem == null ? Player.STATE_ENDED : Player.STATE_READY);
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        setPlaybackState(Player.STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        setPlaybackState(Player.STATE_IDLE);
        m.listeners.clear();
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return -9223372036854775807L;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.Listener listener : m.listeners) {
                listener.onPlayWhenReadyChanged(playWhenReady, 1);
            }
        }
        updatePlaying();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (Player.Listener listener : m.listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean nowPlaying = playWhenReady && playbackState == Player.STATE_READY;
        if (nowPlaying != playing) {
            playing = nowPlaying;
            for (Player.Listener listener : m.listeners) {
                listener.onIsPlayingChanged(nowPlaying);
            }
        }
    }
}
