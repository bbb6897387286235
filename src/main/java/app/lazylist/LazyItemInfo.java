/*
 * Exposes item counts and visible positions from a ScreenViewModel's current layout info to a
 * LazyItemSource consumer. Every method reads the state again on each call, so results follow the
 * latest layout.
 */
package app.lazylist;

import helpers.LayoutHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import lazylayout.LazyItemSource;

import player.Orientation;

public final class LazyItemInfo implements LazyItemSource {
    public final ScreenViewModel owner;

    public LazyItemInfo(ScreenViewModel state) {
        this.owner = state;
    }

    @Override
    public final int count() {
        return this.owner.layoutInfo().totalItemsCount;
    }

    @Override
    public final int lastVisibleIndex() {
        // last throws when nothing is visible, so callers should check hasItems first; the result
        // is capped at count - 1.
        return Math.min(count() - 1, ((ObjectFlowContinuation) CollectionsKt.last(this.owner.layoutInfo().visibleItems)).index);
    }

    @Override
    public final int averageItemSize() {
        ScreenViewModel composeLazyListState = this.owner;
        if (composeLazyListState.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        ScreenState layoutInfo = composeLazyListState.layoutInfo();
        // Main-axis viewport: the low 32 bits of the packed size for vertical layouts, the high 32
        // bits otherwise.
        int viewport = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 0xffffffffL : layoutInfo.viewportSize() >> 32);
        int lineSize = LayoutHelpers.averageLineSize(composeLazyListState.layoutInfo());
        if (lineSize == 0) {
            return 1;
        }
        // Counts how many average lines fit in the viewport: 1000 / 300 gives 3, while 200 / 300
        // gives 0, which is raised to 1.
        return RangesKt.coerceAtLeast(viewport / lineSize, 1);
    }

    @Override
    public final boolean hasItems() {
        return !this.owner.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int firstVisibleIndex() {
        // A negative first visible index is clamped to 0.
        return Math.max(0, this.owner.firstVisibleIndex());
    }
}
