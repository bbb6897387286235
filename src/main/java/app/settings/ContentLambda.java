/*
 * Wraps one of two rendering calls as a two-argument function that takes a u_2 and an Integer.
 * Kind 0 comes from the eight-argument constructor and forwards its strings, flag, callback, f_2
 * and enabled value to ToggleRow.render. Kind 1 comes from the seven-argument constructor and
 * forwards a modifier and its other values to h5.b.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b1.k_2;
import b1.u_2;
import c2.f_2;
import p1.r_2;
import y0.f5_2;
import y0.h5;

public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * The Object fields hold different types for each kind: text is a String for kind 0 but an r_2
     * for kind 1. The casts in invoke match only the constructor that set kind.
     */
    public final Object text;
    public final Object label;
    public final boolean flag;
    public final Object onChange;
    public final Object state;
    public final boolean enabled;
    public final int flags;

    /**
     * The int i is not stored; i2 becomes flags.
     */
    public ContentLambda(String str, String str2, boolean z, Function1 function1, f_2 imageVector, boolean z2, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.label = str2;
        this.flag = z;
        this.onChange = function1;
        this.state = imageVector;
        this.enabled = z2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.text;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                int changed = k_2.v(1);
                ToggleRow.render(str, (String) this.label, this.flag, (Function1) this.onChange, (f_2) this.state, this.enabled, composer, changed, this.flags);
                return Unit.INSTANCE;
            default:
                r_2 modifier = (r_2) this.text;
                u_2 composer2 = (u_2) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit on the stored flags, so flags 6 give k_2.v(7). Kind 0 always
                // passes k_2.v(1).
                int changed2 = k_2.v(this.flags | 1);
                h5.b(modifier, this.flag, this.enabled, (f5_2) this.label, (y.i_2) this.onChange, (w1.r0_2) this.state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(r_2 modifier, boolean z, boolean z2, f5_2 palette, y.i_2 actionSet, w1.r0_2 stateHolder, int i) {
        this.kind = 1;
        this.text = modifier;
        this.flag = z;
        this.enabled = z2;
        this.label = palette;
        this.onChange = actionSet;
        this.state = stateHolder;
        this.flags = i;
    }
}
