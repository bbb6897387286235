/*
 * Re-runs one of two row drawings as a two-argument function of the composer and the changed
 * flags. Kind 0 calls StreamRow again with the stored stream, category, detected flag and click
 * action. Any other kind lays out an icon, a title in the primary text colour and a description in
 * the secondary one. When detected is true it also draws a label in the accent colour.
 */
package app.detail;

import app.callbacks.f2_2;
import app.callbacks.w_2;
import app.callbacks.x_2;

import strings.StringBuilderFactory;

import b1.j3_2;
import b1.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.ChqStream;

import j1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p1.o_2;
import p1.r_2;

import skin.ThemeColors;

import y0.b6_2;
import y0.k1_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class StreamRowLambda implements Function2 {

    // 0: stream row, 1: icon with title and description
    public final int kind;

    /**
     * The ChqStream for kind 0 or the c2.f_2 icon for kind 1.
     */
    public final Object first;

    /**
     * The Category for kind 0 or the title String for kind 1.
     */
    public final Object second;

    /**
     * The click action for kind 0 or the description String for kind 1.
     */
    public final Object third;

    /**
     * For kind 0 it is forwarded to StreamRow; for kind 1 it decides whether the detected label is
     * drawn.
     */
    public final boolean detected;

    public StreamRowLambda(c2.f_2 icon, String title, String description, boolean detected) {
        this.kind = 1;
        this.first = icon;
        this.second = title;
        this.third = description;
        this.detected = detected;
    }

    /**
     * Stores onClick in third, the slot that holds the description for kind 1.
     */
    public StreamRowLambda(ChqStream stream, Category category, boolean detected, Function0 onClick, int flags) {
        this.kind = 0;
        this.first = stream;
        this.second = category;
        this.detected = detected;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ChqStream stream = (ChqStream) this.first;
                    Category category = (Category) this.second;
                    Function0 onClick = (Function0) this.third;
                    u_2 composer = (u_2) composerArg;
                    // The flag word is built from 1 alone, not from changedArg.
                    int updatedFlags = b1.k_2.v(1);
                    StreamRowKt.StreamRow(stream, category, this.detected, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    c2.f_2 icon = (c2.f_2) this.first;
                    String title = (String) this.second;
                    String description = (String) this.third;
                    u_2 composer = (u_2) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 3) != 2 fails only when the low two bits are exactly 2: changed 2
                    // goes to composer.V(), while 0 or 3 draw the row.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        float spacing = 8;
                        o_2 modifier = o_2.b;
                        // spacing 8 and 20 go to a0.c_2.r with the base modifier; spacing is used
                        // again for the gap after the icon.
                        r_2 paddedModifier = a0.c_2.r(modifier, spacing, 20);
                        x_2 measurePolicy = w_2.a(a0.i_2.c, p1.c_2.n, composer, 48);
                        // keyHash is read from composer.T before the node is set up and is written
                        // back through b1.k_2.l below.
                        int keyHash = Long.hashCode(composer.T);
                        t_2 locals = composer.l();
                        r_2 materialized = p1.a_2.c(composer, paddedModifier);
                        o2.h_2 nodeFactory = o2.i_2.b;
                        composer.d0();
                        // The field composer.S picks composer.k(nodeFactory) or composer.m0(); the
                        // five b1.k_2 calls after it run in both cases.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                        b1.k_2.r(composer, locals, o2.i_2.e);
                        b1.k_2.l(composer, keyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, materialized, o2.i_2.d);
                        long iconTint = ThemeColors.getColors().textPrimary;
                        // The icon is tinted with the same textPrimary colour as the title and
                        // receives the title as its second argument.
                        k1_2.b(icon, title, f2_2.n(modifier, 40), iconTint, composer, 384, 0);
                        a0.c_2.d(composer, f2_2.h(modifier, spacing));
                        j3_2 typographyLocal = q6_2.a;
                        m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).h;
                        long titleColor = ThemeColors.getColors().textPrimary;
                        d3.k_2 weight = d3.k_2.x;
                        // The title uses weight d3.k_2.x, which the detected label reuses.
                        b6_2.b(title, null, titleColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        a0.c_2.d(composer, f2_2.h(modifier, 4));
                        m0_2 descriptionStyle = ((p6_2) composer.j(typographyLocal)).l;
                        // The description differs from the title in colour (textSecondary), in
                        // having no weight and in passing new k3.k_2(3).
                        b6_2.b(description, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, new k3.k_2(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0,
                                130042);
                        // Both branches open with composer.a0 and close with composer.p(false),
                        // only with different keys, so the call sequence has the same shape
                        // whether or not the label is drawn.
                        if (this.detected) {
                            composer.a0(-326496631);
                            String detectedLabel = StringBuilderFactory.spacedString(modifier, 6, composer, R.string.label_detected, composer);
                            m0_2 labelStyle = ((p6_2) composer.j(typographyLocal)).o;
                            b6_2.b(detectedLabel, null, ThemeColors.getColors().accent, 0L, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0,
                                    131002);
                            composer.p(false);
                        } else {
                            composer.a0(-326185267);
                            composer.p(false);
                        }
                        // composer.p(true) comes after every child and after the detected branch
                        // has closed.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
