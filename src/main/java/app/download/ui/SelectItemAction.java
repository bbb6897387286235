/*
 * Writes the stored item into the selectedItem state when invoked; both kinds do the same and
 * return Unit.INSTANCE.
 */
package app.download.ui;

import runtime.MutableState;

import com.app.mlounge.data.remote.model.HiAnimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stores the item as the selected one. */
public final class SelectItemAction implements Function0 {
    public final int kind;
    public final HiAnimeItem item;
    public final MutableState selectedItem;

    public SelectItemAction(HiAnimeItem item, MutableState selectedItem, int kind) {
        this.kind = kind;
        this.item = item;
        this.selectedItem = selectedItem;
    }

    /**
     * Each call sets the same stored item, so invoking it twice writes the same value twice.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HiAnimeItem hiAnimeItem = this.item;
                this.selectedItem.setValue(hiAnimeItem);
                return Unit.INSTANCE;
            }
            default: {
                HiAnimeItem hiAnimeItem = this.item;
                this.selectedItem.setValue(hiAnimeItem);
                return Unit.INSTANCE;
            }
        }
    }
}
