/*
 * Fills a lazy list scope with one item per list element, each variant setting up a different item
 * kind. Every branch builds a DetailConfig, plus a MultiLambda and a ListIndexCallback that share
 * one selector. It wraps a ShowListContent in j1.p_2 and hands all of them, with the list size, to
 * the scope's p method. The Function1 and the DiscoverViewModel are passed on to ShowListContent
 * in an order that depends on the variant.
 */
package app.ui.detail;

import app.playback.ListIndexCallback;
import app.playback.MultiLambda;
import app.state.DiscoverViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemsBuilder implements Function1 {
    public final int variant;
    public final List items;
    public final Function1 navigator;
    public final DiscoverViewModel onItemClick;

    public ListItemsBuilder(List movies, Function1 onNavigate, DiscoverViewModel onNavigateToTvShow, int i) {
        this.variant = i;
        this.items = movies;
        this.navigator = onNavigate;
        this.onItemClick = onNavigateToTvShow;
    }

    /**
     * This constructor takes the view model before the Function1, the reverse of the one above.
     * Both store into the same fields, so either order ends in the same state.
     */
    public ListItemsBuilder(List videos, DiscoverViewModel onWatch, Function1 onDownload, int i) {
        this.variant = i;
        this.items = videos;
        this.navigator = onDownload;
        this.onItemClick = onWatch;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object $this$LazyRow) {
        switch (this.variant) {
            case 0:
                c0.i_2 listScope = (c0.i_2) $this$LazyRow;
                listScope.getClass();
                DetailConfig lambdaDispatcher = new DetailConfig(4);
                List recommendations = this.items;
                // The size is read once here and passed as the item count. An empty list gives 0
                // items, while the callbacks still capture the same list.
                int size = recommendations.size();
                MultiLambda multiLambda = new MultiLambda(20, lambdaDispatcher, recommendations);
                ListIndexCallback listIndexCallback = new ListIndexCallback(20, recommendations);
                // Variant 0 and the default pass navigator then onItemClick to ShowListContent,
                // while variants 1 and 2 pass onItemClick first. The selectors per branch for
                // DetailConfig, the two callbacks and ShowListContent are 4/20/3, 5/12/0, 2/15/2
                // and 1/14/1.
                ShowListContent showListContent = new ShowListContent(recommendations, this.navigator, this.onItemClick, 3);
                listScope.p(size, multiLambda, listIndexCallback, new j1.p_2(true, 2039820996, showListContent));
                return Unit.INSTANCE;
            case 1:
                c0.i_2 listScope2 = (c0.i_2) $this$LazyRow;
                listScope2.getClass();
                DetailConfig lambdaDispatcher2 = new DetailConfig(5);
                List similar = this.items;
                int size2 = similar.size();
                MultiLambda multiLambda2 = new MultiLambda(12, lambdaDispatcher2, similar);
                ListIndexCallback listIndexCallback2 = new ListIndexCallback(12, similar);
                ShowListContent showListContent2 = new ShowListContent(similar, this.onItemClick, this.navigator, 0);
                listScope2.p(size2, multiLambda2, listIndexCallback2, new j1.p_2(true, 2039820996, showListContent2));
                return Unit.INSTANCE;
            case 2:
                c0.i_2 listScope3 = (c0.i_2) $this$LazyRow;
                listScope3.getClass();
                DetailConfig lambdaDispatcher3 = new DetailConfig(2);
                List videos = this.items;
                int size3 = videos.size();
                MultiLambda multiLambda3 = new MultiLambda(15, lambdaDispatcher3, videos);
                ListIndexCallback listIndexCallback3 = new ListIndexCallback(15, videos);
                ShowListContent showListContent3 = new ShowListContent(videos, this.onItemClick, this.navigator, 2);
                listScope3.p(size3, multiLambda3, listIndexCallback3, new j1.p_2(true, 2039820996, showListContent3));
                return Unit.INSTANCE;
            default:
                c0.i_2 listScope4 = (c0.i_2) $this$LazyRow;
                listScope4.getClass();
                DetailConfig lambdaDispatcher4 = new DetailConfig(1);
                List detailCredits = this.items;
                int size4 = detailCredits.size();
                MultiLambda multiLambda4 = new MultiLambda(14, lambdaDispatcher4, detailCredits);
                ListIndexCallback listIndexCallback4 = new ListIndexCallback(14, detailCredits);
                ShowListContent showListContent4 = new ShowListContent(detailCredits, this.navigator, this.onItemClick, 1);
                listScope4.p(size4, multiLambda4, listIndexCallback4, new j1.p_2(true, 2039820996, showListContent4));
                return Unit.INSTANCE;
        }
    }
}
