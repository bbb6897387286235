package app.functions;

import com.app.mlounge.data.remote.model.HiAnimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An anime card's click (ListItemContent kinds 1, 3 and 4): passes the item's id to onClick, as
 * the anime detail route takes it.
 */
public final class ItemClickAction implements Function0 {
    public final HiAnimeItem item;
    public final Function1 onClick;
    public final int variant;

    public ItemClickAction(HiAnimeItem item, Function1 onClick, int variant) {
        this.item = item;
        this.onClick = onClick;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.item.getId());
        return Unit.INSTANCE;
    }
}
