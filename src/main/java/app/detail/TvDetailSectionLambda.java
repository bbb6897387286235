/*
 * Builds two screen sections as a three-argument function of scope, composer and changed flags.
 * Kind 0 draws one selectable chip for each category, labelled with that category's count and
 * given a focus-coloured border while focused. Kind 1 draws a titled row of a TV show's seasons,
 * skips season numbers of 0 or below and draws nothing when none remain. Both cases reuse objects
 * from composer.P() and build new ones only when the inputs they capture change or the stored
 * object equals p_2.a.
 */
package app.detail;

import app.callbacks.f2_2;
import app.callbacks.t1_2;
import app.callbacks.w_2;

import app.callbacks.BoundCallback;
import app.state.DiscoverViewModel;
import app.ui.detail.LazyRowContent;

import b1.i3_2;
import b1.p_2;
import b1.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;
import com.app.mlounge.data.remote.model.TmdbSeason;

import j1.t_2;
import j1.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import p1.o_2;
import p1.r_2;

import skin.ThemeColors;

import strings.StringBuilderFactory;

import u.n_2;

import u1.x_2;

import y0.b6_2;
import y0.f1_2;
import y0.k0_2;
import y0.o4;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class TvDetailSectionLambda implements Function3 {

    // 0: category filter chips, 1: seasons section
    public final int kind;

    /**
     * The List of categories for kind 0 or the TmdbTvDetailResponse for kind 1.
     */
    public final Object first;

    /**
     * The counts Map for kind 0 or the i3_2 state for kind 1.
     */
    public final Object second;

    /**
     * The selected Category for kind 0 or the DiscoverViewModel for kind 1.
     */
    public final Object third;

    /**
     * The count shown on the ALL chip for kind 0, or the selected value handed to LazyRowContent
     * for kind 1.
     */
    public final int value;

    /**
     * The onSelect callback for kind 0 or the x_2 focus requester for kind 1.
     */
    public final Object fourth;

    public TvDetailSectionLambda(List categories, int totalCount, Map counts, Category selected, Function1 onSelect) {
        this.kind = 0;
        this.first = categories;
        this.value = totalCount;
        this.second = counts;
        this.third = selected;
        this.fourth = onSelect;
    }

    public TvDetailSectionLambda(TmdbTvDetailResponse response, i3_2 state, DiscoverViewModel viewModel, int selectedValue, x_2 focusRequester) {
        this.kind = 1;
        this.first = response;
        this.second = state;
        this.third = viewModel;
        this.value = selectedValue;
        this.fourth = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Compared against objects from composer.P() in both cases; equality forces a new object
        // to be built.
        b1.g_2 empty = p_2.a;
        switch (this.kind) {
            case 0:
                {
                    Iterable categories = (List) this.first;
                    Map counts = (Map) this.second;
                    Category selectedCategory = (Category) this.third;
                    Function1 onSelect = (Function1) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    int changed = (Integer) changedArg;
                    // (changed & 0x11) != 16 fails only when bit 16 is set and bit 1 is clear,
                    // e.g. changed 16, and then composer.V() is called and no chips are drawn.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        for (Category category : (Iterable<Category>) categories) {
                            int count;
                            // ALL shows the total passed in as value rather than a map entry; any
                            // other category without an entry in counts shows 0.
                            if (category == Category.ALL) {
                                count = this.value;
                            } else {
                                Integer storedCount = (Integer) counts.get(category);
                                count = storedCount != null ? storedCount.intValue() : 0;
                            }
                            // The check uses the category's ordinal, so a different category at
                            // this position gets a new source from r9.c_2.q.
                            boolean keyChanged = composer.d(category.ordinal());
                            Object source = composer.P();
                            if (keyChanged || source == empty) {
                                source = r9.c_2.q(composer);
                            }
                            y.j interactionSource = (y.j) source;
                            i3_2 focusedState = te.b_2.b(interactionSource, composer, 0);
                            // Category is an enum (it has ordinal()), so == compares the constants
                            // directly.
                            boolean isSelected = category == selectedCategory;
                            float borderWidth = 2;
                            // The border is 2 wide on shape h0.f_2.a(8); its colour is focusBorder
                            // while focusedState holds true and w1.u_2.h otherwise.
                            long borderColor = ((Boolean) focusedState.getValue()).booleanValue() ? ThemeColors.getColors().focusBorder : w1.u_2.h;
                            h0.e_2 shape = h0.f_2.a(8);
                            r_2 border = n_2.h(o_2.b, borderWidth, borderColor, shape);
                            float chipDefaults = f1_2.a;
                            long containerColor = ThemeColors.getColors().surface;
                            // The selected container colour is the accent passed through w1.u_2.c
                            // with 0.25; unselected chips use surface, with textSecondary and
                            // accent as the two other colours.
                            long selectedContainerColor = w1.u_2.c(0.25F, ThemeColors.getColors().accent);
                            o4 chipColors = f1_2.a(containerColor, ThemeColors.getColors().textSecondary, selectedContainerColor, ThemeColors.getColors().accent, composer);
                            // The callback captures both onSelect and the category, so it is
                            // rebuilt when either check reports a change.
                            boolean clickChanged = composer.f(onSelect) | composer.d(category.ordinal());
                            Object onClick = composer.P();
                            if (clickChanged || onClick == empty) {
                                onClick = new BoundCallback(15, onSelect, category);
                                composer.j0(onClick);
                            }
                            // The chip label is built by c0.k_2 from the category and its count,
                            // under key -1485087580.
                            k0_2.b(isSelected, (Function0) onClick, v_2.c(-1485087580, new c0.k_2(category, count, 2), composer), border, false, null,
                                    chipColors, null, null, interactionSource, composer, 384, 0);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TmdbTvDetailResponse response = (TmdbTvDetailResponse) this.first;
                    i3_2 state = (i3_2) this.second;
                    DiscoverViewModel viewModel = (DiscoverViewModel) this.third;
                    x_2 focusRequester = (x_2) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // A null season list is handled as an empty one.
                        Iterable allSeasons = response.getSeasons();
                        List seasons;
                        if (allSeasons != null) {
                            ArrayList numberedSeasons = new ArrayList<>();
                            seasons = numberedSeasons;
                            for (Object season : allSeasons) {
                                // Only season numbers above 0 are kept; e.g. seasons 0, 1 and 2
                                // leave 1 and 2.
                                if (((TmdbSeason) season).getSeasonNumber() > 0) {
                                    numberedSeasons.add(season);
                                }
                            }
                        } else {
                            seasons = CollectionsKt.emptyList();
                        }
                        Collection collection = seasons;
                        // An empty filtered list skips the whole section, title included; the else
                        // branch still calls composer.a0 and then composer.p(false).
                        if (!collection.isEmpty()) {
                            composer.a0(1717536303);
                            a0.x_2 measurePolicy = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            t_2 locals = composer.l();
                            o_2 modifier = o_2.b;
                            r_2 materialized = p1.a_2.c(composer, modifier);
                            o2.h_2 nodeFactory = o2.i_2.b;
                            composer.d0();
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
                            String title = StringBuilderFactory.spacedString(modifier, 16, composer, R.string.detail_seasons, composer);
                            m0_2 titleStyle = ((p6_2) composer.j(q6_2.a)).h;
                            long titleColor = ThemeColors.getColors().textPrimary;
                            // The title is inset by the same contentPaddingStart and
                            // contentPaddingEnd settings that the row's content padding uses
                            // below.
                            b6_2.b(title, a0.c_2.u(modifier, ThemeColors.getSettings().contentPaddingStart, 0.0F, ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10), titleColor, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                            float spacing = 8;
                            a0.c_2.d(composer, f2_2.h(modifier, spacing));
                            t1_2 contentPadding = a0.c_2.c(ThemeColors.getSettings().contentPaddingStart, 0.0F, ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10);
                            a0.g_2 arrangement = a0.i_2.g(spacing);
                            // New row content is built when the season list, the state, the view
                            // model or selectedValue changes, or when the stored object equals
                            // empty.
                            boolean inputsChanged = composer.h(collection) | composer.f(state) | composer.h(viewModel);
                            int selectedValue = this.value;
                            boolean anyChanged = inputsChanged | composer.d(selectedValue);
                            Object content = composer.P();
                            if (anyChanged || content == empty) {
                                // focusRequester is captured but not part of the change check, so
                                // a new requester on its own does not rebuild the content.
                                LazyRowContent rowContent = new LazyRowContent(selectedValue, 1, collection, viewModel, focusRequester, state);
                                composer.j0(rowContent);
                                content = rowContent;
                            }
                            rd.g_2.c(null, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24576, 491);
                            // The section closes with composer.p(true) and then composer.p(false),
                            // the reverse of the order in which composer.a0 and composer.d0 were
                            // called above.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(1719903246);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
