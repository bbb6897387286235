/*
 * Implements the three-argument content function for a c2_2 receiver. For each ItemRequest in
 * items, it emits one k3_2.b element. That element's selected flag comes from
 * ObjectFlowContinuation5.isSelected(query, item), and its click calls onItemClick with the item.
 * When footerItems is non-empty, one more element follows, using the selected field and a
 * StateResetAction on state. Click actions are kept in the composer's slot and rebuilt only when
 * their captured values report a change or the slot holds the b1.p_2.a marker.
 */
package app.alnezo.screen;

import app.callbacks.c2_2;

import app.components.EntryClickAction;
import app.settings.StateResetAction;
import app.navigation2.ItemRequest;
import app.playback.FavouriteAction;
import app.storage.entity.Profile;

import b1.f1_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import y0.c3_2;
import y0.k3_2;

public final class SettingsItemsLambda implements Function3 {
    public final List items;
    public final List footerItems;
    public final boolean selected;
    public final c3_2 colors;
    public final String query;
    public final Function1 onItemClick;
    public final Profile modifier;
    public final f1_2 state;

    public SettingsItemsLambda(List items, List footerItems, boolean selected, c3_2 colors, String query, Function1 onItemClick, Profile modifier, f1_2 state) {
        this.items = items;
        this.footerItems = footerItems;
        this.selected = selected;
        this.colors = colors;
        this.query = query;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c2_2 $this$FlowRow = (c2_2) obj;
        b1.u_2 $composer = (b1.u_2) obj2;
        int $changed = ((Integer) obj3).intValue();
        $this$FlowRow.getClass();
        // $composer.f is queried only when bits 1 and 2 are both clear. A true result sets 4 and a
        // false one sets 2, and ($changed & 14) later forwards these bits to k3_2.b.
        if (($changed & 6) == 0) {
            $changed |= $composer.f($this$FlowRow) ? 4 : 2;
        }
        // The second argument to S is false exactly when $changed & 19 equals 18. For example, 18
        // and 50 both give false, since 50 & 19 is 18.
        if ($composer.S(($changed & 1) != 0 ? 1 : 0, ($changed & 19) != 18)) {
            $composer.a0(-678126686);
            b1.g_2 function0 = b1.p_2.a;
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                ItemRequest item = (ItemRequest) iterator.next();
                boolean bytes = ObjectFlowContinuation5.isSelected(this.query, item);
                // The stored ArgumentInvoker is reused unless onItemClick or item reports a change
                // through f, or the slot still holds the marker.
                boolean g = $composer.f(this.onItemClick) | $composer.f(item);
                Object P = $composer.P();
                if (g || P == function0) {
                    P = new ArgumentInvoker(this.onItemClick, item, 1);
                    $composer.j0(P);
                }
                k3_2.b($this$FlowRow, bytes, (Function0) P, j1.v_2.c(1875070527, new EntryClickAction(item, this.modifier, bytes), $composer), null, false, j1.v_2.c(-535096574, new FavouriteAction(26, item, this.modifier), $composer), false, this.colors, $composer, ($changed & 14) | 1575936);
            }
            $composer.p(false);
            if (!this.footerItems.isEmpty()) {
                $composer.a0(454231211);
                Object P2 = $composer.P();
                // The footer action captures only state and is not re-keyed, so once stored it is
                // reused. Only the marker causes a new StateResetAction to be created.
                if (P2 == function0) {
                    P2 = new StateResetAction(21, this.state);
                    $composer.j0(P2);
                }
                j1.p_2 g2 = ObjectFlowContinuation5.footerChipLabel;
                c3_2 chipColors = this.colors;
                // The footer's label and icon come from shared fields of ObjectFlowContinuation5,
                // not from any entry of footerItems.
                k3_2.b($this$FlowRow, this.selected, (Function0) P2, g2, null, false, ObjectFlowContinuation5.footerChipIcon, false, chipColors, $composer, 1576320 | ($changed & 14));
                $composer.p(false);
            } else {
                $composer.a0(454598313);
                $composer.p(false);
            }
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
