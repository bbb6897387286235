/*
 * Renders parts of a one-click-play section, chosen by kind. Kind 0 delegates to
 * PlayerUtils.oneClickPlay and kind 2 to DownloadManager.prompt. Kind 1 wraps kind-3 content in an
 * e5_2 surface. Any other kind lays out a heading, the title as a subtitle, and a button wired to
 * onClick. Kind 1 builds its kind-3 instance itself, passing on the same title and onClick.
 */
package app.playback;

import app.downloads.DownloadManager;
import app.downloads.PlaybackHandlers;
import skin.ThemeColors;

import b1.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y0.b6_2;
import y0.e5_2;
import y0.h4_2;
import y0.p6_2;
import y0.q6_2;

public final class PlayerSectionContent implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onClick;

    /**
     * kind is taken directly from the third argument.
     */
    public PlayerSectionContent(String str, Function0 function0, int i) {
        kind = i;
        this.title = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Number) obj2).intValue();
                    // Each delegating branch passes fixed flags through b1.k_2.v: 1 here and 49
                    // for DownloadManager.prompt.
                    PlayerUtils.oneClickPlay(this.title, this.onClick, composer, b1.k_2.v(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b1.u_2 composer2 = (b1.u_2) obj;
                    int changed = (Integer) obj2;
                    // The surface is drawn only when S accepts the low bit and the test that bits
                    // 0b11 are not 2; otherwise V runs.
                    if (composer2.S(changed & 1, (changed & 3) != 2)) {
                        // The surface uses the theme's surface colour and h0.f_2.a(16). Its
                        // content is a new kind-3 instance, given to j1.v_2.c with a fixed int
                        // key.
                        e5_2.a(null, h0.f_2.a(16), ThemeColors.getColors().surface, 0L, 0.0F, 0.0F,
                                j1.v_2.c(-1937432935, new PlayerSectionContent(this.title, this.onClick, 3),
                                        composer2), composer2, 12582912, 121);
                    } else {
                        composer2.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    b1.u_2 composer3 = (b1.u_2) obj;
                    ((Number) obj2).intValue();
                    DownloadManager.prompt(this.title, this.onClick, composer3, b1.k_2.v(49));
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1.u_2 composer4 = (b1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer4.S(intValue & 1, (intValue & 3) != 2)) {
                        p1.o_2 modifierCompanion = p1.o_2.b;
                        p1.r_2 m = a0.c_2.q(modifierCompanion, 24);
                        a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer4, 48);
                        int keyHash = Long.hashCode(composer4.T);
                        j1.t_2 localMap = composer4.l();
                        p1.r_2 c = p1.a_2.c(composer4, m);
                        o2.j.t.getClass();
                        o2.h_2 factory = o2.i_2.b;
                        composer4.d0();
                        if (composer4.S) {
                            composer4.k(factory);
                        } else {
                            composer4.m0();
                        }
                        b1.k_2.r(composer4, columnPolicy, o2.i_2.f);
                        b1.k_2.r(composer4, localMap, o2.i_2.e);
                        b1.k_2.l(composer4, keyHash, o2.i_2.g);
                        b1.k_2.o(composer4, o2.i_2.h);
                        b1.k_2.r(composer4, c, o2.i_2.d);
                        // h4_2 is drawn first in the theme's primary colour. The same 16-unit
                        // spacing then separates it from the heading and the subtitle from the
                        // button.
                        h4_2.a(null, ThemeColors.getColors().primary, 0.0F, 0L, 0, 0.0F, composer4, 0, 61);
                        float spacing = 16;
                        a0.c_2.d(composer4, a0.f2_2.h(modifierCompanion, spacing));
                        j3_2 typographyKey = q6_2.a;
                        z2.m0_2 headlineStyle = ((p6_2) composer4.j(typographyKey)).h;
                        long textColor = w1.u_2.d;
                        // The heading text is fixed in code, while the subtitle comes from title.
                        b6_2.b("One-Click Play", null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                headlineStyle, composer4, 390, 0, 131066);
                        z2.m0_2 bodyStyle = ((p6_2) composer4.j(typographyKey)).l;
                        // The subtitle colour comes from w1.u_2.c applied to textColor with 0.7,
                        // and k3.k_2(3) is passed as its alignment argument.
                        long subtitleColor = w1.u_2.c(0.7F, textColor);
                        k3.k_2 textAlign = new k3.k_2(3);
                        b6_2.b(this.title, null, subtitleColor, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0,
                                bodyStyle, composer4, 384, 0, 130042);
                        a0.c_2.d(composer4, a0.f2_2.h(modifierCompanion, spacing));
                        // PlaybackHandlers.defaultContent is passed to the button call along with
                        // onClick.
                        y0.n_2.k(this.onClick, null, false, null, null, null, null, PlaybackHandlers.defaultContent,
                                composer4, 805306368, 510);
                        // This branch opened only the column with d0, so a single p(true) follows
                        // it.
                        composer4.p(true);
                    } else {
                        composer4.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public PlayerSectionContent(String str, Function0 function0, int i, int i2) {
        kind = i2;
        this.title = str;
        this.onClick = function0;
    }
}
