/*
 * Draws the subtitle-size control. It shows a caption from player_subtitle_size, then a row with
 * an icon button, the current size as text and a second icon button, then a spacer of 24. Both
 * buttons build SubtitleSizeChange from the same callback and size and differ only by its third
 * argument, 0 or 1. Their actions are cached in composer slots and rebuilt when the callback or
 * the size changes.
 */
package app.playback;

import skin.ThemeColors;
import app.ui2.UiHelpers;
import y0.b6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubtitleSizeContent implements kotlin.jvm.functions.Function3 {
    public final float size;
    public final kotlin.jvm.functions.Function1 onSizeChange;

    public SubtitleSizeContent(final float size, final kotlin.jvm.functions.Function1 onSizeChange) {
        this.onSizeChange = onSizeChange;
        this.size = size;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        final c0.c_2 scope = (c0.c_2)first;
        final b1.u_2 composer = (b1.u_2)second;
        final int flags = (int)third;
        scope.getClass();
        // Drawing happens only when S accepts bit 0 and whether the 0x11 bits differ from 0x10;
        // otherwise V is called.
        if (!composer.S(flags & 0x1, (flags & 0x11) != 0x10)) {
            composer.V();
        }
        else {
            b6_2.b(u2.e_2.m(com.app.mlounge.R.string.player_subtitle_size, composer), null, w1.u_2.c(0.7f, w1.u_2.d), UiHelpers.packInt(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Row with a button on each side of the current size.
            final a0.e_2 arrangement = a0.i_2.d;
            final p1.r_2 fillWidth = a0.f2_2.f(p1.o_2.b, 1.0f);
            final a0.b2_2 measurePolicy = a0.z1_2.a(arrangement, p1.c_2.k, composer, 54);
            final int keyHash = Long.hashCode(composer.T);
            final j1.t_2 localMap = composer.l();
            final p1.r_2 materialized = p1.a_2.c(composer, fillWidth);
            o2.j.t.getClass();
            final o2.h_2 factory = o2.i_2.b;
            composer.d0();
            // When composer.S is true, the row node is created from factory; otherwise m0 is
            // called. The b1.k_2 calls that follow pass the measure policy, local map, key hash
            // and materialized modifier with their o2.i_2 keys.
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.m0();
            }
            b1.k_2.r(composer, measurePolicy, o2.i_2.f);
            b1.k_2.r(composer, localMap, o2.i_2.e);
            b1.k_2.l(composer, keyHash, o2.i_2.g);
            b1.k_2.o(composer, o2.i_2.h);
            b1.k_2.r(composer, materialized, o2.i_2.d);
            final c2.f_2 leadingIcon = u0.b_2.k();
            final Function1 onSizeChange = this.onSizeChange;
            final boolean callbackChanged = composer.f(onSizeChange);
            final float size = this.size;
            final boolean invalid = callbackChanged | composer.c(size);
            Object leadingAction = composer.P();
            final b1.g_2 empty = b1.p_2.a;
            // A new action is made and stored with j0 when the slot is empty or either input
            // changed; otherwise the stored one is reused. This keeps the captured size equal to
            // the current size.
            if (invalid || leadingAction == empty) {
                leadingAction = new SubtitleSizeChange(onSizeChange, size, 0);
                composer.j0(leadingAction);
            }
            PlayerUtils.iconAction(leadingIcon, (Function0)leadingAction, composer, 0);
            // The int cast truncates, so a size of 18.7 shows as 18sp.
            b6_2.b(((int)size) + "sp", a0.c_2.s(p1.o_2.b, 16, 0.0f, 2), ThemeColors.getColors().accent, 0L, d3.k_2.x, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262072);
            final c2.f_2 trailingIcon = u0.b_2.d();
            final boolean invalid2 = composer.f(onSizeChange) | composer.c(size);
            Object trailingAction = composer.P();
            if (invalid2 || trailingAction == empty) {
                trailingAction = new SubtitleSizeChange(onSizeChange, size, 1);
                composer.j0(trailingAction);
            }
            PlayerUtils.iconAction(trailingIcon, (Function0)trailingAction, composer, 0);
            // Pairs with d0 above; the calls between the two make up the row's content, and the
            // spacer follows outside it.
            composer.p(true);
            a0.c_2.d(composer, a0.f2_2.h(p1.o_2.b, 24));
        }
        return Unit.INSTANCE;
    }
}
