// Stand-in for media3's ExoPlayerImpl under its obfuscated name b6.j0_2: a device-less player that
// keeps the state the app reads (queue, playing source, playWhenReady, position, playback state) and
// tells its listeners of each change. Nothing is decoded or rendered: prepare() with something to
// play makes it ready at once, and its duration is read off the source's media on a thread of its own
// (MediaSource.readDurationMs), as media3 learns it from the prepared timeline, with the source's track
// groups, whose selection follows the track selection overrides. Obfuscated members: I seekTo, P setPlayWhenReady, x getPlayWhenReady,
// k current position, m the listener set; and the internals that the music player's inlined queue
// code (app/musicplayer/LoadTrackStreamCoroutine) works on: p the queued sources, Q their shuffle
// order, o0 the playback info, a/o a timeline window and period, H repeat mode, I shuffle mode,
// J pending operations, e0 the cues, l the internal player, r the media source factory;
// Y verifyApplicationThread, T stop, o/f/l the window index and positions of a playback info, B the
// period of a window position, A/z masked playback infos, W applies one, N sets sources, D prepare.
package b6;

import android.content.Context;
import android.media.AudioManager;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import n6.h1_2;
import q5.TimelinePeriod;
import q5.TimelineWindow;

public class j0_2 implements ExoPlayer {
    public final Context context;
    public final PlayerListeners m = new PlayerListeners();
    public final ArrayList p = new ArrayList();
    public h1_2 Q = h1_2.inSequence(0, new Random());
    public PlaybackInfo o0 = new PlaybackInfo(new p1_2(p, Q), MediaPeriodId.EMPTY, Player.STATE_IDLE, 0L);
    public final TimelineWindow a = new TimelineWindow();
    public final TimelinePeriod o = new TimelinePeriod();
    public int H;
    public boolean I;
    public int J;
    public s5.c_2 e0 = s5.c_2.b;
    public final s0_2 l = new s0_2();
    public final n6.DefaultMediaSourceFactory r;
    private boolean playWhenReady;
    private boolean playing;
    private int playbackState = Player.STATE_IDLE;
    private long positionMs;
    private boolean released;
    /** The duration read for durationSource, the source prepared last. */
    private volatile long durationMs = TIME_UNSET;
    private volatile MediaSource durationSource;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    /** The audio session of the player's output, which media3 takes from the system when it is built. */
    private final int audioSessionId;
    private static final long TIME_UNSET = -9223372036854775807L;

    /** The player built last, so that a run can read what a screen's own player plays. */
    public static volatile j0_2 last;

    public j0_2(Context context) {
        this.context = context;
        last = this;
        this.r = new n6.DefaultMediaSourceFactory(context);
        this.audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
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
        N(Collections.singletonList(r.a(mediaItem)));
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        N(mediaSource == null ? Collections.emptyList() : Collections.singletonList(mediaSource));
    }

    public final void M(MediaSource mediaSource) {
        setMediaSource(mediaSource);
    }

    @Override
    public MediaSource getMediaSource() {
        int index = o(o0);
        return index < p.size() ? (MediaSource) p.get(index) : null;
    }

    @Override
    public int getAudioSessionId() {
        return audioSessionId;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        MediaSource source = getMediaSource();
        return source == null ? null : source.getMediaItem();
    }

    /** Replaces the queue with sources, played from the first one's start; the player goes idle. */
    public final void N(List sources) {
        p.clear();
        p.addAll(sources);
        Q = h1_2.inSequence(p.size(), new Random());
        p1_2 timeline = new p1_2(p, Q);
        W(new PlaybackInfo(timeline, timeline.p() ? MediaPeriodId.EMPTY : new MediaPeriodId(p.get(0)), Player.STATE_IDLE, 0L),
                0, true, 4, 0L, -1, false);
    }

    public final void D() {
        prepare();
    }

    public final void Y() {
    }

    /** Stops: the player goes idle and keeps its queue. */
    public final void T(Object error) {
        setPlaybackState(Player.STATE_IDLE);
    }

    public final int o(PlaybackInfo info) {
        return info.a.p() ? 0 : Math.max(0, info.a.b(info.b.a));
    }

    public final long f(PlaybackInfo info) {
        return t5.g0_2.f0(info.s);
    }

    public final long l(PlaybackInfo info) {
        return f(info);
    }

    /** The period and position (microseconds) of a window position; an empty timeline has no period. */
    public final Pair B(p1_2 timeline, int windowIndex, long positionMs) {
        if (timeline.p()) {
            return new Pair(null, positionMs == t5.g0_2.TIME_UNSET ? 0L : t5.g0_2.S(positionMs));
        }
        int index = windowIndex == -1 ? 0 : windowIndex;
        return timeline.i(a, o, index, t5.g0_2.S(positionMs));
    }

    /** info on a new timeline at the period and position of pair; an empty timeline ends playback. */
    public final PlaybackInfo A(PlaybackInfo info, p1_2 timeline, Pair pair) {
        int state = timeline.p() && info.e != Player.STATE_IDLE ? Player.STATE_ENDED : info.e;
        return new PlaybackInfo(timeline, timeline.p() ? MediaPeriodId.EMPTY : new MediaPeriodId(pair.first), state, (Long) pair.second);
    }

    public static PlaybackInfo z(PlaybackInfo info, int state) {
        return new PlaybackInfo(info.a, info.b, state, info.s);
    }

    /** Applies a playback info: its position and state become the player's. */
    public final void W(PlaybackInfo info, int changeReason, boolean periodChanged, int discontinuityReason,
                        long positionMs, int oldMaskingIndex, boolean repeatCurrent) {
        o0 = info;
        this.positionMs = Math.max(0L, f(info));
        setPlaybackState(info.e);
    }

    @Override
    public void prepare() {
        if (released) {
            return;
        }
        setPlaybackState(p.isEmpty() ? Player.STATE_ENDED : Player.STATE_READY);
        MediaSource source = getMediaSource();
        if (source != null && source != durationSource) {
            durationSource = source;
            durationMs = TIME_UNSET;
            Thread reader = new Thread(() -> {
                long duration;
                try {
                    duration = source.readDurationMs();
                } catch (IOException | RuntimeException e) {
                    duration = TIME_UNSET;
                }
                if (durationSource == source) {
                    durationMs = duration;
                }
            }, "media3-duration");
            reader.setDaemon(true);
            reader.start();
        }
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
        return durationSource != null && durationSource == getMediaSource() ? durationMs : TIME_UNSET;
    }

    /** The playing source's track groups, each with its overridden track selected, else its default one, else its first. */
    @Override
    public Tracks getCurrentTracks() {
        MediaSource source = getMediaSource();
        if (source == null) {
            return Tracks.EMPTY;
        }
        List<Tracks.Group> groups = new ArrayList<>();
        for (TrackGroup group : source.getTrackGroups()) {
            int selected = 0;
            for (int i = group.length - 1; i >= 0; i--) {
                if ((group.getFormat(i).selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0) {
                    selected = i;
                }
            }
            TrackSelectionOverride override = trackSelectionParameters.overrides.get(group);
            if (override != null) {
                selected = override.trackIndices.get(0);
            }
            boolean[] trackSelected = new boolean[group.length];
            trackSelected[selected] = true;
            groups.add(new Tracks.Group(group, trackSelected));
        }
        return new Tracks(groups);
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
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
        if (o0.e != state) {
            o0 = z(o0, state);
        }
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
