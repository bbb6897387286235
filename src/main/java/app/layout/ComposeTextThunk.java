/*
 * Stores a label's text, r_2 modifier and two ints so that invoke can later cast its first
 * argument to u_2 and call FlowUtils.Label with them. The second argument is ignored.
 */
package app.layout;

import b1.k_2;
import b1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p1.r_2;

import ui.FlowUtils;

public final class ComposeTextThunk implements Function2 {
    public final String text;
    public final r_2 modifier;
    public final int changed;
    public final int flags;

    public ComposeTextThunk(String text, r_2 modifier, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        u_2 composer = (u_2) composerObj;
        // The stored changed value gets its lowest bit set and then goes through k_2.v.
        int updatedChanged = k_2.v(changed | 1);
        FlowUtils.Label(text, modifier, composer, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
