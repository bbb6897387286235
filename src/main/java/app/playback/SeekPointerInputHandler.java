/*
 * For each pointer scope it is started on, builds a variant-0 PlayerSeekHandler from its duration,
 * enabled flag and two callbacks. It then hands that handler to y2_2.d as a suspending call.
 */
package app.playback;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import app.player.y2_2;

public final class SeekPointerInputHandler implements PointerInputEventHandler {
    public final long durationMs;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSeek;
    public final Function0 onSeekStart;

    public SeekPointerInputHandler(
            final long durationMs,
            final boolean enabled,
            final kotlin.jvm.functions.Function1 function1,
            final Function0 function0
    ) {
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.onSeek = function1;
        this.onSeekStart = function0;
    }

    @Override
    public final Object invoke(final j2.c0_2 pointerScope, final Continuation continuation) {
        Object result = y2_2.d(pointerScope, new PlayerSeekHandler(
                this.durationMs,
                this.enabled,
                this.onSeek,
                pointerScope,
                this.onSeekStart
        ), continuation);
        // A suspension marker has to be returned unchanged so the caller can resume later. Only a
        // call that completed is mapped to Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
