/*
 * Finds the index, or the row or column, just beyond the visible window of a lazy layout. Each
 * helper reads the last visible item when moving forward and the first when moving back, then adds
 * or subtracts one.
 */
package app.lazylist;

import kotlin.collections.CollectionsKt;

import lazycolumn.ListLayoutInfo;
import lazycolumn.MeasuredItem;

import player.Orientation;

public final class IndexCalculator {
    public int index;
    public boolean flag;
    public int offset;
    public float fraction;
    public Object payload;

    /**
     * The visible list must be non-empty or last and first throw. The result is not bounded:
     * visible items 0..9 give 10 forward and -1 backward, so callers must check it against the
     * item count.
     */
    public static int getAdjacentIndex(ListLayoutInfo info, boolean isForward) {
        return isForward ? ((MeasuredItem) CollectionsKt.last(info.visibleItems)).index + 1 : ((MeasuredItem) CollectionsKt.first(info.visibleItems)).index - 1;
    }

    public static int getAdjacentLine(ScreenState layoutInfo, boolean isForward) {
        return isForward ? ((ObjectFlowContinuation) CollectionsKt.last(layoutInfo.visibleItems)).index + 1 : ((ObjectFlowContinuation) CollectionsKt.first(layoutInfo.visibleItems)).index - 1;
    }

    // the row is used for vertical layouts, the column otherwise
    public static int getEdgeOffset(ListLayoutInfo info, boolean isForward) {
        // For a vertical layout whose last visible item is in row 7, moving forward gives 8; a
        // horizontal layout reads the column instead.
        return isForward ? (info.orientation == Orientation.Vertical ? ((MeasuredItem) CollectionsKt.last(info.visibleItems)).row : ((MeasuredItem) CollectionsKt.last(info.visibleItems)).column) + 1 : (info.orientation == Orientation.Vertical ? ((MeasuredItem) CollectionsKt.first(info.visibleItems)).row : ((MeasuredItem) CollectionsKt.first(info.visibleItems)).column) - 1;
    }
}
