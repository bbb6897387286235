/*
 * Draws one of two pieces of an artist header, chosen by kind: kind 0 lays out a container that
 * holds the artist's image with a two-colour overlay on top, and any other kind writes the
 * artist's name as text. Both branches take the composer and an int flag word as the two invoke
 * arguments and return Unit.
 */
package app.musicplayer;

import app.callbacks.f0_2;
import app.callbacks.f2_2;

import app.profile.helpers.g0_2;

import com.app.mlounge.data.remote.model.MusicArtistDetail;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import m2.v0;

import skin.ThemeColors;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class ArtistDetailContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the image block, every other value for the name text.
     */
    public final int kind;
    public final MusicArtistDetail artist;
    public ArtistDetailContent(MusicArtistDetail musicArtistDetail, int i) {
        this.kind = i;
        this.artist = musicArtistDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2)obj;
                int intValue = ((Integer)obj2).intValue();
                // S gets bit 0 of the flag word and whether its low two bits differ from 2; for
                // example 2 gives (0, false) and 3 gives (1, true). When S returns false the
                // branch only calls V and draws nothing.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Box holding the artist image with a gradient overlay
                    f0_2 fillModifier = f2_2.c;
                    v0 rememberBoxMeasurePolicy = a0.r_2.d(p1.c_2.a, false);
                    int hashCode = Long.hashCode(composer.T);
                    j1.t_2 compositionContext = composer.l();
                    p1.r_2 materializeModifier = p1.a_2.c(composer, fillModifier);
                    o2.j.t.getClass();
                    o2.h_2 composeNode = o2.i_2.b;
                    composer.d0();
                    // One path passes the node factory o2.i_2.b to k and the other calls m0; the
                    // setter calls below run on both paths.
                    if (composer.S) {
                        composer.k(composeNode);
                    } else {
                        composer.m0();
                    }
                    b1.k_2.r(composer, rememberBoxMeasurePolicy, o2.i_2.f);
                    b1.k_2.r(composer, compositionContext, o2.i_2.e);
                    b1.k_2.l(composer, hashCode, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, materializeModifier, o2.i_2.d);
                    MusicArtistDetail musicArtistDetail = this.artist;
                    String imageUrl = musicArtistDetail.getImageUrl();
                    // A missing image URL becomes the empty string, so the image call never
                    // receives null.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    ba.r_2.a(imageUrl, musicArtistDetail.getName(), fillModifier, null, m2.l_2.a, composer, 1573248, 1976);
                    // Added after the image in the same container; the two-entry colour list runs
                    // in order from w1.u_2.h to the current theme colour a.
                    a0.r_2.a(u.n_2.e(fillModifier, g0_2.s(CollectionsKt.listOf(new w1.u_2[] { new w1.u_2(w1.u_2.h), new w1.u_2(ThemeColors.getColors().a) }), 0.0F, 0.0F, 14)), composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer1 = (b1.u_2)obj;
                int intValue1 = ((Integer)obj2).intValue();
                if (composer1.S(intValue1 & 1, (intValue1 & 3) != 2)) {
                    MusicArtistDetail musicArtistDetail1 = this.artist;
                    String name = musicArtistDetail1.getName();
                    // The text style is the d field of the value read from composer.j with key
                    // q6_2.a, and the name is drawn in colour w1.u_2.d.
                    m0_2 textStyle = ((p6_2)composer1.j(q6_2.a)).d;
                    b6_2.b(name, null, w1.u_2.d, 0L, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer1, 384, 24960, 110586);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
        }
    }
}
