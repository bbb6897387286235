/*
 * Zero-argument callback: each time it runs, it calls x_2.a on the stored target and returns Unit.
 */
package app.playback2;

import u1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kotlin.jvm.functions.Function0
public final class RefreshAction implements Function0 {
    public final x_2 target;
    public final int kind;

    public RefreshAction(x_2 interactionSource, int i) {
        this.kind = i;
        this.target = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        x_2.a(this.target);
        return Unit.INSTANCE;
    }
}
