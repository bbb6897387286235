/*
 * Renders one list entry, with variant choosing among eight layouts: an audio track row (0), a
 * media card for an anime item (1, 4, 5), a video card (2, 3), or an album card wrapped in an
 * extra padded level (6 and default). invoke takes a scope, the entry index, the composer and a
 * changed mask. It reads items.get(index), casts it to the type its variant expects, and builds a
 * click action bound to onItemClick and that item. Every case follows the same skeleton: dirty
 * mask, skip check, item lookup, cached click action, then the row or card call.
 */
package app.playback;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.EpornerThumb;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.HiAnimeItem;
import com.app.mlounge.data.remote.model.MusicAlbum;

import java.util.List;

import strings.StringBuilderFactory;
import app.functions.AlbumClickAction;
import app.functions.ItemClickAction;
import app.functions.VideoClickAction;
import app.alnezo.screen.ActionButton;
import app.ui.detail2.DetailScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class ListItemContent implements Function4 {
    /**
     * Indexed by the index argument. Its element type must match what the chosen variant casts to,
     * or the cast after get(index) throws ClassCastException.
     */
    public final List $items;
    /**
     * Passed unchanged into every click action the cases build: DeferredAction, ItemClickAction,
     * VideoClickAction or AlbumClickAction.
     */
    public final Function1 $onItemClick;
    /**
     * Selects the switch case. Values 0–6 have their own layouts, and any other value falls
     * through to the album layout in the default case.
     */
    public final int variant;

    public ListItemContent(List items, int variant, Function1 onItemClick) {
        this.variant = variant;
        this.$items = items;
        this.$onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                c0.c_2 scope = (c0.c_2) obj;
                int index = ((Number) obj2).intValue();
                b1.u_2 composer = (b1.u_2) obj3;
                int changed = ((Number) obj4).intValue();
                // dirty starts as changed and gains one bit pair for each argument whose bits in
                // changed are still zero. The scope (mask 6) adds 4 or 2 and the index (mask 48)
                // adds 32 or 16, chosen by the results of f and d.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // S receives the low bit of dirty and whether dirty & 147 differs from 146.
                // Example: changed = 0 with f and d both false gives 2 | 16 = 18, and 18 & 147 =
                // 18 ≠ 146, so true. changed = 128 with the same answers gives 146, so false. When
                // S returns false, V() runs instead and nothing is drawn.
                if (composer.S(dirty & 1, (dirty & 147) != 146)) {
                    // The item is read only on the render path, so a skipped call never touches
                    // items.
                    AudioTrackInfo audioTrackInfo = (AudioTrackInfo) this.$items.get(index);
                    composer.a0(811853802);
                    String label = audioTrackInfo.getLabel();
                    c2.f_2 icon = te.f_2.d();
                    boolean selected = audioTrackInfo.isSelected();
                    Function1 onItemClick = this.$onItemClick;
                    // The two results are combined with | rather than ||, so f runs for both
                    // values on every call.
                    boolean invalid = composer.f(onItemClick) | composer.f(audioTrackInfo);
                    Object cached = composer.P();
                    // A new DeferredAction is built only when invalid is true or P() returned
                    // b1.p_2.a. The new one is handed to j0; otherwise the object P() returned is
                    // reused.
                    if (invalid || cached == b1.p_2.a) {
                        cached = new DeferredAction(0, onItemClick, audioTrackInfo);
                        composer.j0(cached);
                    }
                    ColorUtils.TrackOptionRow(label, icon, selected, null, (Function0) cached, composer, 0, 8);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                d0.j scope2 = (d0.j) obj;
                int index2 = ((Number) obj2).intValue();
                b1.u_2 composer2 = (b1.u_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                int dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    dirty2 |= composer2.f(scope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.S(dirty2 & 1, (dirty2 & 147) != 146)) {
                    HiAnimeItem hiAnimeItem = (HiAnimeItem) this.$items.get(index2);
                    composer2.a0(1592769336);
                    String title2 = hiAnimeItem.getTitle();
                    String imageUrl2 = hiAnimeItem.getImageUrl();
                    // A missing image URL becomes an empty string here. Variants 4 and 5 instead
                    // pass getImageUrl() through as returned.
                    if (imageUrl2 == null) {
                        imageUrl2 = "";
                    }
                    String typeLabel = u2.e_2.m(R.string.search_type_anime, composer2);
                    b2.c_2 painter2 = z4.a_2.k(R.drawable.ic_menu_anime, composer2, 0);
                    boolean invalid2 = composer2.f(hiAnimeItem) | composer2.f(this.$onItemClick);
                    Object cached2 = composer2.P();
                    if (invalid2 || cached2 == b1.p_2.a) {
                        cached2 = new ItemClickAction(hiAnimeItem, this.$onItemClick, 0);
                        composer2.j0(cached2);
                    }
                    Function0 onClick2 = (Function0) cached2;
                    // Variants 1 and 2 share this argument layout and the masks 134217728, 0 and
                    // 65240. They differ only in the sixth (label) and ninth (painter) arguments.
                    ActionButton.MediaCard(title2, imageUrl2, onClick2, null, null, typeLabel, null, null, painter2, 0.0f, false, false, 0.0f, null, false, null, composer2, 134217728, 0, 65240);
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                d0.j scope3 = (d0.j) obj;
                int index3 = ((Number) obj2).intValue();
                b1.u_2 composer3 = (b1.u_2) obj3;
                int changed3 = ((Number) obj4).intValue();
                int dirty3 = changed3;
                if ((changed3 & 6) == 0) {
                    dirty3 |= composer3.f(scope3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    dirty3 |= composer3.d(index3) ? 32 : 16;
                }
                if (composer3.S(dirty3 & 1, (dirty3 & 147) != 146)) {
                    EpornerVideo epornerVideo = (EpornerVideo) this.$items.get(index3);
                    composer3.a0(602521703);
                    String title3 = epornerVideo.getTitle();
                    // Title and thumbnail URL both fall back to an empty string, so a video with
                    // no thumb still passes a non-null image argument.
                    if (title3 == null) {
                        title3 = "";
                    }
                    EpornerThumb thumb = epornerVideo.getThumb();
                    String imageUrl3 = thumb != null ? thumb.a() : null;
                    if (imageUrl3 == null) {
                        imageUrl3 = "";
                    }
                    String duration = epornerVideo.getDuration();
                    String label3;
                    // Both branches open a group with a0 and close it with p(false), so the call
                    // sequence has the same shape whether or not a duration exists. Only the keys
                    // differ, by one.
                    if (duration == null) {
                        composer3.a0(602700106);
                        composer3.p(false);
                        label3 = null;
                    } else {
                        composer3.a0(602700107);
                        label3 = ActionButton.formatDuration(duration, composer3);
                        composer3.p(false);
                    }
                    // label3 is null when the video has no duration or formatDuration returned
                    // null. In that case the search_type_adult string is shown in place of a
                    // duration.
                    if (label3 == null) {
                        label3 = StringBuilderFactory.stringResourceInGroup(composer3, 157991333, R.string.search_type_adult, composer3, false);
                    } else {
                        composer3.a0(157988822);
                        composer3.p(false);
                    }
                    b2.c_2 painter3 = z4.a_2.k(R.drawable.ic_menu_adult_xxx, composer3, 0);
                    // Unlike the non-video cases, the item goes through h rather than f in this
                    // check, while onItemClick still goes through f.
                    boolean invalid3 = composer3.f(this.$onItemClick) | composer3.h(epornerVideo);
                    Object cached3 = composer3.P();
                    if (invalid3 || cached3 == b1.p_2.a) {
                        // Code 0 here versus 1 in variant 3 is the only difference in how the two
                        // video layouts build their click action.
                        cached3 = new VideoClickAction(this.$onItemClick, epornerVideo, 0);
                        composer3.j0(cached3);
                    }
                    ActionButton.MediaCard(title3, imageUrl3, (Function0) cached3, null, null, label3, null, null, painter3, 0.0f, false, false, 0.0f, null, false, null, composer3, 134217728, 0, 65240);
                    composer3.p(false);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                d0.j scope4 = (d0.j) obj;
                int index4 = ((Number) obj2).intValue();
                b1.u_2 composer4 = (b1.u_2) obj3;
                int changed4 = ((Number) obj4).intValue();
                int dirty4 = changed4;
                if ((changed4 & 6) == 0) {
                    dirty4 |= composer4.f(scope4) ? 4 : 2;
                }
                if ((changed4 & 48) == 0) {
                    dirty4 |= composer4.d(index4) ? 32 : 16;
                }
                if (composer4.S(dirty4 & 1, (dirty4 & 147) != 146)) {
                    EpornerVideo epornerVideo2 = (EpornerVideo) this.$items.get(index4);
                    composer4.a0(-2113231906);
                    String rawTitle = epornerVideo2.getTitle();
                    String durationLabel = null;
                    String title4 = null;
                    // The raw title is HTML-unescaped before display. A null title skips
                    // unescaping and ends up as an empty string.
                    if (rawTitle != null) {
                        title4 = DetailScreens.unescapeHtml(rawTitle);
                    }
                    if (title4 == null) {
                        title4 = "";
                    }
                    EpornerThumb thumb2 = epornerVideo2.getThumb();
                    // Unlike variant 2, a missing thumbnail leaves imageUrl4 null rather than an
                    // empty string.
                    String imageUrl4 = thumb2 != null ? thumb2.a() : null;
                    String duration2 = epornerVideo2.getDuration();
                    // A null or blank duration leaves durationLabel null, so the card gets no
                    // label at all. Otherwise the raw duration string fills the adult_duration
                    // format. Each branch calls a0, and both share the single p(false) after the
                    // if.
                    if (duration2 == null || StringsKt.isBlank(duration2)) {
                        composer4.a0(-2113015714);
                    } else {
                        composer4.a0(208933239);
                        durationLabel = u2.e_2.n(R.string.adult_duration, new Object[]{epornerVideo2.getDuration()}, composer4);
                    }
                    composer4.p(false);
                    b2.c_2 painter4 = z4.a_2.k(R.drawable.ic_menu_adult_xxx, composer4, 0);
                    boolean invalid4 = composer4.f(this.$onItemClick) | composer4.h(epornerVideo2);
                    Object cached4 = composer4.P();
                    if (invalid4 || cached4 == b1.p_2.a) {
                        cached4 = new VideoClickAction(this.$onItemClick, epornerVideo2, 1);
                        composer4.j0(cached4);
                    }
                    // 1.7777778f (16 ÷ 9) goes in the thirteenth slot, where the other cards pass
                    // 0.0f. The last two masks, 384 and 61144, also differ from variant 2.
                    ActionButton.MediaCard(title4, imageUrl4, (Function0) cached4, null, null, durationLabel, null, null, painter4, 0.0f, false, false, 1.7777778f, null, false, null, composer4, 134217728, 384, 61144);
                    composer4.p(false);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                c0.c_2 scope5 = (c0.c_2) obj;
                int index5 = ((Number) obj2).intValue();
                b1.u_2 composer5 = (b1.u_2) obj3;
                int changed5 = ((Number) obj4).intValue();
                int dirty5 = changed5;
                if ((changed5 & 6) == 0) {
                    dirty5 |= composer5.f(scope5) ? 4 : 2;
                }
                if ((changed5 & 48) == 0) {
                    dirty5 |= composer5.d(index5) ? 32 : 16;
                }
                if (composer5.S(dirty5 & 1, (dirty5 & 147) != 146)) {
                    HiAnimeItem hiAnimeItem2 = (HiAnimeItem) this.$items.get(index5);
                    composer5.a0(-71059856);
                    String title5 = hiAnimeItem2.getTitle();
                    String imageUrl5 = hiAnimeItem2.getImageUrl();
                    // Variants 4 and 5 differ only in their group key and click-action code (2
                    // versus 1). Title and image URL are passed exactly as returned, nulls
                    // included.
                    boolean invalid5 = composer5.f(hiAnimeItem2) | composer5.f(this.$onItemClick);
                    Object cached5 = composer5.P();
                    if (invalid5 || cached5 == b1.p_2.a) {
                        cached5 = new ItemClickAction(hiAnimeItem2, this.$onItemClick, 2);
                        composer5.j0(cached5);
                    }
                    // a0.f2_2.r(p1.o_2.b, 130) fills the fourth argument, where variants 1–3 pass
                    // null. No label or painter is given.
                    ActionButton.MediaCard(title5, imageUrl5, (Function0) cached5, a0.f2_2.r(p1.o_2.b, 130), null, null, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer5, 3072, 0, 65520);
                    composer5.p(false);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 5:
                c0.c_2 scope6 = (c0.c_2) obj;
                int index6 = ((Number) obj2).intValue();
                b1.u_2 composer6 = (b1.u_2) obj3;
                int changed6 = ((Number) obj4).intValue();
                int dirty6 = changed6;
                if ((changed6 & 6) == 0) {
                    dirty6 |= composer6.f(scope6) ? 4 : 2;
                }
                if ((changed6 & 48) == 0) {
                    dirty6 |= composer6.d(index6) ? 32 : 16;
                }
                if (composer6.S(dirty6 & 1, (dirty6 & 147) != 146)) {
                    HiAnimeItem hiAnimeItem3 = (HiAnimeItem) this.$items.get(index6);
                    composer6.a0(-907398517);
                    String title6 = hiAnimeItem3.getTitle();
                    String imageUrl6 = hiAnimeItem3.getImageUrl();
                    boolean invalid6 = composer6.f(hiAnimeItem3) | composer6.f(this.$onItemClick);
                    Object cached6 = composer6.P();
                    if (invalid6 || cached6 == b1.p_2.a) {
                        cached6 = new ItemClickAction(hiAnimeItem3, this.$onItemClick, 1);
                        composer6.j0(cached6);
                    }
                    ActionButton.MediaCard(title6, imageUrl6, (Function0) cached6, a0.f2_2.r(p1.o_2.b, 130), null, null, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer6, 3072, 0, 65520);
                    composer6.p(false);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 6:
                d0.j scope7 = (d0.j) obj;
                int index7 = ((Number) obj2).intValue();
                b1.u_2 composer7 = (b1.u_2) obj3;
                int changed7 = ((Number) obj4).intValue();
                int dirty7 = changed7;
                if ((changed7 & 6) == 0) {
                    dirty7 |= composer7.f(scope7) ? 4 : 2;
                }
                if ((changed7 & 48) == 0) {
                    dirty7 |= composer7.d(index7) ? 32 : 16;
                }
                if (composer7.S(dirty7 & 1, (dirty7 & 147) != 146)) {
                    MusicAlbum musicAlbum = (MusicAlbum) this.$items.get(index7);
                    composer7.a0(-1697916941);
                    // The padding value 4 here, against 8 in the default case, is the only layout
                    // difference between the two album variants. Their click codes are 2 and 1.
                    p1.r_2 paddedModifier = a0.c_2.s(p1.o_2.b, 4, 0.0f, 2);
                    m2.v0 measurePolicy = a0.r_2.d(p1.c_2.a, false);
                    int compoundKeyHash = Long.hashCode(composer7.T);
                    j1.t_2 localMap = composer7.l();
                    p1.r_2 materializedModifier = p1.a_2.c(composer7, paddedModifier);
                    o2.h_2 nodeFactory = o2.i_2.b;
                    composer7.d0();
                    // k(nodeFactory) runs when the S field is true and m0() otherwise. The five
                    // b1.k_2 calls that follow run in both cases, each pairing a value with one
                    // o2.i_2 constant.
                    if (composer7.S) {
                        composer7.k(nodeFactory);
                    } else {
                        composer7.m0();
                    }
                    b1.k_2.r(composer7, measurePolicy, o2.i_2.f);
                    b1.k_2.r(composer7, localMap, o2.i_2.e);
                    b1.k_2.l(composer7, compoundKeyHash, o2.i_2.g);
                    b1.k_2.o(composer7, o2.i_2.h);
                    b1.k_2.r(composer7, materializedModifier, o2.i_2.d);
                    String title7 = musicAlbum.getTitle();
                    String imageUrl7 = musicAlbum.getImageUrl();
                    String label7 = musicAlbum.getSubtitle();
                    // A null subtitle falls back to the label_album string. The else branch opens
                    // and closes its own group with a0 and p(false).
                    if (label7 == null) {
                        label7 = StringBuilderFactory.stringResourceInGroup(composer7, -894729019, R.string.label_album, composer7, false);
                    } else {
                        composer7.a0(-894729453);
                        composer7.p(false);
                    }
                    boolean invalid7 = composer7.f(this.$onItemClick) | composer7.f(musicAlbum);
                    Object cached7 = composer7.P();
                    if (invalid7 || cached7 == b1.p_2.a) {
                        cached7 = new AlbumClickAction(this.$onItemClick, musicAlbum, 2);
                        composer7.j0(cached7);
                    }
                    Function0 onClick7 = (Function0) cached7;
                    // m2.l_2.e fills the eighth argument. The first mask, 12582912, differs from
                    // the 134217728 used by variants 1–3.
                    ActionButton.MediaCard(title7, imageUrl7, onClick7, null, null, label7, null, m2.l_2.e, null, 0.0f, false, false, 0.0f, null, false, null, composer7, 12582912, 0, 65368);
                    // p(true) closes the level opened by d0(), and only then does p(false) close
                    // the a0 group from the start. The closings therefore run in the reverse order
                    // of the openings.
                    composer7.p(true);
                    composer7.p(false);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            default:
                d0.j scope8 = (d0.j) obj;
                int index8 = ((Number) obj2).intValue();
                b1.u_2 composer8 = (b1.u_2) obj3;
                int changed8 = ((Number) obj4).intValue();
                int dirty8 = changed8;
                if ((changed8 & 6) == 0) {
                    dirty8 |= composer8.f(scope8) ? 4 : 2;
                }
                if ((changed8 & 48) == 0) {
                    dirty8 |= composer8.d(index8) ? 32 : 16;
                }
                if (composer8.S(dirty8 & 1, (dirty8 & 147) != 146)) {
                    MusicAlbum musicAlbum2 = (MusicAlbum) this.$items.get(index8);
                    composer8.a0(1651137941);
                    // Same album layout as variant 6, but with 8 instead of 4 and click code 1
                    // instead of 2.
                    p1.r_2 paddedModifier2 = a0.c_2.s(p1.o_2.b, 8, 0.0f, 2);
                    m2.v0 measurePolicy2 = a0.r_2.d(p1.c_2.a, false);
                    int compoundKeyHash2 = Long.hashCode(composer8.T);
                    j1.t_2 localMap2 = composer8.l();
                    p1.r_2 materializedModifier2 = p1.a_2.c(composer8, paddedModifier2);
                    o2.h_2 nodeFactory2 = o2.i_2.b;
                    composer8.d0();
                    if (composer8.S) {
                        composer8.k(nodeFactory2);
                    } else {
                        composer8.m0();
                    }
                    b1.k_2.r(composer8, measurePolicy2, o2.i_2.f);
                    b1.k_2.r(composer8, localMap2, o2.i_2.e);
                    b1.k_2.l(composer8, compoundKeyHash2, o2.i_2.g);
                    b1.k_2.o(composer8, o2.i_2.h);
                    b1.k_2.r(composer8, materializedModifier2, o2.i_2.d);
                    String title8 = musicAlbum2.getTitle();
                    String imageUrl8 = musicAlbum2.getImageUrl();
                    String label8 = musicAlbum2.getSubtitle();
                    if (label8 == null) {
                        label8 = StringBuilderFactory.stringResourceInGroup(composer8, -1520648829, R.string.label_album, composer8, false);
                    } else {
                        composer8.a0(-1520649263);
                        composer8.p(false);
                    }
                    boolean invalid8 = composer8.f(this.$onItemClick) | composer8.f(musicAlbum2);
                    Object cached8 = composer8.P();
                    if (invalid8 || cached8 == b1.p_2.a) {
                        cached8 = new AlbumClickAction(this.$onItemClick, musicAlbum2, 1);
                        composer8.j0(cached8);
                    }
                    Function0 onClick8 = (Function0) cached8;
                    ActionButton.MediaCard(title8, imageUrl8, onClick8, null, null, label8, null, m2.l_2.e, null, 0.0f, false, false, 0.0f, null, false, null, composer8, 12582912, 0, 65368);
                    composer8.p(true);
                    composer8.p(false);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
        }
    }
}
