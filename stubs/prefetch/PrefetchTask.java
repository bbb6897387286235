// Stand-in for RecyclerView's GapWorker prefetch task under the name app.jobs.SortComparators kind
// 23 orders (prefetch.PrefetchTask).
package prefetch;

import android.view.View;

public final class PrefetchTask {
    public View view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
