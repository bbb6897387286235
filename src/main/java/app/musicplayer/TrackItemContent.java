/*
 * Draws one music track row as a composable lambda, or forwards it to ApiService.trackItem. The
 * three-argument constructor sets kind 0 and the four-argument one sets kind 1. Kind 0 emits a
 * padded outer node holding an icon, a spacer, a weighted node with title and subtitle, an
 * optional artist text and a nested node with two ActionButtons wired to onClick and onMore. Every
 * node follows the same sequence: d0, then k(nodeFactory) or m0 depending on the composer's S
 * flag, then the measure policy, locals, key hash and modifier, and finally a closing p(true).
 */
package app.musicplayer;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.z1_2;

import app.alnezo.screen.ActionButton;

import b1.j3_2;

import com.app.mlounge.data.remote.model.MusicTrack;

import compose.NodeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import skin.ThemeColors;

import y0.b6_2;
import y0.k1_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class TrackItemContent implements Function2 {

    public final int kind;
    public final MusicTrack track;
    public final Function0 onClick;
    public final Function0 onMore;

    public TrackItemContent(MusicTrack track, Function0 onClick, Function0 onMore) {
        this.kind = 0;
        this.track = track;
        this.onClick = onClick;
        this.onMore = onMore;
    }

    /**
     * This overload sets kind 1 whatever int is passed, so the value of i does not select the
     * branch.
     */
    public TrackItemContent(MusicTrack track, Function0 onClick, Function0 onMore, int i) {
        this.kind = 1;
        this.track = track;
        this.onClick = onClick;
        this.onMore = onMore;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2) composerArg;
                int changed = (Integer) changedArg;
                // When S returns false, V is called and nothing is emitted; changed = 2, for
                // example, gives 0 and false.
                if (composer.S((changed & 1), (changed & 3) != 2)) {
                    float f = 12;
                    p1.o_2 modifier = p1.o_2.b;
                    // The outer node is padded by 12 through a0.c_2.q. The same f later sizes the
                    // spacer after the icon.
                    p1.r_2 paddedModifier = a0.c_2.q(modifier, f);
                    b2_2 rowPolicy = z1_2.a(a0.i_2.a, p1.c_2.k, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    j1.t_2 locals = composer.l();
                    p1.r_2 rowModifier = p1.a_2.c(composer, paddedModifier);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    // With the composer's S flag set the node comes from nodeFactory through k;
                    // otherwise m0 is called. The setters below run in a fixed order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    o2.g_2 setMeasurePolicy = o2.i_2.f;
                    b1.k_2.r(composer, rowPolicy, setMeasurePolicy);
                    o2.g_2 setLocals = o2.i_2.e;
                    b1.k_2.r(composer, locals, setLocals);
                    Integer integer = keyHash;
                    o2.g_2 setKeyHash = o2.i_2.g;
                    b1.k_2.l(composer, integer, setKeyHash);
                    o2.d_2 applyKeyHash = o2.i_2.h;
                    b1.k_2.o(composer, applyKeyHash);
                    o2.g_2 setModifier = o2.i_2.d;
                    b1.k_2.r(composer, rowModifier, setModifier);
                    c2.f_2 icon = te.f_2.g();
                    long iconTint = ThemeColors.getColors().accent;
                    // The icon from te.f_2.g() gets f2_2.n(modifier, 24) and the theme's accent
                    // colour as tint.
                    k1_2.b(icon, null, f2_2.n(modifier, 24), iconTint, composer, 432, 0);
                    a0.c_2.d(composer, f2_2.r(modifier, f));
                    float weight = 1.0f;
                    // weight is the constant 1.0, so enabled is 1 and the error branch is not
                    // taken. The check enforces the rule in its message that a weight must be
                    // above zero.
                    int enabled = (weight > (float) 0.0 ? 1 : (weight == (float) 0.0 ? 0 : -1));
                    if (enabled <= 0) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0 passes into h1_2
                    // unchanged, together with true.
                    h1_2 layoutWeight = new h1_2(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), true);
                    a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    j1.t_2 locals2 = composer.l();
                    p1.r_2 columnModifier = p1.a_2.c(composer, layoutWeight);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, columnPolicy, setMeasurePolicy);
                    b1.k_2.r(composer, locals2, setLocals);
                    NodeHelpers.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                    b1.k_2.r(composer, columnModifier, setModifier);
                    String title = this.track.getTitle();
                    j3_2 typographyLocal = q6_2.a;
                    m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).k;
                    // Title and subtitle pass the same 2 and 1 in the same argument slots; the
                    // title uses w1.u_2.d and the k style, the subtitle the secondary text colour
                    // and the l style.
                    b6_2.b(title, null, w1.u_2.d, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);
                    String subtitle = this.track.getSubtitle();
                    m0_2 subtitleStyle = ((p6_2) composer.j(typographyLocal)).l;
                    b6_2.b(subtitle, null, ThemeColors.getColors().secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                    // This closes the weighted node, so the artist text and the button node after
                    // it are its siblings inside the outer node.
                    composer.p(true);
                    String artist = this.track.getArtist();
                    // A null artist still opens and closes an empty group, under a key one below
                    // the present case, so the two cases stay distinct.
                    if (artist == null) {
                        composer.a0(872913045);
                        composer.p(false);
                    } else {
                        composer.a0(872913046);
                        m0_2 artistStyle = ((p6_2) composer.j(typographyLocal)).l;
                        long artistColor = ThemeColors.getColors().secondaryText;
                        // Only the artist text gets a modifier, a0.c_2.s(modifier, 8, 0.0F, 2),
                        // and that is why it passes 48 instead of 0.
                        b6_2.b(artist, a0.c_2.s(modifier, 8, 0.0F, 2), artistColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, artistStyle, composer, 48, 0, 131064);
                        Unit it4 = Unit.INSTANCE;
                        composer.p(false);
                    }
                    // The buttons sit in their own node, arranged with a0.i_2.g(16) and p1.c_2.j,
                    // after the optional artist.
                    b2_2 buttonRowPolicy = z1_2.a(a0.i_2.g(16), p1.c_2.j, composer, 6);
                    int keyHash3 = Long.hashCode(composer.T);
                    j1.t_2 locals3 = composer.l();
                    p1.r_2 buttonRowModifier = p1.a_2.c(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, buttonRowPolicy, setMeasurePolicy);
                    b1.k_2.r(composer, locals3, setLocals);
                    NodeHelpers.updateCompositeKeyHash(keyHash3, composer, setKeyHash, composer, applyKeyHash);
                    b1.k_2.r(composer, buttonRowModifier, setModifier);
                    j1.p_2 clickIcon = ApiService.clickButtonIcon;
                    // onClick and onMore are passed to the buttons unchanged, and each button
                    // takes its icon from ApiService.
                    ActionButton.render(this.onClick, null, false, clickIcon, composer, 3072);
                    j1.p_2 moreIcon = ApiService.moreButtonIcon;
                    ActionButton.render(this.onMore, null, false, moreIcon, composer, 3072);
                    // The first p(true) closes the button node, and the second closes the outer
                    // node opened at the top.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 replaces the caller's change bits with b1.k_2.v(1) and forwards them with
                // the track and both callbacks.
                int updatedChanged = b1.k_2.v(1);
                ApiService.trackItem(this.track, this.onClick, this.onMore, composer2, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
