/*
 * Renders one row of the channel list. From the row position it fetches the channel, looks up that
 * channel's EPG programmes by its EPG channel id, and picks the programme on air at currentTime
 * and the next one. It then hands these, with play and favourite actions, to
 * LiveTvScreenKt.ChannelDetailsPanel. The list, map, callbacks and time are fixed at construction,
 * so every row this instance renders judges "now" by the same time.
 */
package app.channels.ui;

import b1.g_2;
import b1.p_2;
import b1.u_2;

import app.lazylist.c_2;

import com.app.mlounge.data.iptv.EpgProgram;
import com.app.mlounge.data.remote.model.IptvChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChannelItemContent implements Function4 {
    public final List channels;
    public final Map epgByChannel;
    public final Function1 onPlay;
    public final Function1 onFavorite;
    public final long currentTime;

    public ChannelItemContent(List channels, Map epgByChannel, Function1 onPlay, Function1 onFavorite, long currentTime) {
        this.channels = channels;
        this.epgByChannel = epgByChannel;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.currentTime = currentTime;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        int indexFlag;
        int scopeFlag;
        c_2 itemScope = (c_2) scope;
        int position = ((Number) index).intValue();
        u_2 composer = (u_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the bits in mask 6 are clear, they become 4 if f on the scope returns true and 2
        // otherwise. Mask 48 is filled the same way from d on the position, with 32 or 16.
        if ((changed & 6) == 0) {
            if (composer.f(itemScope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            changed |= scopeFlag;
        }
        if ((changed & 48) == 0) {
            if (composer.d(position)) {
                indexFlag = 32;
            } else {
                indexFlag = 16;
            }
            changed |= indexFlag;
        }
        // The second argument is false only when changed masked by 147 (128+16+2+1) equals 146
        // (128+16+2). For example, changed 146 gives false, while 150 (146 plus the 4 bit) gives
        // true. When S returns false, the else branch calls V instead of building the row.
        if (composer.S(changed & 1, (changed & 147) != 146)) {
            IptvChannel iptvChannel = (IptvChannel) this.channels.get(position);
            composer.a0(642646740);
            Iterable iterable = (List) this.epgByChannel.get(iptvChannel.getEpgChannelId());
            // A channel with no EPG entry gets an empty list, so both programmes below come out
            // null.
            if (iterable == null) {
                iterable = CollectionsKt.emptyList();
            }
            // Program airing at currentTime.
            Iterator it = iterable.iterator();
            Object current;
            while (true) {
                if (!it.hasNext()) {
                    current = null;
                    break;
                }
                current = it.next();
                EpgProgram epgProgram = (EpgProgram) current;
                // Start is inclusive and end exclusive. With programmes 10–20 and 20–30 and
                // currentTime 20, the second one is current.
                if (epgProgram.getStartTimeMs() <= this.currentTime && epgProgram.getEndTimeMs() > this.currentTime) {
                    break;
                }
            }
            EpgProgram currentProgram = (EpgProgram) current;
            // First program starting after currentTime.
            Iterator upcomingIterator = iterable.iterator();
            Object upcoming;
            while (true) {
                if (!upcomingIterator.hasNext()) {
                    upcoming = null;
                    break;
                }
                upcoming = upcomingIterator.next();
                // This takes the first match in list order, so it is the soonest programme only if
                // the list is sorted by start time.
                if (((EpgProgram) upcoming).getStartTimeMs() > this.currentTime) {
                    break;
                }
            }
            EpgProgram nextProgram = (EpgProgram) upcoming;
            Function1 playCallback = this.onPlay;
            boolean playChanged = composer.f(playCallback) | composer.f(iptvChannel);
            Object playAction = composer.P();
            g_2 emptyMarker = p_2.a;
            // A new ChannelClickAction is built and passed to j0 only when an f check on the
            // callback or the channel is true, or when P returned the p_2.a marker. Otherwise the
            // object P returned is used as is.
            if (playChanged || playAction == emptyMarker) {
                playAction = new ChannelClickAction(playCallback, iptvChannel, 0);
                composer.j0(playAction);
            }
            Function1 favoriteCallback = this.onFavorite;
            boolean favoriteChanged = composer.f(favoriteCallback) | composer.f(iptvChannel);
            Object favoriteAction = composer.P();
            if (favoriteChanged || favoriteAction == emptyMarker) {
                favoriteAction = new ChannelClickAction(favoriteCallback, iptvChannel, 1);
                composer.j0(favoriteAction);
            }
            LiveTvScreenKt.ChannelDetailsPanel(iptvChannel, currentProgram, nextProgram, (Function0) playAction, (Function0) favoriteAction, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
