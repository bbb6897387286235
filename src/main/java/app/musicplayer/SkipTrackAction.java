/*
 * Handles a tap on a queue position: it clamps the requested position into the queue and switches
 * to it if it differs from the current index; otherwise it either clears the playing flag while
 * bumping a counter, or calls I(0L) and P(true) on the player and clears the stopped flag.
 */
package app.musicplayer;

import androidx.media3.exoplayer.ExoPlayer;

import b1.f1_2;
import b1.m1_2;

import b6.j0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SkipTrackAction implements Function0 {
    public final int targetIndex;
    public final List queue;
    public final ExoPlayer player;
    public final m1_2 indexState;
    public final f1_2 playingState;
    public final m1_2 retryCount;
    public final f1_2 stoppedState;
    public SkipTrackAction(int i, List list, ExoPlayer exoPlayer, m1_2 counterState, f1_2 mutableState, m1_2 counterState2, f1_2 mutableState2) {
        this.targetIndex = i;
        this.queue = list;
        this.player = exoPlayer;
        this.indexState = counterState;
        this.playingState = mutableState;
        this.retryCount = counterState2;
        this.stoppedState = mutableState2;
    }

    /** The shape ListItemContentLambda's track rows build it with, under the invented state names. */
    public SkipTrackAction(int i, List list, ExoPlayer exoPlayer, app.runtime.CounterState counterState, app.runtime.MutableState mutableState, app.runtime.CounterState counterState2, app.runtime.MutableState mutableState2) {
        // The casts throw ClassCastException unless the passed holders are m1_2 and f1_2
        // instances.
        this(i, list, exoPlayer, (m1_2) counterState, (f1_2) mutableState, (m1_2) counterState2, (f1_2) mutableState2);
    }

    @Override
    public final Object invoke() {
        int i = CollectionsKt.getLastIndex(this.queue);
        // The queue must not be empty: its last index is then -1 and coerceIn throws on the range
        // 0..-1. With three items, 7 becomes 2 and -1 becomes 0.
        int newIndex = RangesKt.coerceIn(targetIndex, 0, i);
        if (newIndex != this.indexState.g()) {
            this.indexState.h(newIndex);
        } else if (((Boolean)this.playingState.getValue()).booleanValue()) {
            this.playingState.setValue(false);
            this.retryCount.h(this.retryCount.g() + 1);
        } else {
            // same track selected again: restart it from the beginning
            j0_2 exoPlayerHandle = (j0_2)this.player;
            exoPlayerHandle.I(0L);
            exoPlayerHandle.P(true);
            ApiService.setFlag(this.stoppedState, false);
        }
        return Unit.INSTANCE;
    }
}
