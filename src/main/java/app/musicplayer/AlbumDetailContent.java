/*
 * Draws parts of a music album detail screen as a composable lambda whose kind chooses what to
 * emit. Kind 0 shows the album header: with the CFLIX skin it is an AppUtils.VideoCard with cover,
 * title, description and a meta line built from artist, year and genre, and with any other skin
 * the cover URL and title go to ba.r_2.a. Kind 1 shows only the title. Every other kind builds a
 * node holding the artist, a nested node with year and genre, the track count and an optional
 * description. Each kind first asks the composer's S with bits of changed, and calls V instead of
 * emitting when S returns false.
 */
package app.musicplayer;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.z1_2;

import app.util.AppUtils;

import b1.j3_2;

import com.app.mlounge.data.remote.model.MusicAlbumDetail;

import compose.NodeHelpers;

import skin.SkinLayout;
import skin.ThemeColors;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AlbumDetailContent implements Function2 {
    public final int kind;
    public final MusicAlbumDetail album;

    public AlbumDetailContent(MusicAlbumDetail musicAlbumDetail, int i) {
        this.kind = i;
        this.album = musicAlbumDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                // S receives the low bit of changed and whether the two low bits differ from 2;
                // for changed = 2 it gets 0 and false.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    SkinLayout skinLayout = ThemeColors.skinSettings.getSkin();
                    SkinLayout cflix = SkinLayout.CFLIX;
                    MusicAlbumDetail musicAlbumDetail = this.album;
                    // Only CFLIX takes the VideoCard arm. The two arms open distinct a0 keys and
                    // each closes with p(false), so either arm leaves the groups balanced.
                    if (skinLayout == cflix) {
                        composer.a0(2086616891);
                        String coverUrl = musicAlbumDetail.getCoverUrl();
                        String title = musicAlbumDetail.getTitle();
                        String description = musicAlbumDetail.getDescription();
                        ArrayList nonBlankParts = new ArrayList();
                        // listOfNotNull drops null fields and the loop then drops blank ones. With
                        // artist "A", year null and genre " ", only "A" reaches CollectionsKt.p,
                        // so the meta has no separator.
                        for (Object part : CollectionsKt.listOfNotNull(musicAlbumDetail.getArtist(), musicAlbumDetail.getYear(), musicAlbumDetail.getGenre())) {
                            if (!StringsKt.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String meta = CollectionsKt.p(nonBlankParts, "  ·  ", null, null, null, 62);
                        // The click callback is cached in the composer. When P() returns the
                        // marker b1.p_2.a, a new EmptyOrNewFactory(0), which returns Unit, is
                        // stored with j0. Any other value is reused as is.
                        Object onClick = composer.P();
                        if (onClick == b1.p_2.a) {
                            onClick = new EmptyOrNewFactory(0);
                            composer.j0(onClick);
                        }
                        AppUtils.VideoCard(coverUrl, title, description, meta, (Function0) onClick, null, null, false, null, composer, 12607488, 352);
                        composer.p(false);
                    } else {
                        composer.a0(2087315197);
                        String coverUrl = musicAlbumDetail.getCoverUrl();
                        // A null cover URL becomes an empty string here, while the CFLIX arm
                        // passes coverUrl on unchanged.
                        ba.r_2.a(coverUrl == null ? "" : coverUrl, musicAlbumDetail.getTitle(), t1.h_2.b(a0.c_2.f(f2_2.f(p1.o_2.b, 1.0F), 1.0F), h0.f_2.a(8)), null, m2.l_2.a, composer, 1572864, 1976);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                b1.u_2 composer2 = (b1.u_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    MusicAlbumDetail musicAlbumDetail2 = this.album;
                    // Kind 1 passes the title with w1.u_2.d and the f style of the p6_2 read
                    // through q6_2.a.
                    b6_2.b(musicAlbumDetail2.getTitle(), null, w1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer2.j(q6_2.a)).f, composer2, 384, 0, 131066);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer3 = (b1.u_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // The outer node is opened with d0. k(nodeFactory) is called when the
                    // composer's S flag is set and m0 otherwise. The measure policy, locals,
                    // composite key hash and modifier are then applied in that order. The nested
                    // node repeats the same sequence.
                    a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer3, 0);
                    int keyHash = Long.hashCode(composer3.T);
                    j1.t_2 locals = composer3.l();
                    p1.o_2 modifier = p1.o_2.b;
                    p1.r_2 columnModifier = p1.a_2.c(composer3, modifier);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    o2.g_2 setMeasurePolicy = o2.i_2.f;
                    b1.k_2.r(composer3, columnPolicy, setMeasurePolicy);
                    o2.g_2 setLocals = o2.i_2.e;
                    b1.k_2.r(composer3, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    o2.g_2 setKeyHash = o2.i_2.g;
                    b1.k_2.l(composer3, keyHashValue, setKeyHash);
                    o2.d_2 applyKeyHash = o2.i_2.h;
                    b1.k_2.o(composer3, applyKeyHash);
                    o2.g_2 setModifier = o2.i_2.d;
                    b1.k_2.r(composer3, columnModifier, setModifier);
                    MusicAlbumDetail musicAlbumDetail3 = this.album;
                    j3_2 typographyLocal = q6_2.a;
                    // The artist goes first, tinted with the theme's accent colour and the h
                    // style, before the nested node starts.
                    b6_2.b(musicAlbumDetail3.getArtist(), null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer3.j(typographyLocal)).h, composer3, 0, 0, 131066);
                    float spacing = 8;
                    // The nested node uses a0.i_2.g with the 8-unit spacing and p1.c_2.j. The same
                    // spacing value later sizes the spacer before the description.
                    b2_2 rowPolicy = z1_2.a(a0.i_2.g(spacing), p1.c_2.j, composer3, 6);
                    int keyHash2 = Long.hashCode(composer3.T);
                    j1.t_2 locals2 = composer3.l();
                    p1.r_2 rowModifier = p1.a_2.c(composer3, modifier);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    b1.k_2.r(composer3, rowPolicy, setMeasurePolicy);
                    b1.k_2.r(composer3, locals2, setLocals);
                    // For the nested node, NodeHelpers.updateCompositeKeyHash replaces the
                    // separate l and o calls the outer node makes.
                    NodeHelpers.updateCompositeKeyHash(keyHash2, composer3, setKeyHash, composer3, applyKeyHash);
                    b1.k_2.r(composer3, rowModifier, setModifier);
                    String year = musicAlbumDetail3.getYear();
                    // Year and genre each open a group whose key differs by one between the null
                    // and non-null cases. A null value still opens and closes an empty group, so
                    // the two cases stay distinct.
                    if (year == null) {
                        composer3.a0(-1705806985);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1705806984);
                        b6_2.b(year, null, ThemeColors.getColors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer3.j(typographyLocal)).l, composer3, 0, 0, 131066);
                        composer3.p(false);
                    }
                    String genre = musicAlbumDetail3.getGenre();
                    if (genre == null) {
                        composer3.a0(-1705624085);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1705624084);
                        // A present genre is preceded by a bullet text in the muted colour, which
                        // puts the bullet between year and genre when both exist.
                        b6_2.b("\u2022", null, ThemeColors.getColors().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer3.j(typographyLocal)).l, composer3, 6, 0, 131066);
                        b6_2.b(genre, null, ThemeColors.getColors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer3.j(typographyLocal)).l, composer3, 0, 0, 131066);
                        composer3.p(false);
                    }
                    // This p(true) closes the nested node, so the track count and description are
                    // emitted in the outer node after it. The last p(true) closes the outer node.
                    composer3.p(true);
                    // The count text comes from the detail_track_count resource, formatted with
                    // the size of getTracks(); for 12 tracks the argument is 12.
                    String trackCount = u2.e_2.n(com.app.mlounge.R.string.detail_track_count, new Object[]{Integer.valueOf(musicAlbumDetail3.getTracks().size())}, composer3);
                    b6_2.b(trackCount, null, ThemeColors.getColors().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p6_2) composer3.j(typographyLocal)).l, composer3, 0, 0, 131066);
                    String description = musicAlbumDetail3.getDescription();
                    if (description == null) {
                        composer3.a0(-1851134387);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1851134386);
                        // A present description gets a spacer sized by spacing first. It also
                        // passes 2 and 4 where the other texts pass 0, together with its own flag
                        // values.
                        a0.c_2.d(composer3, f2_2.h(modifier, spacing));
                        b6_2.b(description, null, ThemeColors.getColors().secondaryText, 0L, null, 0L, null, 0L, 2, false, 4, 0, ((p6_2) composer3.j(typographyLocal)).l, composer3, 0, 24960, 110586);
                        composer3.p(false);
                    }
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
        }
    }
}
