/*
 * Renders a prompt to continue from positionMs, chosen by kind. Kind 1 forwards to
 * PlayerUtils.resumePrompt, and kind 0 wraps kind-2 content in an e5_2 surface. Any other kind
 * lays out a title, the formatted position, and a row of restart and resume buttons. Both buttons
 * call onSeek through a ResumeChoiceCallback, which differs only in its first argument. Kind 0
 * passes positionMs and onSeek unchanged to its inner instance.
 */
package app.playback;

import skin.ThemeColors;

import b1.j3_2;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

public final class ResumePlaybackContent implements Function2 {
    public final int kind;
    /**
     * Formatted by PlayerUtils.formatPosition for the subtitle, and handed to resumePrompt by kind
     * 1.
     */
    public final long positionMs;
    public final Function1 onSeek;

    /**
     * Always yields kind 1, the form that forwards to resumePrompt.
     */
    public ResumePlaybackContent(int i, long j, Function1 function1) {
        kind = 1;
        this.positionMs = j;
        this.onSeek = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The surface uses surfaceVariant and h0.f_2.a(16). Its content is a
                        // kind-2 instance made by the four-argument constructor and given to
                        // j1.v_2.c with a fixed int key.
                        e5_2.a(null, h0.f_2.a(16), ThemeColors.getColors().surfaceVariant, 0L, 0.0F, 0.0F,
                                j1.v_2.c(212433706,
                                        new ResumePlaybackContent(this.positionMs, this.onSeek, 2, (byte) 0),
                                        composer), composer, 12582912, 121);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b1.u_2 composer2 = (b1.u_2) obj;
                    ((Number) obj2).intValue();
                    // The flags are always b1.k_2.v(1); the int argument is unboxed and then
                    // dropped.
                    PlayerUtils.resumePrompt(this.positionMs, this.onSeek, composer2, b1.k_2.v(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1.u_2 composer3 = (b1.u_2) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer3.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                        p1.o_2 modifierCompanion = p1.o_2.b;
                        p1.r_2 m = a0.c_2.q(modifierCompanion, 24);
                        a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer3, 48);
                        int keyHash = Long.hashCode(composer3.T);
                        j1.t_2 localMap = composer3.l();
                        p1.r_2 c = p1.a_2.c(composer3, m);
                        o2.j.t.getClass();
                        o2.h_2 factory = o2.i_2.b;
                        composer3.d0();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.m0();
                        }
                        // The setters are held in locals so the inner row below can reuse them,
                        // along with the same factory.
                        o2.g_2 setMeasurePolicy = o2.i_2.f;
                        b1.k_2.r(composer3, columnPolicy, setMeasurePolicy);
                        o2.g_2 setLocalMap = o2.i_2.e;
                        b1.k_2.r(composer3, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        o2.g_2 setKeyHash = o2.i_2.g;
                        b1.k_2.l(composer3, keyHashValue, setKeyHash);
                        o2.d_2 initBlock = o2.i_2.h;
                        b1.k_2.o(composer3, initBlock);
                        o2.g_2 setModifier = o2.i_2.d;
                        b1.k_2.r(composer3, c, setModifier);
                        String title = u2.e_2.m(R.string.player_resume_title, composer3);
                        j3_2 typographyKey = q6_2.a;
                        z2.m0_2 headlineStyle = ((p6_2) composer3.j(typographyKey)).h;
                        long textColor = w1.u_2.d;
                        b6_2.b(title, null, textColor, 0L, d3.k_2.x, 0L, null, 0L, 0, false, 0, 0, headlineStyle,
                                composer3, 1573248, 0, 131002);
                        a0.c_2.d(composer3, a0.f2_2.h(modifierCompanion, 8));
                        // The formatted position is the only format argument substituted into the
                        // player_resume_at string.
                        String resumeAt = u2.e_2.n(R.string.player_resume_at,
                                new Object[]{PlayerUtils.formatPosition(this.positionMs)}, composer3);
                        z2.m0_2 bodyStyle = ((p6_2) composer3.j(typographyKey)).l;
                        b6_2.b(resumeAt, null, w1.u_2.c(0.7F, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer3, 384, 0, 131066);
                        // A 20-unit spacer, wider than the 8 above, separates the text from the
                        // buttons.
                        a0.c_2.d(composer3, a0.f2_2.h(modifierCompanion, 20));
                        // The row fills the full width with factor 1.0F and spaces its two buttons
                        // by 12.
                        p1.r_2 f = a0.f2_2.f(modifierCompanion, 1.0F);
                        a0.b2_2 rowPolicy = a0.z1_2.a(a0.i_2.g(12), p1.c_2.j, composer3, 6);
                        int rowKeyHash = Long.hashCode(composer3.T);
                        j1.t_2 rowLocalMap = composer3.l();
                        p1.r_2 c2 = p1.a_2.c(composer3, f);
                        composer3.d0();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.m0();
                        }
                        b1.k_2.r(composer3, rowPolicy, setMeasurePolicy);
                        b1.k_2.r(composer3, rowLocalMap, setLocalMap);
                        b1.k_2.l(composer3, Integer.valueOf(rowKeyHash), setKeyHash);
                        b1.k_2.o(composer3, initBlock);
                        b1.k_2.r(composer3, c2, setModifier);
                        String m2 = u2.e_2.m(R.string.player_restart, composer3);
                        c2.f_2 restartIcon = u2.e_2.i();
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Both buttons get weight 1.0F, which coerceAtMost with Float.MAX_VALUE
                        // leaves unchanged, plus the true flag.
                        a0.h1_2 restartWeight = new a0.h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        Function1 function1 = this.onSeek;
                        // Only f reporting a change in onSeek, or P returning b1.p_2.a, causes a
                        // new callback. positionMs is not checked because neither callback is
                        // built from it.
                        boolean restartChanged = composer3.f(function1);
                        Object onRestart = composer3.P();
                        b1.g_2 empty = b1.p_2.a;
                        if (restartChanged || onRestart == empty) {
                            // A first argument of 0 marks the restart choice; the resume button
                            // below uses 1 with the same onSeek.
                            onRestart = new ResumeChoiceCallback(0, function1);
                            composer3.j0(onRestart);
                        }
                        PlayerUtils.actionButton(m2, restartIcon, restartWeight, (Function0) onRestart, composer3, 0);
                        String m3 = u2.e_2.m(R.string.player_resume, composer3);
                        c2.f_2 resumeIcon = te.f_2.h();
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        a0.h1_2 resumeWeight = new a0.h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // The resume callback is read by its own P call after the restart
                        // button's, so each button has its own stored callback.
                        boolean resumeChanged = composer3.f(function1);
                        Object onResume = composer3.P();
                        if (resumeChanged || onResume == empty) {
                            onResume = new ResumeChoiceCallback(1, function1);
                            composer3.j0(onResume);
                        }
                        PlayerUtils.actionButton(m3, resumeIcon, resumeWeight, (Function0) onResume, composer3, 0);
                        // There is one p(true) for each d0 opened above: the row's first, then the
                        // column's.
                        composer3.p(true);
                        composer3.p(true);
                    } else {
                        composer3.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * marker is not stored, and kind comes from i; kind 0 calls this constructor with 2 to build
     * its inner content.
     */
    public ResumePlaybackContent(long j, Function1 function1, int i, byte marker) {
        kind = i;
        this.positionMs = j;
        this.onSeek = function1;
    }
}
