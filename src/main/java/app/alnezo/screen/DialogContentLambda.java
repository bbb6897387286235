/*
 * Draws a dialog made of two nested composable function objects that share this class. Kind 0
 * draws a surface in the theme's surface colour, with padding 16, and passes a new kind-1 instance
 * as its content; that instance carries the same context, focus requester and dismiss callback.
 * Kind 1 lays out a column holding a title, body text, a privacy note, a clickable privacy link
 * and a PrimaryButton. Both kinds skip their work and call V when the composer's check on the
 * change mask fails.
 */
package app.alnezo.screen;

import app.callbacks.f2_2;

import actions.PairedAction;

import android.content.Context;

import b1.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.SpacingKt;

import links.ContextAction;

import theme.ThemeKt;

import units.UnitsKt;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final Context context;
    public final u1.x_2 focusRequester;
    public final Function1 onDismiss;

    public DialogContentLambda(Context context, u1.x_2 focusRequester, Function1 onDismiss, int kind) {
        this.kind = kind;
        this.context = context;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 builds the outer surface. Any other value builds the inner column.
        switch (this.kind) {
            case 0:
                {
                    // Dialog surface hosting the content below.
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The check receives bit 0 of the mask and whether the low two bits differ
                    // from 2. If it fails, the else branch calls V instead of drawing.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        p1.r_2 widthModifier = f2_2.f(p1.o_2.b, 0.9F);
                        float padding = 16;
                        p1.r_2 paddedModifier = a0.c_2.q(widthModifier, padding);
                        long background = ThemeKt.getColors().surface;
                        // The content is wrapped by j1.v_2.c under a fixed key. It reuses this
                        // instance's fields, so focus and dismissal reach the inner button.
                        e5_2.a(paddedModifier, h0.f_2.a(padding), background, 0L, 8, 0.0F,
                                j1.v_2.c(-205420810, new DialogContentLambda(this.context, focusRequester, onDismiss, 1), composer),
                                composer, 12607494, 104);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Scrollable column with title, body, privacy note, privacy link and the confirm button.
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        float spacing = 24;
                        p1.o_2 modifier = p1.o_2.b;
                        p1.r_2 columnModifier = u.n_2.m(a0.c_2.q(modifier, spacing), u.n_2.l(composer), true);
                        p1.h_2 horizontal = p1.c_2.n;
                        a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        j1.t_2 locals = composer.l();
                        p1.r_2 materialized = p1.a_2.c(composer, columnModifier);
                        o2.j.t.getClass();
                        o2.h_2 factory = o2.i_2.b;
                        // The order of these calls must stay as it is: d0, then k(factory) on
                        // first insertion or m0 on reuse, then the five setter calls. The node
                        // opened here is closed only by p(true) after the last child.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                        b1.k_2.r(composer, locals, o2.i_2.e);
                        b1.k_2.l(composer, hashCode, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, materialized, o2.i_2.d);
                        // The title, body and note all use text alignment 3. The title uses
                        // typography style g in textPrimary colour.
                        String title = u2.e_2.m(com.app.mlounge.R.string.appsalt_title, composer);
                        j3_2 typography = q6_2.a;
                        z2.m0_2 titleStyle = ((p6_2) composer.j(typography)).g;
                        b6_2.b(title, null, ThemeKt.getColors().textPrimary, 0L, d3.k_2.x, 0L, new k3.k_2(3), 0L, 0, false, 0,
                                0, titleStyle, composer, 1572864, 0, 129978);
                        // spacedString receives the modifier, a spacing value and a string
                        // resource. The body uses spacing 16, the note 12, the link 8 and the
                        // button label 24.
                        String body = SpacingKt.spacedString(modifier, 16, composer, com.app.mlounge.R.string.appsalt_body, composer);
                        z2.m0_2 bodyStyle = ((p6_2) composer.j(typography)).k;
                        long bodyColor = ThemeKt.getColors().textSecondary;
                        // Body lines use a fixed 20 sp line height together with style k in
                        // textSecondary colour.
                        long lineHeight = UnitsKt.sp(20);
                        b6_2.b(body, null, bodyColor, 0L, null, 0L, new k3.k_2(3), lineHeight, 0, false, 0, 0, bodyStyle, composer,
                                0, 48, 127994);
                        String note = SpacingKt.spacedString(modifier, 12, composer, com.app.mlounge.R.string.appsalt_privacy_note,
                                composer);
                        z2.m0_2 noteStyle = ((p6_2) composer.j(typography)).l;
                        b6_2.b(note, null, ThemeKt.getColors().textSecondary, 0L, d3.k_2.v, 0L, new k3.k_2(3), 0L, 0, false, 0,
                                0, noteStyle, composer, 1572864, 0, 129978);
                        String link = SpacingKt.spacedString(modifier, 8, composer, com.app.mlounge.R.string.appsalt_privacy_link,
                                composer);
                        z2.m0_2 linkStyle = z2.m0_2.a(((p6_2) composer.j(typography)).l, 0L, 0L, null, null, 0L, 0, 0L, null,
                                16773119);
                        long linkColor = ThemeKt.getColors().accent;
                        Context context = this.context;
                        // The link action is kept in a composer slot. It is rebuilt only when the
                        // context changes or the slot is still empty, so recompositions reuse the
                        // same ContextAction.
                        boolean contextChanged = composer.h(context);
                        Object linkAction = composer.P();
                        b1.g_2 empty = b1.p_2.a;
                        if (contextChanged || linkAction == empty) {
                            linkAction = new ContextAction(context, 2);
                            composer.j0(linkAction);
                        }
                        // The cached action becomes the link's click handler through u.x_2.c, and
                        // the link is drawn in the accent colour.
                        b6_2.b(link, u.x_2.c(modifier, false, null, (Function0) linkAction, 15), linkColor, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, linkStyle, composer, 0, 0, 131064);
                        String okay = SpacingKt.spacedString(modifier, spacing, composer, com.app.mlounge.R.string.appsalt_okay,
                                composer);
                        // The confirm button's modifier attaches focusRequester through u1.d_2.e.
                        p1.r_2 buttonModifier = u1.d_2.e(modifier, focusRequester);
                        boolean contextChangedAgain = composer.h(context);
                        Function1 dismiss = onDismiss;
                        // The confirm action is rebuilt when either the context or the dismiss
                        // callback changes. Because | is used rather than ||, both checks run on
                        // every pass.
                        boolean anyChanged = contextChangedAgain | composer.f(dismiss);
                        Object okayAction = composer.P();
                        if (anyChanged || okayAction == empty) {
                            // PairedAction receives both the context and the dismiss callback, so
                            // the button's action closes over the current values of each.
                            okayAction = new PairedAction(27, context, dismiss);
                            composer.j0(okayAction);
                        }
                        LoungeComponentsKt.PrimaryButton(okay, buttonModifier, (Function0) okayAction, composer, 48);
                        // One more child, built with f2_2.h and 10, follows the button and comes
                        // before the column is closed.
                        a0.c_2.d(composer, f2_2.h(modifier, 10));
                        // Closes the node opened at d0, which ends the column.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
