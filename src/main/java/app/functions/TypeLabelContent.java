/*
 * Draws a text label whose colour shows whether it matches the selected option: invoke compares a
 * current index with selectedIndex and picks the theme's highlight colour on a match, muted
 * otherwise. Where the current index comes from depends on kind: an i3_2 read through
 * SearchScreenKt.readCount for 0, the watchlistSort of a TraktViewModel for 1, and g() on an m1_2
 * for anything else. The text comes from labelResId and the style from field n of the p6_2 read
 * through q6_2.a.
 */
package app.functions;

import app.state.TraktViewModel;

import skin.ThemeColors;

import b1.i3_2;
import b1.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class TypeLabelContent implements Function2 {
    public final int kind;
    public final int labelResId;
    public final int selectedIndex;
    /**
     * Held as Object; its real type must agree with kind (i3_2, TraktViewModel or m1_2), or the
     * cast in invoke throws ClassCastException.
     */
    public final Object state;

    /**
     * Fixes kind to 1, so objects made here always take the TraktViewModel branch.
     */
    public TypeLabelContent(int labelResId, TraktViewModel viewModel, int selectedIndex) {
        this.kind = 1;
        this.labelResId = labelResId;
        this.state = viewModel;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Each branch passes (changed & 3) != 2 to S: changed 2 gives false, 0 or 3 give true; V()
     * runs whenever S returns false.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    i3_2 state = (i3_2) this.state;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String label = u2.e_2.m(this.labelResId, composer);
                        m0_2 textStyle = ((p6_2) composer.j(q6_2.a)).n;
                        // E.g. selectedIndex 1 with a state value of 1 gives highlight; any other
                        // value gives muted.
                        long color = SearchScreenKt.readCount(state) == this.selectedIndex
                                ? ThemeColors.colors().highlight : ThemeColors.colors().muted;
                        // 12 and 8 go to a0.c_2.r on p1.o_2.b as the horizontal and vertical
                        // values, the same in all three branches.
                        float horizontal = 12;
                        float vertical = 8;
                        b6_2.b(label, a0.c_2.r(p1.o_2.b, horizontal, vertical), color, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TraktViewModel viewModel = (TraktViewModel) this.state;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String label = u2.e_2.m(this.labelResId, composer);
                        m0_2 textStyle = ((p6_2) composer.j(q6_2.a)).n;
                        // watchlistSort.g() is read on every invoke of this branch, so the colour
                        // follows its current value.
                        long color = viewModel.watchlistSort.g() == this.selectedIndex
                                ? ThemeColors.colors().highlight : ThemeColors.colors().muted;
                        float horizontal = 12;
                        float vertical = 8;
                        b6_2.b(label, a0.c_2.r(p1.o_2.b, horizontal, vertical), color, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    m1_2 state = (m1_2) this.state;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String label = u2.e_2.m(this.labelResId, composer);
                        m0_2 textStyle = ((p6_2) composer.j(q6_2.a)).n;
                        // g() on the m1_2 supplies the current index for every kind other than 0
                        // and 1.
                        long color = state.g() == this.selectedIndex
                                ? ThemeColors.colors().highlight : ThemeColors.colors().muted;
                        float horizontal = 12;
                        float vertical = 8;
                        b6_2.b(label, a0.c_2.r(p1.o_2.b, horizontal, vertical), color, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes kind directly with an i3_2 state; kind decides which cast invoke applies to that
     * state, so the two must agree.
     */
    public TypeLabelContent(int labelResId, int selectedIndex, i3_2 state, int kind) {
        this.kind = kind;
        this.labelResId = labelResId;
        this.selectedIndex = selectedIndex;
        this.state = state;
    }
}
