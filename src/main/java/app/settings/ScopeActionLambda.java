/*
 * Applies the captured x_2 to the q_2 that invoke receives, choosing one of three calls on q_2 by
 * variant. Variants 0 and 3 call a, 4 and 5 call d, and 1, 2 and every other value call e. Each
 * path returns Unit.
 */
package app.settings;

import u1.q_2;
import u1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeActionLambda implements Function1 {
    public final int variant;
    public final x_2 scope;

    public ScopeActionLambda(x_2 focusRequester, int i) {
        this.variant = i;
        this.scope = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Values outside 0 to 5 fall to the default branch, so variant 6 or -1 calls e, just like
        // variants 1 and 2.
        switch (this.variant) {
            case 0:
                q_2 properties = (q_2) obj;
                // getClass on the argument makes a null q_2 throw before the captured x_2 is
                // passed on.
                properties.getClass();
                properties.a(this.scope);
                return Unit.INSTANCE;
            case 1:
                q_2 properties2 = (q_2) obj;
                properties2.getClass();
                properties2.e(this.scope);
                return Unit.INSTANCE;
            case 2:
                q_2 properties3 = (q_2) obj;
                properties3.getClass();
                properties3.e(this.scope);
                return Unit.INSTANCE;
            case 3:
                q_2 properties4 = (q_2) obj;
                properties4.getClass();
                properties4.a(this.scope);
                return Unit.INSTANCE;
            case 4:
                q_2 properties5 = (q_2) obj;
                properties5.getClass();
                properties5.d(this.scope);
                return Unit.INSTANCE;
            case 5:
                q_2 properties6 = (q_2) obj;
                properties6.getClass();
                properties6.d(this.scope);
                return Unit.INSTANCE;
            default:
                q_2 properties7 = (q_2) obj;
                properties7.getClass();
                properties7.e(this.scope);
                return Unit.INSTANCE;
        }
    }
}
