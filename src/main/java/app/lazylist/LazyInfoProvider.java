/*
 * Reads one value from the list state each time it is called, chosen by kind. Kind 0 gives the
 * total item count. Kinds 1 and 4 or higher give a pair of first visible index and offset. Kinds 2
 * and 3 give the last visible index, or -1 when nothing is visible. ScrollPositionInfo wraps kind
 * 0 in derivedStateOf.
 */
package app.lazylist;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyInfoProvider implements Function0 {
    public final int kind;
    public final ScreenViewModel item;

    public LazyInfoProvider(ScreenViewModel item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.item.layoutInfo().totalItemsCount;
            case 1:
                return TuplesKt.to(this.item.firstVisibleIndex(), this.item.firstVisibleOffset());
            case 2: {
                LayoutMetrics last = (LayoutMetrics) CollectionsKt.lastOrNull(this.item.layoutInfo().visibleItems);
                // -1 lets callers tell an empty visible window apart from an item at index 0.
                return last != null ? ((ObjectFlowContinuation) last).index : -1;
            }
            case 3: {
                LayoutMetrics lastOrNull = (LayoutMetrics) CollectionsKt.lastOrNull(this.item.layoutInfo().visibleItems);
                return lastOrNull != null ? ((ObjectFlowContinuation) lastOrNull).index : -1;
            }
            default:
                return TuplesKt.to(this.item.firstVisibleIndex(), this.item.firstVisibleOffset());
        }
    }
}
