/*
 * Adapts an indexed lazy-list item callback. Given an item scope, an index, a composer and a
 * change mask, it looks up the item at that index in the stored list and hands it to the stored
 * content lambda. Both mode branches run the same steps.
 */
package app.ui.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class IndexedItemLambda implements Function4 {

    public final int mode;
    public final j1.p_2 itemContent;
    public final List items;

    public IndexedItemLambda(int mode, j1.p_2 itemContent, List items) {
        this.mode = mode;
        this.itemContent = itemContent;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int mode = this.mode;
        d0.j itemScope = (d0.j) obj;
        int index = (Integer) obj2;
        b1.u_2 composer = (b1.u_2) obj3;
        int changed = (Integer) obj4;
        itemScope.getClass();
        // Bits 0x30 of the mask describe the index argument. When they are zero, the composer is
        // asked whether the index changed, and the mask gets 32 if it did or 16 if it did not.
        int indexBits = changed & 0x30;
        switch (mode) {
            case 0:
                if (indexBits == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Drawing is skipped only when bits 0x91 equal exactly 144, in which case
                // composer.V() runs instead. For example, changed = 16 gives 16 & 0x91 = 16, which
                // is not 144, so the item is drawn.
                if (composer.S(changed & 1, (changed & 0x91) != 144)) {
                    Object item = this.items.get(index);
                    // The item lambda always receives the fixed mask 48, whatever the incoming
                    // changed value was.
                    Integer itemChanged = 48;
                    this.itemContent.invoke(item, composer, itemChanged);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                if (indexBits == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.S(changed & 1, (changed & 0x91) != 144)) {
                    Object item = this.items.get(index);
                    Integer itemChanged = 48;
                    this.itemContent.invoke(item, composer, itemChanged);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
