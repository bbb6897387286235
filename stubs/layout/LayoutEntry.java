// Stand-in for the ordered layout element that app.jobs.SortComparators kind 21 sorts by order
// (layout.LayoutEntry).
package layout;

public final class LayoutEntry {
    public final int order;

    public LayoutEntry(int order) {
        this.order = order;
    }
}
