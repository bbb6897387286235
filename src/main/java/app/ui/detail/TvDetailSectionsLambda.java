/*
 * Draws one section of a TV detail screen as a lazy-list item: mode 0 a titled row of up to 15
 * similar shows, mode 1 a titled row of up to 15 cast members. Both branches read the stored
 * detail response and fall back to an empty list when any part is missing. An empty list records
 * only an empty group. Otherwise the branch emits a layout node holding a title text and a list,
 * whose content, a ListItemsBuilder, is cached in the composer until its inputs change.
 */
package app.ui.detail;

import app.callbacks.t1_2;

import app.state.DiscoverViewModel;

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse;
import com.app.mlounge.data.remote.model.TmdbCreditsResponse;
import com.app.mlounge.data.remote.model.TmdbPagedResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skin.ThemeColors;

import strings.StringBuilderFactory;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

public final class TvDetailSectionsLambda implements Function3 {

    /**
     * Set to 0 by the constructor taking controller before onItemClick and to 1 by the one taking
     * onItemClick first. The default branch therefore serves mode 1.
     */
    public final int mode;

    public TvDetailSectionsLambda(TmdbTvDetailResponse detail, DiscoverViewModel controller, Function1 onItemClick) {
        this.mode = 0;
        this.detail = detail;
        this.controller = controller;
        this.onItemClick = onItemClick;
    }

    public final TmdbTvDetailResponse detail;
    public final DiscoverViewModel controller;
    public final Function1 onItemClick;

