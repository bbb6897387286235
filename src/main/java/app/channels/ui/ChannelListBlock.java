/*
 * Fills a scrolling container with channel items in one of two modes, chosen by the constructor.
 * The list constructor (mode 0) adds one item per channel, each rendered by ChannelItemContent.
 * The state constructor (mode 1) adds one grid item per entry of the list held in channelsState,
 * and may append one more call. The same fields hold a List and a Map or two i3_2 holders
 * depending on the mode, so the casts in invoke only match what the matching constructor stored.
 */
package app.channels.ui;

import app.download.ui.IndexedInvoker;
import app.download.ui.ListIndexAction;
import app.musicplayer.ApiService;
import app.musicplayer.ObjectFlowContinuation3;
import app.ui.games.ItemKeyProvider;

import b1.i3_2;

import app.lazylist.i_2;

import d0.g_2;

import j1.p_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y0.s3_2;

public final class ChannelListBlock implements Function1 {
    public final int mode;
    public final Object channels;
    public final long timestamp;
    public final Function1 onPlay;
    public final Function1 onFavorite;
    public final Object epgByChannel;

    public ChannelListBlock(List channels, Map epgByChannel, Function1 onPlay, Function1 onFavorite, long timestamp) {
        this.mode = 0;
        this.channels = channels;
        this.epgByChannel = epgByChannel;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.timestamp = timestamp;
    }

    public ChannelListBlock(i3_2 channelsState, long timestamp, Function1 onPlay, Function1 onFavorite, i3_2 extraItemState) {
        this.mode = 1;
        this.channels = channelsState;
        this.timestamp = timestamp;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.epgByChannel = extraItemState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                List list = (List) this.channels;
                Map map = (Map) this.epgByChannel;
                i_2 lazyListScope = (i_2) scope;
                // getClass throws NullPointerException on a null scope before any item is added.
                lazyListScope.getClass();
                // ChannelListGetter maps an index to the entry at that index of
                // uniqueChannelNames(list), so that result needs an entry for every channel.
                ChannelListGetter channelListGetter = new ChannelListGetter(1, LiveTvScreenKt.uniqueChannelNames(list));
                int size = list.size();
                lazyListScope.p(size, new IndexedInvoker(7, channelListGetter, list), new ListIndexAction(7, list), new p_2(true, 2039820996, new ChannelItemContent(list, map, this.onPlay, this.onFavorite, this.timestamp)));
                return unit;
            default:
                i3_2 state = (i3_2) this.channels;
                i3_2 extraItemState = (i3_2) this.epgByChannel;
                g_2 gridScope = (g_2) scope;
                gridScope.getClass();
                // The item count is read once from the held list, at the moment invoke runs.
                int gridSize = ((List) state.getValue()).size();
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(state, 4);
                g_2.q(gridSize, gridScope, new p_2(true, 208208780, new ObjectFlowContinuation3(this.timestamp, this.onPlay, this.onFavorite, state)), itemKeyProvider);
                // The extra call is made only while extraItemState holds true.
                if (((Boolean) extraItemState.getValue()).booleanValue()) {
                    g_2.o(5, gridScope, ApiService.g, new s3_2(9));
                }
                return unit;
        }
    }
}
