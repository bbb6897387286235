/*
 * Holds every argument of a LoungeLayout call, including the top, middle and bottom slot functions
 * and the content. It repeats that call each time it is invoked with a composer.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.LoungeState;

public final class StyledLambda implements Function2 {
    public final LoungeState state;
    public final float first;
    public final float second;
    public final boolean flag;
    public final Function2 top;
    public final Function2 middle;
    public final Function2 bottom;
    public final j1.p_2 content;
    public final int changed;

    public StyledLambda(LoungeState state, float first, float second, boolean flag, Function2 top, Function2 middle,
            Function2 bottom, j1.p_2 content, int changed) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.u_2 composer = (b1.u_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask is ORed with 1 before it goes to b1.k_2.v. The mask handed to invoke is
        // only cast and null-checked, and does not change what is drawn.
        int flags = b1.k_2.v(changed | 1);
        LoungeComponentsKt.LoungeLayout(state, this.first, second, flag, this.top, middle, bottom, content, composer, flags);
        return Unit.INSTANCE;
    }
}
