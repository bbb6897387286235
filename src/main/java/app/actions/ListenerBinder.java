/*
 * Holds every argument for one profile card call and replays them into
 * ProfileComposables.ProfileCardContent each time the runtime invokes it with a composer.
 */
package app.actions;

import app.storage.entity.Profile;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListenerBinder implements Function2 {
    public final Profile selected;
    public final boolean active;
    public final boolean loading;
    public final Modifier2 error;
    public final Function0 persisted;
    public final Function0 list;
    public final Function0 onConfirm;
    public final Function0 onSelect;
    public final Function0 onDelete;

    public ListenerBinder(Profile selected, boolean active, boolean loading, Modifier2 error, Function0 persisted, Function0 list, Function0 onConfirm, Function0 onSelect, Function0 onDelete, int unused) {
        this.selected = selected;
        this.active = active;
        this.loading = loading;
        this.error = error;
        this.persisted = persisted;
        this.list = list;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The changed flags come from the constant 1 through Updater, not from arg2, so the second
        // argument is never read.
        int changed = Updater.updateChangedFlags(1);
        // error is cast to the Compose Modifier type here, so the object passed to the constructor
        // must really be one or this call throws ClassCastException.
        ProfileComposables.ProfileCardContent(selected, active, loading, (androidx.compose.ui.Modifier) error, persisted, list, onConfirm, onSelect, onDelete, composer, changed);
        return Unit.INSTANCE;
    }
}
