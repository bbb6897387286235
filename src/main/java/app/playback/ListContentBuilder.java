/*
 * Fills a lazy list scope with rows for a list of items. invoke receives the c0.i_2 scope and
 * calls its p with a row count, a per-row helper, an index action over the same list and a
 * composable row built from ListItemContent that reports through onResult. Kind 0 shows every
 * item. The other kinds first drop repeated HiAnimeItem ids and cap the rows at 15, and each
 * passes its own helpers and ListItemContent kind.
 */
package app.playback;

import com.app.mlounge.data.remote.model.HiAnimeItem;

import app.ui.detail.DetailConfig;

import app.download.ui.IndexedInvoker;
import app.download.ui.ListIndexAction;
import app.download.ui.SectionLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListContentBuilder implements Function1 {
    public final Function1 onResult;
    public final int kind;
    /**
     * Read on every invoke, so changes to this list show up in the next build; for kinds other
     * than 0 each element must be a HiAnimeItem or the cast throws.
     */
    public final List items;

    public ListContentBuilder(List items, int kind, Function1 onResult) {
        this.kind = kind;
        this.items = items;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                c0.i_2 lazyListScope = (c0.i_2) obj;
                lazyListScope.getClass();
                List list = this.items;
                // The second argument to p is null here, while the other kinds supply a helper
                // built from the trimmed list.
                lazyListScope.p(list.size(), null, new ListIndexAction(0, list), new j1.p_2(true, 2039820996, new ListItemContent(list, 0, this.onResult)));
                return Unit.INSTANCE;

            case 1:
                c0.i_2 lazyListScope2 = (c0.i_2) obj;
                lazyListScope2.getClass();
                // Keeps the first item per id, then at most 15 of them.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // HashSet.add returns false for an id already seen, so ids a, b, a, c become
                    // a, b, c; a null id is kept once like any other value.
                    if (hashSet.add(((HiAnimeItem) next).getId())) {
                        arrayList.add(next);
                    }
                }
                // take returns the whole list when it has 15 or fewer items, so the count passed
                // to p is between 0 and 15.
                List listTake = CollectionsKt.take(arrayList, 15);
                lazyListScope2.p(listTake.size(), new MultiLambda(29, new SectionLambda(0), listTake), new ListIndexAction(0, listTake), new j1.p_2(true, 2039820996, new ListItemContent(listTake, 4, this.onResult)));
                return Unit.INSTANCE;

            default:
                c0.i_2 lazyListScope3 = (c0.i_2) obj;
                lazyListScope3.getClass();
                // Same first-per-id and 15-item trimming as kind 1, but with IndexedInvoker,
                // ListIndexAction kind 3 and ListItemContent kind 5.
                HashSet hashSet2 = new HashSet();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (hashSet2.add(((HiAnimeItem) next2).getId())) {
                        arrayList2.add(next2);
                    }
                }
                List listTake2 = CollectionsKt.take(arrayList2, 15);
                lazyListScope3.p(listTake2.size(), new IndexedInvoker(2, new DetailConfig(29), listTake2), new ListIndexAction(3, listTake2), new j1.p_2(true, 2039820996, new ListItemContent(listTake2, 5, this.onResult)));
                return Unit.INSTANCE;
        }
    }
}
