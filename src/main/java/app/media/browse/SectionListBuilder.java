/*
 * Fills a lazy list scope with entries for the captured list. Case 0 sets up movie entries, and
 * any other case sets up cast entries. Each passes lazyListScope.item the list size, an
 * IndexedInvoker around a DetailSwitchLambda that joins index and id, a ListIndexAction over the
 * list, and a MediaItemContent wrapped in ButtonBrushDefaults.
 */
package app.media.browse;

import lambdas.ButtonBrushDefaults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.lazylist.LazyListScope;

import app.download.ui.IndexedInvoker;
import app.download.ui.ListIndexAction;

import app.state.MovieFilterState;

public final class SectionListBuilder implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ List items;
    public final /* synthetic */ MovieFilterState state;
    public final /* synthetic */ Function1 onItemClick;

    public /* synthetic */ SectionListBuilder(List list, MovieFilterState movieFilterState, Function1 function1, int i) {
        this.caseIndex = i;
        this.items = list;
        this.state = movieFilterState;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (i) {
            case 0:
                lazyListScope.getClass();
                DetailSwitchLambda detailSwitchLambda = new DetailSwitchLambda(2);
                List list = this.items;
                // DetailSwitchLambda case 2 and MediaItemContent case 1 both read elements as
                // TmdbMovie, so the list must hold only movies.
                lazyListScope.item(list.size(), new IndexedInvoker(11, detailSwitchLambda, list), new ListIndexAction(11, list), new ButtonBrushDefaults(true, 2039820996, new MediaItemContent(list, this.state, this.onItemClick, 1)));
                return Unit.INSTANCE;
            default:
                lazyListScope.getClass();
                DetailSwitchLambda detailSwitchLambda2 = new DetailSwitchLambda(3);
                List list2 = this.items;
                // DetailSwitchLambda case 3 and MediaItemContent case 0 read elements as
                // TmdbCastMember, so the list must hold only cast members.
                lazyListScope.item(list2.size(), new IndexedInvoker(10, detailSwitchLambda2, list2), new ListIndexAction(10, list2), new ButtonBrushDefaults(true, 2039820996, new MediaItemContent(list2, this.state, this.onItemClick, 0)));
                return Unit.INSTANCE;
        }
    }
}
