/*
 * Fills a lazy list scope with one entry per element of content. Each entry is drawn by an
 * EpisodeItemContent built from the stored show id, episode states, view model, progress and
 * watched values and the two f1_2 callbacks.
 */
package app.ui.detail;

import app.playback.ListIndexCallback;
import app.playback.MultiLambda;
import app.state.DiscoverViewModel;

import b1.f1_2;
import b1.i3_2;

import app.format.JoinFormatter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsContent implements Function1 {
    public final List content;
    public final int showId;
    public final Map episodeStates;
    public final DiscoverViewModel detailViewModel;
    public final i3_2 progress;
    public final i3_2 watchedKeys;
    public final f1_2 value;
    public final f1_2 onOpen;

    public LazyItemsContent(List content, int showId, Map episodeStates, DiscoverViewModel detailViewModel, i3_2 progress, i3_2 watchedKeys, f1_2 value, f1_2 onOpen) {
        this.content = content;
        this.showId = showId;
        this.episodeStates = episodeStates;
        this.detailViewModel = detailViewModel;
        this.progress = progress;
        this.watchedKeys = watchedKeys;
        this.value = value;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object arg) {
        c0.i_2 lazyListScope = (c0.i_2) arg;
        JoinFormatter keyLambda = new JoinFormatter(4);
        List list = this.content;
        int count = list.size();
        MultiLambda keyFactory = new MultiLambda(19, keyLambda, list);
        ListIndexCallback contentType = new ListIndexCallback(19, list);
        EpisodeItemContent itemContent = new EpisodeItemContent(list, this.showId, episodeStates, detailViewModel, progress, watchedKeys, value, onOpen, 1);
        // All count entries share keyFactory for keys and contentType for types, both built over
        // the same list; an empty list registers zero entries. The item content is wrapped in a
        // j1.p_2 with true and a fixed int.
        lazyListScope.p(count, keyFactory, contentType, new j1.p_2(true, 802480018, itemContent));
        return Unit.INSTANCE;
    }
}
