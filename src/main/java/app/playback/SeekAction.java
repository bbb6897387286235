/*
 * Calls onSeek with position moved 250 back for type 0 or 250 forward for any other type,
 * returning Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekAction implements Function0 {
    public final int type;
    public final Function1 onSeek;
    public final long position;

    public SeekAction(int type, long position, Function1 onSeek) {
        this.type = type;
        this.onSeek = onSeek;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // No clamp is applied: position 1000 gives 750, and position 100 gives -150.
                this.onSeek.invoke(Long.valueOf(this.position - 250));
                return Unit.INSTANCE;
            default:
                // Position 1000 gives 1250; there is no upper limit, and a value within 250 of
                // Long.MAX_VALUE wraps around to a negative.
                this.onSeek.invoke(Long.valueOf(this.position + 250));
                return Unit.INSTANCE;
        }
    }
}
