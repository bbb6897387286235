/*
 * Draws a titled section: a column holding a title string, a spacer, and a row built by
 * ListItemsBuilder over the items, view model and click callback. The constructor used decides the
 * variant. Items, viewModel, onItemClick selects 1: the detail_similar_shows title, with 8 for
 * both spacer and arrangement. Items, onItemClick, viewModel selects 0: the detail_cast title,
 * with spacer 8 and arrangement 12. The row content is reused from composer.P until any of its
 * three inputs changes or the slot is empty.
 */
package app.ui.detail;

import app.callbacks.f2_2;

import app.state.DiscoverViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;



import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

public final class RowSectionContent implements Function2 {
    public final int variant;
    public final List items;
    public final DiscoverViewModel viewModel;
    public final Function1 onItemClick;

    /**
     * This parameter order sets variant 1; swapping viewModel and onItemClick in a call picks the
     * other constructor and variant 0.
     */
    public RowSectionContent(List items, DiscoverViewModel viewModel, Function1 onItemClick) {
        variant = 1;
        this.items = items;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        b1.u_2 composer = (b1.u_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // When S returns false, the else branch calls V and nothing is drawn; the
                    // second argument is false only when the low two bits of changed equal 2.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.o_2 modifierCompanion = p1.o_2.b;
                        p1.r_2 columnModifier = p1.a_2.c(composer, modifierCompanion);
                        o2.h_2 factory = o2.i_2.b;
                        // d0 starts the column, and composer.S then decides between k with the
                        // factory and m0. The five k_2 calls that follow pass the policy, local
                        // map, key hash and modifier with o2.i_2 keys before any child is emitted.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, columnPolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, columnModifier, o2.i_2.d);
                        // The title comes from the detail_cast string resource and is drawn with
                        // the theme title color and the h style read from composer.j(q6_2.a).
                        String title = u2.e_2.m(com.app.mlounge.R.string.detail_cast, composer);
                        z2.m0_2 titleStyle = ((p6_2) composer.j(q6_2.a)).h;
                        b6_2.b(title, null, ThemeColors.getColors().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        a0.c_2.d(composer, f2_2.h(modifierCompanion, 8));
                        a0.g_2 arrangement = a0.i_2.g(12);
                        List items = this.items;
                        boolean itemsChanged = composer.h(items);
                        Function1 onItemClick = this.onItemClick;
                        // Using | rather than || makes h(items), f(onItemClick) and h(viewModel)
                        // all run on every pass.
                        boolean z = itemsChanged | composer.f(onItemClick);
                        DiscoverViewModel viewModel = this.viewModel;
                        boolean z1 = z | composer.h(viewModel);
                        Object rowContent = composer.P();
                        if (z1 || rowContent == b1.p_2.a) {
                            // Argument order and the trailing tag differ between the branches.
                            // ListItemsBuilder receives (items, onItemClick, viewModel, 0) here and
                            // (items, viewModel, onItemClick, 1) in the default branch.
                            rowContent = new ListItemsBuilder(items, onItemClick, viewModel, 0);
                            composer.j0(rowContent);
                        }
                        rd.g_2.c(null, null, null, arrangement, null, null, false, null, (Function1) rowContent, composer, 24576, 495);
                        // p(true) pairs with the d0 above and follows the row.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for variant 1 and any other non-zero value. It differs from case 0 in the
            // title resource detail_similar_shows, the 8 used for the arrangement, the order of
            // the change checks, and ListItemsBuilder tag 1.
            default:
                {
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.o_2 modifierCompanion = p1.o_2.b;
                        p1.r_2 columnModifier = p1.a_2.c(composer, modifierCompanion);
                        o2.h_2 factory = o2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, columnPolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, columnModifier, o2.i_2.d);
                        String title = u2.e_2.m(com.app.mlounge.R.string.detail_similar_shows, composer);
                        z2.m0_2 titleStyle = ((p6_2) composer.j(q6_2.a)).h;
                        b6_2.b(title, null, ThemeColors.getColors().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // One spacing value serves both the spacer height and the gap between row
                        // items.
                        float spacing = 8;
                        a0.c_2.d(composer, f2_2.h(modifierCompanion, spacing));
                        a0.g_2 arrangement = a0.i_2.g(spacing);
                        List items = this.items;
                        boolean itemsChanged = composer.h(items);
                        DiscoverViewModel viewModel = this.viewModel;
                        boolean z = itemsChanged | composer.h(viewModel);
                        Function1 onItemClick = this.onItemClick;
                        boolean z1 = z | composer.f(onItemClick);
                        Object rowContent = composer.P();
                        if (z1 || rowContent == b1.p_2.a) {
                            rowContent = new ListItemsBuilder(items, viewModel, onItemClick, 1);
                            composer.j0(rowContent);
                        }
                        rd.g_2.c(null, null, null, arrangement, null, null, false, null, (Function1) rowContent, composer, 24576, 495);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This parameter order sets variant 0, the detail_cast section.
     */
    public RowSectionContent(List items, Function1 onItemClick, DiscoverViewModel viewModel) {
        variant = 0;
        this.items = items;
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
    }
}
