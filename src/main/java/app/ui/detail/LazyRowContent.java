/*
 * Serves as either the content of a lazy row or the placement step of a layout, depending on
 * variant. Variants 0 and 1 cast the Object fields to a list, a view model, an interaction source
 * and a state, then register one SeasonItemContent per list element. Every other variant treats
 * them as placeables, a measure policy, a measure scope and an int array of positions, and places
 * each child.
 */
package app.ui.detail;

import app.callbacks.y1_2;

import app.playback.ListIndexCallback;
import app.playback.MultiLambda;
import app.state.DiscoverViewModel;

import b1.i3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m2.i1_2;
import m2.j1_2;
import m2.x0_2;

public final class LazyRowContent implements Function1 {
    public final int variant;
    /**
     * The four Object fields change type with variant, so each branch casts them; a value of the
     * wrong type throws ClassCastException.
     */
    public final Object content;
    public final Object viewModel;
    /**
     * Passed to SeasonItemContent in variants 0 and 1, and used as the cross-axis size in the
     * placement branch.
     */
    public final int size;
    public final Object contentTransform;
    public final Object state;

    public LazyRowContent(int size, int variant, Object content, Object viewModel, Object contentTransform, Object state) {
        this.variant = variant;
        this.content = content;
        this.viewModel = viewModel;
        this.size = size;
        this.contentTransform = contentTransform;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    List list = (List) content;
                    DiscoverViewModel discoverViewModel = (DiscoverViewModel) this.viewModel;
                    u1.x_2 interactionSource = (u1.x_2) this.contentTransform;
                    i3_2 state = (i3_2) this.state;
                    c0.i_2 lazyListScope = (c0.i_2) arg;
                    DetailConfig keyLambda = new DetailConfig(6);
                    int count = list.size();
                    MultiLambda keyFactory = new MultiLambda(18, keyLambda, list);
                    ListIndexCallback contentType = new ListIndexCallback(18, list);
                    SeasonItemContent itemContent = new SeasonItemContent(list, discoverViewModel, this.size, interactionSource, state, 1);
                    lazyListScope.p(count, keyFactory, contentType, new j1.p_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            // Differs from case 0 only in its tags: DetailConfig 3 instead of 6, MultiLambda and
            // ListIndexCallback 16 instead of 18, and SeasonItemContent 0 instead of 1.
            case 1:
                {
                    List list = (List) content;
                    DiscoverViewModel discoverViewModel = (DiscoverViewModel) this.viewModel;
                    u1.x_2 interactionSource = (u1.x_2) this.contentTransform;
                    i3_2 state = (i3_2) this.state;
                    c0.i_2 lazyListScope = (c0.i_2) arg;
                    DetailConfig keyLambda = new DetailConfig(3);
                    int count = list.size();
                    MultiLambda keyFactory = new MultiLambda(16, keyLambda, list);
                    ListIndexCallback contentType = new ListIndexCallback(16, list);
                    SeasonItemContent itemContent = new SeasonItemContent(list, discoverViewModel, this.size, interactionSource, state, 0);
                    lazyListScope.p(count, keyFactory, contentType, new j1.p_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            default:
                {
                    j1_2[] placeables = (j1_2[]) content;
                    a0.x_2 measurePolicy = (a0.x_2) this.viewModel;
                    m2.v_2 measureScope = (x0_2) this.contentTransform;
                    int[] positions = (int[]) this.state;
                    i1_2 placementScope = (i1_2) arg;
                    // index advances with the loop to pair each placeable with positions[index],
                    // so positions must hold at least as many entries as placeables.
                    int index = 0;
                    for (j1_2 placeable : placeables) {
                        int nextIndex = index + 1;
                        Object parentData = placeable.M();
                        boolean hasRowColumnData = parentData instanceof y1_2;
                        a0.c_2 crossAxisAlignment = null;
                        y1_2 rowColumnData;
                        // Parent data that is not a y1_2, including null, leaves rowColumnData
                        // null, and the child then takes the policy's alignment.
                        if (hasRowColumnData) {
                            rowColumnData = (y1_2) parentData;
                        } else {
                            rowColumnData = null;
                        }
                        l3.m_2 layoutDirection = measureScope.getLayoutDirection();
                        if (rowColumnData != null) {
                            crossAxisAlignment = rowColumnData.c;
                        }
                        // Alignment e receives the cross-axis size first, while the policy's a
                        // receives the child's a first. With size 100 and placeable.a 40, the
                        // calls are e(100, 40, dir) and a(40, 100, dir). The result gives one
                        // coordinate and positions[index] the other.
                        int crossAxisSize = this.size;
                        // Per-child alignment wins over the policy's default alignment
                        i1_2.h(placementScope, placeable,
                                crossAxisAlignment != null ? crossAxisAlignment.e(crossAxisSize, placeable.a, layoutDirection) : measurePolicy.b.a(placeable.a, crossAxisSize, layoutDirection), positions[index]);
                        index = nextIndex;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
