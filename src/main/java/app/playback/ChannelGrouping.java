/*
 * Groups a list for kotlin Grouping operations, keying Subtitle items by their source string when
 * kind is 0 and Pair items by their second element, a Category, for any other kind.
 */
package app.playback;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.Grouping;

import app.detail.Category;
import subtitle.Subtitle;

public final class ChannelGrouping implements Grouping {

    public final int kind;
    public final Iterable source;

    public ChannelGrouping(int kind, List source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object keyOf(Object obj) {
        switch (kind) {
            case 0:
                String str = ((Subtitle) obj).source;
                // A null source becomes "?", so all subtitles without a source fall into one
                // group.
                return str == null ? "?" : str;
            default:
                return (Category) ((Pair) obj).getSecond();
        }
    }

    @Override
    public final Iterator sourceIterator() {
        switch (kind) {
            case 0:
                return source.iterator();
            default:
                return source.iterator();
        }
    }
}
