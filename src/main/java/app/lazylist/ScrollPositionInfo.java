/*
 * Adapts a ScreenViewModel to a ScrollSource that measures scroll progress in synthetic units:
 * each item before the first visible one counts as 500, plus the pixel offset within it. The total
 * item count comes from a derived state, and range reads it from there. The viewport size is taken
 * along the main axis from the packed layout size.
 */
package app.lazylist;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import lazylayout.ScrollRequest;
import lazylayout.ScrollSource;

import player.Orientation;

import ranges.IndexRange;

import runtime.StateHolder;
import runtime.Updater;

public final class ScrollPositionInfo implements ScrollSource {
    public final ScreenViewModel owner;
    public final boolean reverseLayout;
    public final StateHolder totalItemsState;

    public ScrollPositionInfo(ScreenViewModel composeLazyListState, boolean reverseLayout) {
        this.owner = composeLazyListState;
        this.reverseLayout = reverseLayout;
        // derivedStateOf over LazyInfoProvider kind 0 lets range read the item count as a state
        // value.
        this.totalItemsState = Updater.derivedStateOf(new LazyInfoProvider(composeLazyListState, 0));
    }

    // the packed size keeps the width in the high 32 bits and the height in the low 32 bits
    @Override
    public final int viewportSize() {
        ScreenViewModel composeLazyListState = this.owner;
        // A vertical layout of width 1080 and height 1920 gives 1920; a horizontal one gives 1080.
        return (int) (composeLazyListState.layoutInfo().orientation == Orientation.Vertical ? composeLazyListState.layoutInfo().viewportSize() & 0xffffffffL : composeLazyListState.layoutInfo().viewportSize() >> 32);
    }

    // each item before the first visible one counts as 500 units
    @Override
    public final float currentPosition() {
        ScreenViewModel composeLazyListState = this.owner;
        // Index 3 with offset 40 gives 3 * 500 + 40 = 1540; the product is computed in int before
        // widening.
        return composeLazyListState.firstVisibleIndex() * 500 + composeLazyListState.firstVisibleOffset();
    }

    @Override
    public final int endOffset() {
        ScreenViewModel composeLazyListState = this.owner;
        // With startOffset -16 and afterPadding 24 the result is 16 + 24 = 40.
        return (-composeLazyListState.layoutInfo().startOffset) + composeLazyListState.layoutInfo().afterPadding;
    }

    @Override
    public final float currentOffset() {
        ScreenViewModel composeLazyListState = this.owner;
        int index = composeLazyListState.firstVisibleIndex();
        int offset = composeLazyListState.firstVisibleOffset();
        float extra = 100.0f;
        float position = (index * 500) + offset;
        // At the end of the list the raw position is returned; otherwise 100 is added, so index 3
        // with offset 40 gives 1640.
        if (!composeLazyListState.canScrollForward()) {
            return position;
        }
        return position + extra;
    }

    @Override
    public final IndexRange range() {
        // A reversed layout swaps the bounds, so 10 items give IndexRange(10, 1) instead of
        // IndexRange(1, 10).
        if (this.reverseLayout) {
            return new IndexRange(((Number) this.totalItemsState.getValue()).intValue(), 1);
        }
        return new IndexRange(1, ((Number) this.totalItemsState.getValue()).intValue());
    }

    @Override
    public final Object scrollToItem(int index, ScrollRequest request) {
        Object result = ScreenViewModel.scrollTo(this.owner, index, request);
        // The suspension marker is returned as is so the coroutine resumes later; a completed
        // result is replaced with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
