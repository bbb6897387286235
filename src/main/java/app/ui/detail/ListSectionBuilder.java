/*
 * Adds a keyed run of grid items for a list to a d0.g_2 scope and, when showFooter is set, one
 * extra footer item. The two variants differ in three things: the selector given to ItemKeyLambda
 * and IndexedItemLambda, the j1.p_2 key, and the footer content. Variant 0 uses
 * ApiService.loadingFooter and any other value uses MovieDetailComponents.loadingItem.
 */
package app.ui.detail;

import app.media.browse.MovieDetailComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListSectionBuilder implements Function1 {
    public final int variant;
    public final j1.p_2 itemContent;
    public final List items;
    public final boolean showFooter;

    public ListSectionBuilder(List list, boolean showFooter, j1.p_2 itemContent, int i) {
        this.variant = i;
        this.items = list;
        this.showFooter = showFooter;
        this.itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object $this$LazyRow) {
        switch (this.variant) {
            case 0:
                d0.g_2 gridScope = (d0.g_2) $this$LazyRow;
                gridScope.getClass();
                List list = this.items;
                int size = list.size();
                ItemKeyLambda itemListLambda = new ItemKeyLambda(0, list);
                IndexedItemLambda listCallback = new IndexedItemLambda(0, this.itemContent, list);
                // The item count comes from the list size, so an empty list adds no items, but a
                // requested footer is still added.
                d0.g_2.q(size, gridScope, new j1.p_2(true, -300551998, listCallback), itemListLambda);
                if (this.showFooter) {
                    // The footer is added after the items, with 7 and a null last argument passed
                    // to d0.g_2.o.
                    d0.g_2.o(7, gridScope, ApiService.loadingFooter, null);
                }
                return Unit.INSTANCE;
            default:
                d0.g_2 gridScope2 = (d0.g_2) $this$LazyRow;
                gridScope2.getClass();
                List list2 = this.items;
                int size2 = list2.size();
                ItemKeyLambda itemListLambda2 = new ItemKeyLambda(1, list2);
                IndexedItemLambda listCallback2 = new IndexedItemLambda(1, this.itemContent, list2);
                d0.g_2.q(size2, gridScope2, new j1.p_2(true, 1838791907, listCallback2), itemListLambda2);
                if (this.showFooter) {
                    d0.g_2.o(7, gridScope2, MovieDetailComponents.loadingItem, null);
                }
                return Unit.INSTANCE;
        }
    }
}
