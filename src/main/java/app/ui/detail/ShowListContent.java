/*
 * Renders one row item of a lazily indexed list as a four-argument callback taking an item scope,
 * an index, a composer and change flags. The variant picks one of four layouts. Variants 0 and 2
 * read a TV show from items and draw an ActionButton card with its poster, title and vote average.
 * Variant 1 and every other value read a cast member and build a focusable tile holding a round
 * avatar and the name. Each layout caches its click handler, which calls onClick for the item,
 * keyed on onClick and the item.
 */
package app.ui.detail;

import app.callbacks.f2_2;

import app.functions.ShowClickHandler;

import app.alnezo.screen.ActionButton;

import app.remote.MetadataMapper;

import app.state.DiscoverViewModel;

import app.util2.LayoutUtils;

import b1.i3_2;

import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import skin.ThemeColors;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

public final class ShowListContent implements Function4 {
    /**
     * Selects the layout: 0 and 2 expect TmdbTvShow elements, and 1 and any other value expect
     * TmdbCastMember elements. The ShowClickHandler or ObjectFlowContinuation5 tag differs by
     * variant.
     */
    public final int variant;
    public final List items;
    public final DiscoverViewModel viewModel;
    public final Function1 onClick;

    public ShowListContent(List list, DiscoverViewModel discoverViewModel, Function1 function1, int variant) {
        this.variant = variant;
        this.items = list;
        this.viewModel = discoverViewModel;
        this.onClick = function1;
    }

