package prefetch;

import android.view.View;

/**
 * A prefetch task: the view it is for, whether it runs at once, the view's velocity and the
 * distance to the item (SortComparators kind 23 orders them).
 */
public final class PrefetchTask {
    public View view;

    public boolean immediate;

    public int viewVelocity;

    public int distanceToItem;
}
