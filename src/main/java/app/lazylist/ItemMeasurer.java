/*
 * Measures lazy-list items one at a time. For an index it looks up the key and content type from
 * the provider, measures the placeables through the inherited measureAt, and bundles them with the
 * settings captured at construction into an ObjectFlowContinuation. The constructor also derives
 * childConstraints, which leave the main axis unbounded. Layout direction and the item animator
 * are read again at each call rather than stored.
 */
package app.lazylist;

import java.util.List;

import lazylayout.ItemAnimator;
import lazylayout.LazyMeasureResult;

import measuring.LazyMeasureBase;

import ui.HorizontalAlignment;
import ui.ItemSpec;

import units.ConstraintValues;
import units.Constraints;
import units.LayoutDirection;

public final class ItemMeasurer extends LazyMeasureBase {
    /**
     * Picks the main axis; when true, items stack vertically and children get unbounded height.
     */
    public final boolean vertical;
    public final LazyMeasureResult layoutScope;
    public final int itemCount;
    public final int spacing;
    public final ItemSpec itemSpec;
    public final HorizontalAlignment alignment;
    public final int startInset;
    public final int endInset;
    public final long visualOffset;
    public final ScreenViewModel state;
    public final SkinInfo itemProvider;
    public final LazyMeasureResult measureScope;
    public final long childConstraints;

    public ItemMeasurer(long constraints, boolean vertical, SkinInfo itemProvider, LazyMeasureResult measureResult,
            int itemCount, int spacing, ItemSpec itemSpec, HorizontalAlignment alignment, int startInset, int endInset,
            long visualOffset, ScreenViewModel state) {
        super(3);
        this.vertical = vertical;
        // layoutScope and measureScope hold the same measure result; the first supplies the layout
        // direction and the second is passed to measureAt.
        this.layoutScope = measureResult;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.itemSpec = itemSpec;
        this.alignment = alignment;
        this.startInset = startInset;
        this.endInset = endInset;
        this.visualOffset = visualOffset;
        this.state = state;

        this.itemProvider = itemProvider;
        this.measureScope = measureResult;
        // only the cross axis stays bounded
        this.childConstraints = Constraints.of(
            vertical ? ConstraintValues.maxWidth(constraints) : Integer.MAX_VALUE,
            vertical ? Integer.MAX_VALUE : ConstraintValues.maxHeight(constraints),
            5
        );
    }

    public final ObjectFlowContinuation measureItem(int index, long constraints) {
        SkinInfo provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.listScope.getContentType(index);
        List placeables = measureAt(this.measureScope, index, constraints);
        // Only the last item gets no trailing spacing, so no gap follows it; with itemCount 10,
        // index 9 gets 0 and index 8 gets spacing.
        int mainAxisSpacing = index == this.itemCount - 1 ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.layoutScope.scope.getLayoutDirection();
        ItemAnimator animator = this.state.itemAnimator;
        boolean vertical = this.vertical;
        ItemSpec itemSpec = this.itemSpec;
        HorizontalAlignment alignment = this.alignment;
        int startInset = this.startInset;
        int endInset = this.endInset;
        long visualOffset = this.visualOffset;

        return new ObjectFlowContinuation(
            index,
            placeables,
            vertical,
            itemSpec,
            alignment,
            layoutDirection,
            startInset,
            endInset,
            mainAxisSpacing,
            visualOffset,
            key,
            contentType,
            animator,
            constraints
        );
    }
}
