/*
 * Provides a callback that clears its owner's isAnimating flag and returns Unit. Both kind
 * branches do exactly the same thing, so the kind chosen at construction does not change the
 * result.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final AnimatableState owner;

    public ResetFlagAction(int i, AnimatableState animatableState) {
        this.kind = i;
        this.owner = animatableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.isAnimating = false;
                return Unit.INSTANCE;
            default:
                this.owner.isAnimating = false;
                return Unit.INSTANCE;
        }
    }
}
