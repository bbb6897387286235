/*
 * Draws a list row inside an item scope. It picks content padding from the width flag, sets a
 * spacing of 10 and a bottom-padded modifier, and passes a LazyListContent built from the stored
 * fields to rd.g_2.c. The LazyListContent is cached in the composer and rebuilt only when one of
 * its checked inputs is reported changed. With equal inputs, the same list builder instance is
 * therefore reused across recompositions.
 */
package app.ui.detail;

import app.callbacks.t1_2;

import app.state.DiscoverViewModel;

import b1.f1_2;
import b1.i3_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skin.ThemeColors;

public final class MediaRowContent implements Function3 {

    public MediaRowContent(int selectedIndex, f1_2 primaryFocus, f1_2 secondaryFocus, i3_2 onPrimaryClick, i3_2 onSecondaryClick, List items, Map progressByKey, DiscoverViewModel controller, boolean isWide) {
        this.controller = controller;
        this.progressByKey = progressByKey;
        this.isWide = isWide;
        this.items = items;
        this.onPrimaryClick = onPrimaryClick;
        this.primaryFocus = primaryFocus;
        this.secondaryFocus = secondaryFocus;
        this.onSecondaryClick = onSecondaryClick;
        this.selectedIndex = selectedIndex;
    }

    public final DiscoverViewModel controller;
    public final Map progressByKey;
    public final boolean isWide;
    public final List items;
    public final i3_2 onPrimaryClick;
    public final f1_2 primaryFocus;
    public final f1_2 secondaryFocus;
    public final i3_2 onSecondaryClick;
    public final int selectedIndex;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.c_2 itemScope = (c0.c_2) obj;
        b1.u_2 composer = (b1.u_2) obj2;
        int changed = (Integer) obj3;
        itemScope.getClass();
        // The body is skipped only when bits 0x11 of the mask equal exactly 16, and composer.V()
        // runs in that case. For example, changed = 0 gives 0, which is not 16, so the row is
        // built.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            boolean isWide = this.isWide;
            // Wide layouts use fixed side padding, others the theme's
            t1_2 contentPadding = isWide ? a0.c_2.c(72, 0.0F, 40, 0.0F, 10)
                    : a0.c_2.c(ThemeColors.getSettings().contentPaddingStart, 0.0F, ThemeColors.getSettings().contentPaddingEnd, 0.0F, 10);
            a0.g_2 arrangement = a0.i_2.g(10);
            // The only non-zero padding is 8, given in the fourth padding position.
            p1.r_2 modifier = a0.c_2.u(p1.o_2.b, 0.0F, 0.0F, 0.0F, 8, 7);
            List items = this.items;
            // Each composer check is ORed into one flag. A change to any one of items, selected
            // index, progress map, width flag, controller or either click state rebuilds the
            // cached list content.
            boolean itemsChanged = composer.h(items);
            int selectedIndex = this.selectedIndex;
            // The two focus fields are not among the checks, so a new focus value on its own keeps
            // the cached LazyListContent and the focus values it captured.
            boolean indexChanged = itemsChanged | composer.d(selectedIndex);
            Map progressByKey = this.progressByKey;
            boolean progressChanged = indexChanged | composer.h(progressByKey) | composer.g(isWide);
            DiscoverViewModel controller = this.controller;
            boolean controllerChanged = progressChanged | composer.h(controller);
            i3_2 onPrimaryClick = this.onPrimaryClick;
            boolean primaryChanged = controllerChanged | composer.f(onPrimaryClick);
            i3_2 onSecondaryClick = this.onSecondaryClick;
            boolean invalid = primaryChanged | composer.f(onSecondaryClick);
            Object listContent = composer.P();
            // b1.p_2.a is the empty-slot value, so the first composition builds the content even
            // when no input is flagged changed.
            if (invalid || listContent == b1.p_2.a) {
                listContent = new LazyListContent(selectedIndex, this.primaryFocus, this.secondaryFocus, onPrimaryClick,
                        onSecondaryClick, items, progressByKey, controller, isWide);
                composer.j0(listContent);
            }
            // The cached LazyListContent is passed as the list body, together with the padding,
            // arrangement and modifier computed above.
            rd.g_2.c(modifier, null, contentPadding, arrangement, null, null, false, null,
                    (Function1) listContent, composer, 24582, 490);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
