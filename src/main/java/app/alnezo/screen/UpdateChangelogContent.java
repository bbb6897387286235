/*
 * Builds a changelog dialog body in two stages chosen by $variant. Stage 0 passes e5_2.a a new
 * instance with variant 1, which emits a column with a title, the fixed text "v9.0", a middle part
 * and a close button. The middle part reads $progressState on each run: true shows a loading text,
 * while false shows a card whose content is a ProgressContent over $changelogState. The close
 * handler is a DispatchAction around $onDismiss, replaced only when composer.f reports a changed
 * onDismiss or composer.P() returns b1.p_2.a.
 */
package app.alnezo.screen;

import app.callbacks.f2_2;

import app.playback.DispatchAction;
import app.playback.ProgressContent;

import b1.f1_2;
import b1.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;

import strings.StringBuilderFactory;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

public final class UpdateChangelogContent implements Function2 {
    /**
     * 0 gives the outer stage; every other value falls to the default branch of invoke.
     */
    public final int $variant;
    public final Function0 $onDismiss;
    /**
     * Must hold a non-null Boolean when stage 1 runs, since its value is unboxed for the branch
     * test.
     */
    public final f1_2 $progressState;
    /**
     * Not read in this class; it is only handed to ProgressContent together with 9.
     */
    public final f1_2 $changelogState;

    /**
     * Stage 0 builds its inner instance with this same parameter order.
     */
    public UpdateChangelogContent(Function0 onDismiss, f1_2 progressState, f1_2 changelogState, int variant) {
        this.$variant = variant;
        this.$onDismiss = onDismiss;
        this.$progressState = progressState;
        this.$changelogState = changelogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                {
                    // Outer rounded surface that hosts the changelog column.
                    b1.u_2 composer = (b1.u_2) composerArg;
                    // A second argument that is not an Integer throws ClassCastException, and a
                    // null one throws NullPointerException on unboxing.
                    int changed = (Integer) changedArg;
                    // For example, changed = 6 has bit 0 clear and bits 0-1 equal to 2, so
                    // composer.S gets (0, false); when the result is false, the surface is skipped
                    // for composer.V().
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        e5_2.a(null, h0.f_2.a(16), ThemeColors.getColors().surface, 0L, 0.0F, 0.0F,
                                j1.v_2.c(54060558, new UpdateChangelogContent(this.$onDismiss, $progressState, $changelogState, 1), composer),
                                composer, 12582912, 121);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Column with title, version, changelog body and the close action.
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The value 24 is also given to a0.c_2.s for the loading text, so changing
                        // it moves both the column and that text.
                        float padding = 24;
                        p1.o_2 modifier = p1.o_2.b;
                        p1.r_2 paddedModifier = a0.c_2.q(modifier, padding);
                        a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.r_2 columnModifier = p1.a_2.c(composer, paddedModifier);
                        o2.h_2 nodeFactory = o2.i_2.b;
                        // Node sequence: d0, then k(nodeFactory) when the field composer.S is true
                        // or m0 otherwise, then the setters; the composer.p(true) after the close
                        // button closes it.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        // keyHash is boxed to Integer for b1.k_2.l.
                        b1.k_2.l(composer, keyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, columnModifier, o2.i_2.d);
                        String title = u2.e_2.m(com.app.alnezo.R.string.update_changelog, composer);
                        j3_2 typographyLocal = q6_2.a;
                        z2.m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).h;
                        d3.k_2 fontWeight = d3.k_2.x;
                        b6_2.b(title, null, ThemeColors.getColors().textPrimary, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131002);
                        a0.c_2.d(composer, f2_2.h(modifier, 4));
                        z2.m0_2 bodyStyle = ((p6_2) composer.j(typographyLocal)).l;
                        // The version label is a fixed literal, not derived from any field.
                        b6_2.b("v9.0", null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131066);
                        a0.c_2.d(composer, f2_2.h(modifier, 16));
                        // Each branch opens with composer.a0 and its own constant and closes with
                        // composer.p(false), so the column stays balanced whichever branch runs.
                        if ((Boolean) $progressState.getValue()) {
                            composer.a0(877944142);
                            String loadingText = u2.e_2.m(com.app.alnezo.R.string.update_loading, composer);
                            z2.m0_2 loadingStyle = ((p6_2) composer.j(typographyLocal)).l;
                            long loadingColor = ThemeColors.getColors().textSecondary;
                            b6_2.b(loadingText, a0.c_2.s(modifier, 0.0F, padding, 1), loadingColor, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, loadingStyle, composer, 48, 0, 131064);
                            composer.p(false);
                        } else {
                            composer.a0(878288707);
                            // The card is built from the base modifier with 1.0F and 280, not from
                            // the padded column modifier.
                            p1.r_2 cardModifier = f2_2.h(f2_2.f(modifier, 1.0F), 280);
                            long cardColor = ThemeColors.getColors().card;
                            e5_2.a(cardModifier, h0.f_2.a(12), cardColor, 0L, 0.0F, 0.0F,
                                    j1.v_2.c(9369721, new ProgressContent($changelogState, 9), composer), composer,
                                    12582918, 120);
                            composer.p(false);
                        }
                        // StringBuilderFactory.spacedString receives the base modifier, 20, the
                        // composer and the close string resource, and its result becomes the
                        // button label.
                        String closeText = StringBuilderFactory.spacedString(modifier, 20, composer,
                                com.app.alnezo.R.string.action_close, composer);
                        long closeColor = ThemeColors.getColors().textSecondary;
                        Function0 onDismiss = this.$onDismiss;
                        // Keyed on onDismiss only; a new $progressState or $changelogState leaves
                        // the stored DispatchAction in place.
                        boolean dismissChanged = composer.f(onDismiss);
                        Object onClose = composer.P();
                        if (dismissChanged || onClose == b1.p_2.a) {
                            onClose = new DispatchAction(21, onDismiss);
                            composer.j0(onClose);
                        }
                        DownloadDao.ActionButton(closeText, closeColor, (Function0) onClose, composer, 0);
                        // Closes the column node opened by composer.d0() above.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