    /**
     * Sets the same four fields as the first constructor with onClick and viewModel swapped in the
     * parameter list. Neither constructor checks its arguments, so a null list only fails at
     * items.get inside invoke.
     */
    public ShowListContent(List list, Function1 function1, DiscoverViewModel discoverViewModel, int variant) {
        this.variant = variant;
        this.items = list;
        this.onClick = function1;
        this.viewModel = discoverViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                c0.c_2 itemScope = (c0.c_2) obj;
                int index = ((Number) obj2).intValue();
                b1.u_2 composer = (b1.u_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Fills in the flags for arguments the caller left unset: 4 or 2 for the scope in
                // bits 1–2, then 32 or 16 for the index in bits 4–5. For example, changed = 0 with
                // both checks false gives 2 | 16 = 18.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // 0x93 is 147 and keeps bits 0, 1, 4 and 7. For dirty = 18 the result is 18, which
                // is not 146, so the second argument is true. For changed = 128 with both checks
                // false, dirty becomes 146 and the argument is false.
                if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                    // If the element is not a TmdbTvShow, the cast throws ClassCastException. An
                    // index outside the list makes List.get throw IndexOutOfBoundsException.
                    TmdbTvShow tmdbTvShow = (TmdbTvShow) this.items.get(index);
                    composer.a0(1162812554);
                    String title = tmdbTvShow.getName();
                    if (title == null) {
                        title = "";
                    }
                    // The poster path goes through the view model's URL builder. A null title has
                    // already become an empty string, so the card always gets non-null text.
                    String posterUrl = DiscoverViewModel.buildImageUrl(this.viewModel, tmdbTvShow.getPosterPath());
                    // The rating stays a boxed Double and may be null; it is passed to Card
                    // unchanged.
                    Double rating = tmdbTvShow.getVoteAverage();
                    p1.r_2 cardModifier = f2_2.r(p1.o_2.b, 130);
                    Function1 function1 = this.onClick;
                    // The single | makes both f and h run on every pass, even when the first
                    // already returned true.
                    boolean argsChanged = composer.f(function1) | composer.h(tmdbTvShow);
                    Object clickHandler = composer.P();
                    // A new ShowClickHandler is built and handed to j0 only when an input changed
                    // or P returned the b1.p_2.a sentinel. Otherwise the object P returned is
                    // reused as the handler.
                    if (argsChanged || clickHandler == b1.p_2.a) {
                        clickHandler = new ShowClickHandler(function1, tmdbTvShow, 2);
                        composer.j0(clickHandler);
                    }
                    ActionButton.Card(title, posterUrl, (Function0) clickHandler, cardModifier, rating, null, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer, 3072, 0, 65504);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                c0.c_2 itemScope2 = (c0.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                b1.u_2 composer2 = (b1.u_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.f(itemScope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    dirty2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.S(dirty2 & 1, (dirty2 & 0x93) != 146)) {
                    // A cast tile needs a TmdbCastMember here, so the variant must match what the
                    // list holds.
                    TmdbCastMember tmdbCastMember = (TmdbCastMember) this.items.get(index2);
                    composer2.a0(-31089428);
                    Object remembered = composer2.P();
                    b1.g_2 empty = b1.p_2.a;
                    // Reuses the object P returned unless it is the b1.p_2.a sentinel, in which
                    // case a new interaction source is created. The same source then feeds the
                    // focus read, the click wrapper and the second wrapper below.
                    y.j interactionSource = (y.j) (remembered == empty ? LayoutUtils.createInteractionSource(composer2) : remembered);
                    i3_2 focused = te.b_2.b(interactionSource, composer2, 6);
                    p1.o_2 companion2 = p1.o_2.b;
                    p1.r_2 sized = f2_2.r(companion2, 80);

                    // Card border is only visible while the card is focused
                    float borderWidth = 2;
                    long borderColor = ((Boolean) focused.getValue()).booleanValue() ? ThemeColors.getColors().focusBorder : w1.u_2.h;
                    float cornerRadius = 8;
                    // The radius 8 shape is passed both to the border call and to the outer
                    // t1.h_2.b call, so changing one without the other gives the border and the
                    // outer shape different corners.
                    p1.r_2 bordered = t1.h_2.b(u.n_2.h(sized, borderWidth, borderColor, h0.f_2.a(cornerRadius)), h0.f_2.a(cornerRadius));

                    Function1 function12 = this.onClick;
                    boolean argsChanged2 = composer2.f(function12) | composer2.f(tmdbCastMember);
                    Object clickHandler2 = composer2.P();
                    if (argsChanged2 || clickHandler2 == empty) {
                        // Tag 0 here and tag 1 in the default branch are the only difference
                        // between the two cast layouts' click handlers.
                        clickHandler2 = new ObjectFlowContinuation5(function12, tmdbCastMember, 0);
                        composer2.j0(clickHandler2);
                    }
                    // Wraps the bordered modifier in the click call (handler, mask 28), then
                    // u.n_2.k with the same interaction source, then a0.c_2.q with 4. The order of
                    // wrapping is the order applied here.
                    p1.r_2 cardModifier2 = a0.c_2.q(u.n_2.k(u.x_2.b(bordered, interactionSource, null, false, null, (Function0) clickHandler2, 28), interactionSource, 1), 4);
                    a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer2, 48);
                    // The composer's long field T is folded to an int with Long.hashCode and
                    // written later through b1.k_2.l.
                    int keyHash = Long.hashCode(composer2.T);
                    j1.t_2 localMap = composer2.l();
                    p1.r_2 materialized = p1.a_2.c(composer2, cardModifier2);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer2.d0();
                    // When the composer's S field is true, k receives the node factory; otherwise
                    // m0 is called instead. Both paths follow d0 and come before the setters.
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    // Writes the measure policy, the local map, the key hash and the materialized
                    // modifier through the o2.i_2 slots, in that order, before any child is
                    // emitted.
                    b1.k_2.r(composer2, measurePolicy, o2.i_2.f);
                    b1.k_2.r(composer2, localMap, o2.i_2.e);
                    b1.k_2.l(composer2, keyHash, o2.i_2.g);
                    b1.k_2.o(composer2, o2.i_2.h);
                    b1.k_2.r(composer2, materialized, o2.i_2.d);

                    String profilePath = tmdbCastMember.getProfilePath();
                    // Dereferences repository, so a null repository throws NullPointerException
                    // here before the URL is built.
                    this.viewModel.repository.getClass();
                    // The profile URL is built by MetadataMapper at the fixed w185 size and drawn
                    // into a 60-unit avatar clipped to the h0.f_2.a shape.
                    String profileUrl = MetadataMapper.imageUrl(profilePath, "w185");
                    p1.r_2 avatarModifier = t1.h_2.b(f2_2.n(companion2, 60), h0.f_2.a);
                    ba.r_2.a(profileUrl, tmdbCastMember.getName(), avatarModifier, null, m2.l_2.a, composer2, 1572864, 1976);
                    String castName = tmdbCastMember.getName();
                    // A null name becomes an empty label for the text, although the raw name,
                    // possibly null, was already passed to the avatar call.
                    String label = castName == null ? "" : castName;
                    z2.m0_2 textStyle = ((p6_2) composer2.j(q6_2.a)).o;
                    b6_2.b(label, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer2, 0, 24960, 110586);
                    // The avatar and name are emitted after the node setup and before p(true); any
                    // new child of the tile must sit in that span, with p(false) last.
                    composer2.p(true);
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                c0.c_2 itemScope3 = (c0.c_2) obj;
                int index3 = ((Number) obj2).intValue();
                b1.u_2 composer3 = (b1.u_2) obj3;
                int changed3 = ((Number) obj4).intValue();
                int dirty3;
                if ((changed3 & 6) == 0) {
                    dirty3 = (composer3.f(itemScope3) ? 4 : 2) | changed3;
                } else {
                    dirty3 = changed3;
                }
                if ((changed3 & 0x30) == 0) {
                    dirty3 |= composer3.d(index3) ? 32 : 16;
                }
                if (composer3.S(dirty3 & 1, (dirty3 & 0x93) != 146)) {
                    // Variant 2 matches variant 0 except for the a0 constant and tag 1 on
                    // ShowClickHandler instead of 2.
                    TmdbTvShow tmdbTvShow3 = (TmdbTvShow) this.items.get(index3);
                    composer3.a0(-1898890339);
                    String title3 = tmdbTvShow3.getName();
                    if (title3 == null) {
                        title3 = "";
                    }
                    String imgUrl = DiscoverViewModel.buildImageUrl(this.viewModel, tmdbTvShow3.getPosterPath());
                    Double rating3 = tmdbTvShow3.getVoteAverage();
                    p1.r_2 cardModifier3 = f2_2.r(p1.o_2.b, 130);
                    Function1 function13 = this.onClick;
                    boolean argsChanged3 = composer3.f(function13) | composer3.h(tmdbTvShow3);
                    Object clickHandler3 = composer3.P();
                    if (argsChanged3 || clickHandler3 == b1.p_2.a) {
                        clickHandler3 = new ShowClickHandler(function13, tmdbTvShow3, 1);
                        composer3.j0(clickHandler3);
                    }
                    ActionButton.Card(title3, imgUrl, (Function0) clickHandler3, cardModifier3, rating3, null, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer3, 3072, 0, 65504);
                    composer3.p(false);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                c0.c_2 itemScope4 = (c0.c_2) obj;
                int index4 = ((Number) obj2).intValue();
                b1.u_2 composer4 = (b1.u_2) obj3;
                int changed4 = ((Number) obj4).intValue();
                int dirty4;
                if ((changed4 & 6) == 0) {
                    dirty4 = (composer4.f(itemScope4) ? 4 : 2) | changed4;
                } else {
                    dirty4 = changed4;
                }
                if ((changed4 & 0x30) == 0) {
                    dirty4 |= composer4.d(index4) ? 32 : 16;
                }
                if (composer4.S(dirty4 & 1, (dirty4 & 0x93) != 146)) {
                    // The default branch matches variant 1 except for the a0 constant and tag 1 on
                    // ObjectFlowContinuation5, so any value other than 0, 1 or 2 also draws cast
                    // tiles.
                    TmdbCastMember tmdbCastMember2 = (TmdbCastMember) this.items.get(index4);
                    composer4.a0(1134034778);
                    Object remembered2 = composer4.P();
                    b1.g_2 empty2 = b1.p_2.a;
                    y.j interactionSource2 = (y.j) (remembered2 == empty2 ? LayoutUtils.createInteractionSource(composer4) : remembered2);
                    i3_2 focused2 = te.b_2.b(interactionSource2, composer4, 6);
                    p1.o_2 companion4 = p1.o_2.b;
                    p1.r_2 sized2 = f2_2.r(companion4, 80);

                    // Card border is only visible while the card is focused
                    float borderWidth2 = 2;
                    long borderColor2 = ((Boolean) focused2.getValue()).booleanValue() ? ThemeColors.getColors().focusBorder : w1.u_2.h;
                    float cornerRadius2 = 8;
                    p1.r_2 bordered2 = t1.h_2.b(u.n_2.h(sized2, borderWidth2, borderColor2, h0.f_2.a(cornerRadius2)), h0.f_2.a(cornerRadius2));

                    Function1 function14 = this.onClick;
                    boolean argsChanged4 = composer4.f(function14) | composer4.f(tmdbCastMember2);
                    Object clickHandler4 = composer4.P();
                    if (argsChanged4 || clickHandler4 == empty2) {
                        clickHandler4 = new ObjectFlowContinuation5(function14, tmdbCastMember2, 1);
                        composer4.j0(clickHandler4);
                    }
                    p1.r_2 cardModifier4 = a0.c_2.q(u.n_2.k(u.x_2.b(bordered2, interactionSource2, null, false, null, (Function0) clickHandler4, 28), interactionSource2, 1), 4);
                    a0.x_2 measurePolicy2 = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer4, 48);
                    int keyHash2 = Long.hashCode(composer4.T);
                    j1.t_2 localMap2 = composer4.l();
                    p1.r_2 materialized2 = p1.a_2.c(composer4, cardModifier4);
                    o2.j.t.getClass();
                    o2.h_2 nodeFactory2 = o2.i_2.b;
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(nodeFactory2);
                    } else {
                        composer4.m0();
                    }
                    b1.k_2.r(composer4, measurePolicy2, o2.i_2.f);
                    b1.k_2.r(composer4, localMap2, o2.i_2.e);
                    b1.k_2.l(composer4, keyHash2, o2.i_2.g);
                    b1.k_2.o(composer4, o2.i_2.h);
                    b1.k_2.r(composer4, materialized2, o2.i_2.d);

                    String profilePath2 = tmdbCastMember2.getProfilePath();
                    // As in variant 1, this fails with NullPointerException if repository is null.
                    this.viewModel.repository.getClass();
                    String profileUrl2 = MetadataMapper.imageUrl(profilePath2, "w185");
                    p1.r_2 avatarModifier2 = t1.h_2.b(f2_2.n(companion4, 60), h0.f_2.a);
                    ba.r_2.a(profileUrl2, tmdbCastMember2.getName(), avatarModifier2, null, m2.l_2.a, composer4, 1572864, 1976);
                    String castName2 = tmdbCastMember2.getName();
                    String label2 = castName2 == null ? "" : castName2;
                    z2.m0_2 textStyle2 = ((p6_2) composer4.j(q6_2.a)).o;
                    b6_2.b(label2, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer4, 0, 24960, 110586);
                    // The same closing order as variant 1 applies: children before p(true), then
                    // p(false).
                    composer4.p(true);
                    composer4.p(false);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
