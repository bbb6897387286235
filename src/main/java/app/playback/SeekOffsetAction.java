/*
 * Seeks relative to the player's current position by a fixed offset, then calls onDone. Variant 0
 * moves back by offsetMs and any other variant moves forward.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekOffsetAction implements Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSeek;
    public final PlayerState playerState;
    public final long offsetMs;
    public final Function0 onDone;

    public SeekOffsetAction(
            kotlin.jvm.functions.Function1 function1,
            PlayerState playerState,
            long offsetMs,
            kotlin.jvm.functions.Function0 function0,
            int variant
    ) {
        this.variant = variant;
        this.onSeek = function1;
        this.playerState = playerState;
        this.offsetMs = offsetMs;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0: {
                // No clamping is applied. Position 5000 with offset 10000 passes -5000 to onSeek,
                // and a forward seek can pass the end. onDone runs after onSeek in both branches.
                long targetPosition = playerState.positionMs - offsetMs;
                onSeek.invoke(Long.valueOf(targetPosition));
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                long targetPosition = playerState.positionMs + offsetMs;
                onSeek.invoke(Long.valueOf(targetPosition));
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
