/*
 * Puts two deferred text calls behind one Function2, and the constructor used sets kind. Kind 0,
 * built with an m0_2, calls FlowUtils.StyledLabel, while kind 1, built with an f_2, calls k1_2.b.
 * Both branches cast the first argument to u_2, set the lowest bit of changed before k_2.v, and
 * ignore the second argument.
 */
package app.layout;

import b1.k_2;
import b1.u_2;

import c2.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p1.r_2;

import ui.FlowUtils;

import y0.k1_2;

import z2.m0_2;

public final class ComposeThunk implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, and invoke reads it to learn which type target
     * holds.
     */
    public final int kind;
    /**
     * Declared as Object because it holds an f_2 or an m0_2. The cast in invoke must agree with
     * kind.
     */
    public final Object target;
    public final String text;
    public final r_2 modifier;
    public final long color;
    public final int changed;
    public final int flags;

    public ComposeThunk(f_2 target, String text, r_2 modifier, long color, int changed, int flags) {
        kind = 1;
        this.target = target;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any kind other than 0 takes the f_2 branch.
        switch (kind) {
            case 0:
                {
                    m0_2 target = (m0_2) this.target;
                    u_2 composer = (u_2) composerObj;
                    int updated = k_2.v(this.changed | 1);
                    FlowUtils.StyledLabel(this.text, modifier, target, color, composer, updated, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    f_2 target = (f_2) this.target;
                    u_2 composer = (u_2) composerObj;
                    int updated = k_2.v(this.changed | 1);
                    k1_2.b(target, this.text, modifier, color, composer, updated, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeThunk(String text, r_2 modifier, m0_2 target, long color, int changed, int flags) {
        kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.target = target;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }
}
