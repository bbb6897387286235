/*
 * Adapts a boolean callback, such as a checkbox change, into a call to
 * SettingsViewModel.updateItems. The call passes the list currently held by the captured state
 * holder together with the new checked value. Both class-id branches do the same thing.
 */
package app.settings;

import app.state.SettingsViewModel;

import b1.i3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListStateUpdater implements Function1 {
    public final int $classId;
    public final SettingsViewModel $controller;
    public final i3_2 $stateFlow;

    public ListStateUpdater(SettingsViewModel controller, i3_2 stateFlow, int classId) {
        this.$classId = classId;
        this.$controller = controller;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing fails with NullPointerException on null and with ClassCastException on any
        // non-Boolean argument.
        boolean checked = (Boolean) arg;
        switch (this.$classId) {
            case 0: {
                // The list is read on each call rather than at construction, so updateItems
                // receives the latest value.
                List items = (List) this.$stateFlow.getValue();
                this.$controller.updateItems(items, checked);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.$stateFlow.getValue();
                this.$controller.updateItems(items, checked);
                return Unit.INSTANCE;
            }
        }
    }
}