    @Override
    public final Object invoke(Object o1, Object o3, Object o4) {
        switch (this.mode) {
            case 0:
                {
                    // Section with the first similar shows
                    c0.c_2 itemScope = (c0.c_2) o1;
                    b1.u_2 composer = (b1.u_2) o3;
                    int changed = (Integer) o4;
                    itemScope.getClass();
                    // The body is skipped only when bits 0x11 equal exactly 16, and composer.V()
                    // runs in that case.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        TmdbPagedResponse similar = this.detail.getSimilar();
                        List results;
                        List shows;
                        // The chain stops at the first null: a missing similar block or null
                        // results both give an empty list. take keeps at most 15, so 40 shows
                        // become 15 while 6 stay 6.
                        if (similar == null || (results = similar.getResults()) == null
                                || (shows = CollectionsKt.take(results, 15)) == null) {
                            shows = CollectionsKt.emptyList();
                        }
                        if (!shows.isEmpty()) {
                            // Each outcome opens a group with its own key and closes it, so the
                            // empty case still leaves a balanced group.
                            composer.a0(771385002);
                            // The measure policy, key hash, local map and materialized modifier
                            // are all gathered before the node starts, because they are written
                            // into it right after it is created or reused.
                            a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            j1.t_2 localMap = composer.l();
                            p1.o_2 modifier = p1.o_2.b;
                            p1.r_2 materialized = p1.a_2.c(composer, modifier);
                            o2.j.t.getClass();
                            o2.h_2 nodeFactory = o2.i_2.b;
                            // d0 starts the node, which the p(true) after the row closes. The
                            // group opened by a0 is closed by the p(false) that follows.
                            composer.d0();
                            // Create the layout node on first composition, reuse it afterwards
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            // The node receives the policy, the locals, the hash, an update step
                            // and the modifier, in this order, through the o2.i_2 setters.
                            b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                            b1.k_2.r(composer, localMap, o2.i_2.e);
                            b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
                            b1.k_2.o(composer, o2.i_2.h);
                            b1.k_2.r(composer, materialized, o2.i_2.d);
                            // The section title comes from the detail_similar_shows string
                            // resource.
                            String title = StringBuilderFactory.spacedString(modifier, 16, composer,
                                    com.app.mlounge.R.string.detail_similar_shows, composer);
                            // The title uses the h text style from the theme read through q6_2.a
                            // and the theme's primary text color, padded by the theme's start and
                            // end content padding.
                            z2.m0_2 style = ((p6_2) composer.j(q6_2.a)).h;
                            long color = ThemeColors.getColors().textPrimary;
                            b6_2.b(title, a0.c_2.u(modifier, ThemeColors.getSettings().contentPaddingStart, 0.0F,
                                    ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10), color, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                            // The row uses the same start and end padding as the title so their
                            // edges line up, with 8 between items.
                            t1_2 contentPadding = a0.c_2.c(ThemeColors.getSettings().contentPaddingStart, 0.0F,
                                    ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10);
                            a0.g_2 arrangement = a0.i_2.g(8);
                            // The cached builder is rebuilt when the show list, controller or
                            // click callback changes, or when the slot is empty on first
                            // composition.
                            boolean showsChanged = composer.h(shows);
                            DiscoverViewModel controller = this.controller;
                            boolean controllerChanged = showsChanged | composer.h(controller);
                            Function1 onItemClick = this.onItemClick;
                            boolean invalid = controllerChanged | composer.f(onItemClick);
                            Object rowContent = composer.P();
                            if (invalid || rowContent == b1.p_2.a) {
                                // Tag 1 selects the similar-shows variant of ListItemsBuilder.
                                // Its arguments run shows, controller, onItemClick, unlike the
                                // cast variant.
                                rowContent = new ListItemsBuilder(shows, controller, onItemClick, 1);
                                composer.j0(rowContent);
                            }
                            rd.g_2.c(null, null, contentPadding, arrangement, null, null, false, null,
                                    (Function1) rowContent, composer, 24576, 491);
                            // Closes the layout node and then the group, in the reverse of the
                            // order they were opened.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // With no shows, nothing is drawn and only an empty group is recorded.
                            composer.a0(772406545);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Section with the first cast members
                    c0.c_2 itemScope = (c0.c_2) o1;
                    b1.u_2 composer = (b1.u_2) o3;
                    int changed = (Integer) o4;
                    itemScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Same steps as mode 0, but with the credits' cast list, the detail_cast
                        // title, 12 between items, and ListItemsBuilder tag 0.
                        TmdbCreditsResponse credits = this.detail.getCredits();
                        List cast;
                        List members;
                        // Missing credits or a null cast list give an empty list. More than 15
                        // members are cut to the first 15.
                        if (credits == null || (cast = credits.getCast()) == null
                                || (members = CollectionsKt.take(cast, 15)) == null) {
                            members = CollectionsKt.emptyList();
                        }
                        if (!members.isEmpty()) {
                            composer.a0(-1776527768);
                            a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            j1.t_2 localMap = composer.l();
                            p1.o_2 modifier = p1.o_2.b;
                            p1.r_2 materialized = p1.a_2.c(composer, modifier);
                            o2.j.t.getClass();
                            o2.h_2 nodeFactory = o2.i_2.b;
                            composer.d0();
                            // Create the layout node on first composition, reuse it afterwards
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                            b1.k_2.r(composer, localMap, o2.i_2.e);
                            b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
                            b1.k_2.o(composer, o2.i_2.h);
                            b1.k_2.r(composer, materialized, o2.i_2.d);
                            String title = StringBuilderFactory.spacedString(modifier, 16, composer,
                                    com.app.mlounge.R.string.detail_cast, composer);
                            z2.m0_2 style = ((p6_2) composer.j(q6_2.a)).h;
                            long color = ThemeColors.getColors().textPrimary;
                            b6_2.b(title, a0.c_2.u(modifier, ThemeColors.getSettings().contentPaddingStart, 0.0F,
                                    ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10), color, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                            t1_2 contentPadding = a0.c_2.c(ThemeColors.getSettings().contentPaddingStart, 0.0F,
                                    ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10);
                            a0.g_2 arrangement = a0.i_2.g(12);
                            // The checks run in the order members, callback, controller. The ORed
                            // result is the same in any order, so a change to any one rebuilds the
                            // cast builder.
                            boolean membersChanged = composer.h(members);
                            Function1 onItemClick = this.onItemClick;
                            boolean clickChanged = membersChanged | composer.f(onItemClick);
                            DiscoverViewModel controller = this.controller;
                            boolean invalid = clickChanged | composer.h(controller);
                            Object rowContent = composer.P();
                            if (invalid || rowContent == b1.p_2.a) {
                                // Tag 0 selects the cast variant of ListItemsBuilder, with
                                // onItemClick before controller.
                                rowContent = new ListItemsBuilder(members, onItemClick, controller, 0);
                                composer.j0(rowContent);
                            }
                            rd.g_2.c(null, null, contentPadding, arrangement, null, null, false, null,
                                    (Function1) rowContent, composer, 24576, 491);
                            // As in mode 0, this closes the node and then the group opened by a0.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-1773998416);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for mode 1. Its argument order, with onItemClick before controller, is the only
     * thing that separates it from the mode 0 constructor.
     */
    public TvDetailSectionsLambda(TmdbTvDetailResponse detail, Function1 onItemClick, DiscoverViewModel controller) {
        this.mode = 1;
        this.detail = detail;
        this.onItemClick = onItemClick;
        this.controller = controller;
    }
}
