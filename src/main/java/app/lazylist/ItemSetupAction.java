/*
 * Places a list of measured items and then an extra list into a PlacementScope, with the scope's
 * placing flag set only while those calls run. Kind 0 treats the elements as
 * ObjectFlowContinuation and any other kind treats them as MeasuredItem; the steps are otherwise
 * the same. The state value is read last, after placing has been cleared.
 */
package app.lazylist;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lazycolumn.MeasuredItem;

import measure.PlacementScope;

import runtime.State;

public final class ItemSetupAction implements Function1 {
    public final int kind;
    public final State state;
    public final ArrayList items;
    public final List extraItems;

    public ItemSetupAction(State state, ArrayList items, List extraItems, boolean unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.extraItems = extraItems;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (kind) {
            case 0: {
                PlacementScope scope = (PlacementScope) scopeArg;
                // The flag is set before any place call and cleared only after both loops finish,
                // so an exception from a place call leaves it set.
                scope.placing = true;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                // Items are placed in list order, main items before extras. The size is read once
                // before the loop, so the list must not change during placement.
                for (int i = 0; i < size; i++) {
                    ((ObjectFlowContinuation) arrayList.get(i)).place(scope);
                }
                List list = this.extraItems;
                int extraSize = list.size();
                for (int i = 0; i < extraSize; i++) {
                    ((ObjectFlowContinuation) list.get(i)).place(scope);
                }
                Unit unit = Unit.INSTANCE;
                scope.placing = false;
                this.state.getValue();
                return Unit.INSTANCE;
            }

            default: {
                PlacementScope scope = (PlacementScope) scopeArg;
                scope.placing = true;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((MeasuredItem) arrayList.get(i)).place(scope);
                }
                List list = this.extraItems;
                int extraSize = list.size();
                for (int i = 0; i < extraSize; i++) {
                    ((MeasuredItem) list.get(i)).place(scope);
                }
                Unit unit = Unit.INSTANCE;
                scope.placing = false;
                this.state.getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
