/*
 * Registers a fresh PlayerListener on the ExoPlayer each time it is invoked, wiring the seven
 * state holders it was built with into that listener, and returns an s2_2 that holds both the
 * player and that listener.
 */
package app.musicplayer;

import app.callbacks.s2_2;

import androidx.media3.exoplayer.ExoPlayer;

import b1.f1_2;
import b1.l0_2;
import b1.m1_2;

import b6.j0_2;

import kotlin.jvm.functions.Function1;

public final class PlayerEffectHandler implements Function1 {
    public final ExoPlayer player;
    public final f1_2 playingState;
    public final m1_2 indexState;
    public final f1_2 errorState;
    public final f1_2 shuffleState;
    public final f1_2 repeatState;
    public final m1_2 positionState;
    public final f1_2 loadingState;
    public PlayerEffectHandler(ExoPlayer exoPlayer, f1_2 mutableState, m1_2 counterState, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, m1_2 counterState2, f1_2 mutableState5) {
        this.player = exoPlayer;
        this.playingState = mutableState;
        this.indexState = counterState;
        this.errorState = mutableState2;
        this.shuffleState = mutableState3;
        this.repeatState = mutableState4;
        this.positionState = counterState2;
        this.loadingState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        ((l0_2)obj).getClass();
        // Arguments go by position and the names differ: errorState feeds the listener's shuffle,
        // shuffleState its queue, repeatState its playbackIndex, positionState its retryCount and
        // loadingState its errorState.
        PlayerListener playerListener = new PlayerListener(this.playingState, this.indexState, this.errorState, this.shuffleState, this.repeatState, this.positionState, this.loadingState);
        ((j0_2)this.player).m.a(playerListener);
        return new s2_2(16, this.player, playerListener);
    }

}
