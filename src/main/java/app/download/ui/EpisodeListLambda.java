/*
 * Appends the episode rows to a lazy column. On each invoke it reads the current episode list from
 * the state holder and registers one item per entry. Each item gets an index-based key lambda, a
 * per-index action and a row content lambda that receives every other captured value. Because the
 * list is read at invoke time, the item count follows the state's value at that moment.
 */
package app.download.ui;

import runtime.MutableStateValue;
import runtime.StateValue;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import animation.SwitchFunction;

import app.lazylist.LazyItems;
import app.state.BrowseViewModel;

import lambdas.ButtonBrushDefaults;

/** Adds one lazy list item per entry of the current episode list. */
public final class EpisodeListLambda implements Function1 {
    public final MutableStateValue stateList;
    public final Map lookup;
    /**
     * Passed unchanged to each row's content; this class never branches on it.
     */
    public final boolean enabled;
    public final BrowseViewModel provider;
    public final HiAnimeDetailData detail;
    public final Function4 renderer;
    public final HiAnimeInfo info;
    public final StateValue rangeState;
    public final StateValue serverState;

    /**
     * rangeState comes before serverState here and again in the row content constructor, so keep
     * that order when threading states through.
     */
    public EpisodeListLambda(MutableStateValue stateList, StateValue rangeState, StateValue serverState, HiAnimeDetailData detail, HiAnimeInfo info, Map lookup, BrowseViewModel provider, Function4 renderer, boolean enabled) {
        this.stateList = stateList;
        this.lookup = lookup;
        this.enabled = enabled;
        this.provider = provider;
        this.detail = detail;
        this.renderer = renderer;
        this.info = info;
        this.rangeState = rangeState;
        this.serverState = serverState;
    }

    @Override
    public final Object invoke(Object $this$null) {
        LazyItems $this$LazyColumn = (LazyItems) $this$null;
        $this$LazyColumn.getClass();
        // The cast is unchecked, so the state must hold a List; an empty list registers no rows.
        List list = (List) this.stateList.getValue();
        SwitchFunction switchFunction = new SwitchFunction(6);
        int size = list.size();
        IndexedInvoker indexed = new IndexedInvoker(1, switchFunction, list);
        ListIndexAction listIndex = new ListIndexAction(2, list);
        EpisodeListItemContent content = new EpisodeListItemContent(list, this.lookup, enabled, provider, detail, renderer, info, rangeState, serverState);
        $this$LazyColumn.item(size, indexed, listIndex, new ButtonBrushDefaults(true, 802480018, content));
        return Unit.INSTANCE;
    }
}
