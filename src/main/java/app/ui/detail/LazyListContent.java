/*
 * Fills a lazy list scope with one entry per item in the stored list. invoke builds a key
 * callback, a content-type callback and an EpisodeItemContent2 that captures every constructor
 * argument. It then registers all three with listScope.p together with the item count.
 */
package app.ui.detail;

import app.format.JoinFormatter;
import app.playback.MultiLambda;
import app.playback.ListIndexCallback;
import app.state.DiscoverViewModel;

import b1.f1_2;
import b1.i3_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {

    public LazyListContent(int selectedIndex, f1_2 primaryFocus, f1_2 secondaryFocus, i3_2 onPrimaryClick, i3_2 onSecondaryClick, List items, Map progressByKey, DiscoverViewModel controller, boolean isWide) {
        this.controller = controller;
        this.progressByKey = progressByKey;
        this.isWide = isWide;
        this.items = items;
        this.onPrimaryClick = onPrimaryClick;
        this.primaryFocus = primaryFocus;
        this.secondaryFocus = secondaryFocus;
        this.onSecondaryClick = onSecondaryClick;
        this.selectedIndex = selectedIndex;
    }

    public final DiscoverViewModel controller;
    public final Map progressByKey;
    public final boolean isWide;
    public final List items;
    public final i3_2 onPrimaryClick;
    public final f1_2 primaryFocus;
    public final f1_2 secondaryFocus;
    public final i3_2 onSecondaryClick;
    public final int selectedIndex;

    @Override
    public final Object invoke(Object obj) {
        c0.i_2 listScope = (c0.i_2) obj;
        listScope.getClass();
        // The formatter is not registered directly. MultiLambda with tag 17 combines it with the
        // item list to form the key callback.
        JoinFormatter itemKey = new JoinFormatter(1);
        List items = this.items;
        // The size is read once here. The same list instance goes to the key, content-type and
        // item callbacks, so the count and every index lookup refer to one list.
        int size = items.size();
        MultiLambda keyProvider = new MultiLambda(17, itemKey, items);
        ListIndexCallback contentType = new ListIndexCallback(17, items);
        // The selected index, both focus values, both click states, the progress map, the
        // controller and the width flag all pass straight through to the per-item content.
        EpisodeItemContent2 itemContent = new EpisodeItemContent2(this.selectedIndex, this.primaryFocus, this.secondaryFocus,
                this.onPrimaryClick, this.onSecondaryClick, items, this.progressByKey, this.controller, this.isWide);
        // Before registration, the item content is wrapped in j1.p_2 with the flag true and a
        // fixed numeric key.
        listScope.p(size, keyProvider, contentType, new j1.p_2(true, 802480018, itemContent));
        return Unit.INSTANCE;
    }
}
