/*
 * Fills the lazyListScope given to invoke with home sections, each behind its own flag, in the
 * order the checks appear, and can end with a loading footer. Lists held in state holders are read
 * with getValue when invoke runs, so each call sees their current contents; items is fixed at
 * construction. Every list section passes the scope's p method the list's size, two lambdas built
 * over that same list and a content lambda wrapped in j1.p_2. showFirstRow gates two blocks: the
 * header before the first list, and the items section after the fourth flag's section.
 */
package app.functions;

import app.playback.ClickAction;
import app.playback.ListIndexCallback;
import app.playback.ListItemContent;
import app.playback.ListItemContent2;
import app.playback.MultiLambda;

import b1.i3_2;

import app.state.SearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeSectionsBuilder implements Function1 {

    /**
     * Gates both the header built with d0.g_2.o and the section over items, which sit far apart in
     * invoke.
     */
    public final boolean showFirstRow;
    public final boolean showSecondRow;
    public final boolean showThirdRow;
    public final boolean showFourthRow;
    /**
     * Unlike the row lists, this List reference is stored once at construction rather than read
     * from a state holder on each call.
     */
    public final List items;
    public final boolean showFifthRow;
    public final boolean showSixthRow;
    public final boolean showSeventhRow;
    public final SearchViewModel listState;
    public final i3_2 featuredState;
    /**
     * Row fields are offset by one from the flags: showSecondRow reads firstRowItems, showThirdRow
     * reads secondRowItems, and so on up to showSeventhRow reading sixthRowItems.
     */
    public final i3_2 firstRowItems;
    public final Function1 firstRowOnClick;
    public final i3_2 secondRowItems;
    public final Function1 secondRowOnClick;
    public final i3_2 thirdRowItems;
    public final Function1 thirdRowOnClick;
    public final Function2 listOnClick;
    public final i3_2 fourthRowItems;
    public final Function3 fourthRowOnClick;
    public final i3_2 fifthRowItems;
    public final Function1 fifthRowOnClick;
    public final i3_2 sixthRowItems;
    public final Function1 sixthRowOnClick;
    public final Function1 seventhRowOnClick;
    public final i3_2 showLoading;

    public HomeSectionsBuilder(boolean showFirstRow, boolean showSecondRow, boolean showThirdRow, boolean showFourthRow, List items, boolean showFifthRow, boolean showSixthRow, boolean showSeventhRow, SearchViewModel listState, i3_2 featuredState, i3_2 firstRowItems, Function1 firstRowOnClick, i3_2 secondRowItems, Function1 secondRowOnClick, i3_2 thirdRowItems, Function1 thirdRowOnClick, Function2 listOnClick, i3_2 fourthRowItems, Function3 fourthRowOnClick, i3_2 fifthRowItems, Function1 fifthRowOnClick, i3_2 sixthRowItems, Function1 sixthRowOnClick, Function1 seventhRowOnClick, i3_2 showLoading) {
        this.showFirstRow = showFirstRow;
        this.showSecondRow = showSecondRow;
        this.showThirdRow = showThirdRow;
        this.showFourthRow = showFourthRow;
        this.items = items;
        this.showFifthRow = showFifthRow;
        this.showSixthRow = showSixthRow;
        this.showSeventhRow = showSeventhRow;
        this.listState = listState;
        this.featuredState = featuredState;
        this.firstRowItems = firstRowItems;
        this.firstRowOnClick = firstRowOnClick;
        this.secondRowItems = secondRowItems;
        this.secondRowOnClick = secondRowOnClick;
        this.thirdRowItems = thirdRowItems;
        this.thirdRowOnClick = thirdRowOnClick;
        this.listOnClick = listOnClick;
        this.fourthRowItems = fourthRowItems;
        this.fourthRowOnClick = fourthRowOnClick;
        this.fifthRowItems = fifthRowItems;
        this.fifthRowOnClick = fifthRowOnClick;
        this.sixthRowItems = sixthRowItems;
        this.sixthRowOnClick = sixthRowOnClick;
        this.seventhRowOnClick = seventhRowOnClick;
        this.showLoading = showLoading;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        d0.g_2 lazyListScope = (d0.g_2) scopeArg;
        // getClass on a null scope throws NullPointerException before any section is added.
        lazyListScope.getClass();
        if (this.showFirstRow) {
            // Header block: a ClickAction over listState and featuredState, wrapped in j1.p_2,
            // with SelectorFunction1(6) as the last argument.
            d0.g_2.o(
                5, 
                lazyListScope, 
                new j1.p_2(true, 1127223339, new ClickAction(2, this.listState, this.featuredState)), 
                new SelectorFunction1(6)
            );
        }
        if (this.showSecondRow) {
            // Cast to List when read. If it holds three entries, p gets a count of 3, and the
            // MultiLambda, the ListIndexCallback and the content all get the same list object, so
            // the count and the lookups agree. An empty list gives a count of 0.
            List list = (List) this.firstRowItems.getValue();
            lazyListScope.p(
                list.size(), 
                new MultiLambda(5, new a0.b_2(21), list), 
                new ListIndexCallback(8, list), 
                new j1.p_2(true, -1942245546, new SearchItemContent(list, this.listState, this.firstRowOnClick, 0))
            );
        }
        if (this.showThirdRow) {
            List list2 = (List) this.secondRowItems.getValue();
            lazyListScope.p(
                list2.size(), 
                new MultiLambda(8, new a0.b_2(22), list2), 
                new ListIndexCallback(9, list2), 
                new j1.p_2(true, -1942245546, new SearchItemContent(list2, this.listState, this.secondRowOnClick, 1))
            );
        }
        if (this.showFourthRow) {
            List list3 = (List) this.thirdRowItems.getValue();
            lazyListScope.p(
                list3.size(), 
                new MultiLambda(9, new a0.b_2(23), list3), 
                new ListIndexCallback(3, list3), 
                new j1.p_2(true, -1942245546, new ListItemContent(list3, 1, this.thirdRowOnClick))
            );
        }
        // Second use of showFirstRow: this section follows the fourth flag's section, so turning
        // the flag on adds content in two separate places.
        if (this.showFirstRow) {
            lazyListScope.p(
                this.items.size(), 
                new MultiLambda(3, new a0.b_2(24), this.items), 
                new ListIndexCallback(4, this.items), 
                new j1.p_2(true, -1942245546, new ListItemContent2(this.items, this.featuredState, this.listOnClick, 1))
            );
        }
        if (this.showFifthRow) {
            List list4 = (List) this.fourthRowItems.getValue();
            // ListItemContent2 takes two argument orders here: this call passes the Function3 and
            // then listState, while the items section passes featuredState and then listOnClick.
            lazyListScope.p(
                list4.size(), 
                new MultiLambda(4, new a0.b_2(25), list4), 
                new ListIndexCallback(5, list4), 
                new j1.p_2(true, -1942245546, new ListItemContent2(list4, this.fourthRowOnClick, this.listState, 2))
            );
        }
        if (this.showSixthRow) {
            List list5 = (List) this.fifthRowItems.getValue();
            lazyListScope.p(
                list5.size(), 
                new MultiLambda(6, new a0.b_2(26), list5), 
                new ListIndexCallback(6, list5), 
                new j1.p_2(true, -1942245546, new ListItemContent(list5, 2, this.fifthRowOnClick))
            );
        }
        if (this.showSeventhRow) {
            List list6 = (List) this.sixthRowItems.getValue();
            // This content gets both sixthRowOnClick and seventhRowOnClick; in this class
            // seventhRowOnClick is used only here.
            lazyListScope.p(
                list6.size(), 
                new MultiLambda(7, new a0.b_2(27), list6), 
                new ListIndexCallback(7, list6), 
                new j1.p_2(true, -1942245546, new ListItemContent2(list6, this.sixthRowOnClick, this.seventhRowOnClick, 3))
            );
        }
        // Read last, so the footer follows every section. The state must hold a Boolean, and
        // unlike the header call this one passes null as the fourth argument.
        if (((Boolean) this.showLoading.getValue()).booleanValue()) {
            d0.g_2.o(7, lazyListScope, SearchScreenKt.loadingFooter, null);
        }
        return Unit.INSTANCE;
    }
}
