// Stand-in for a Room index entry under the name app.jobs.SortComparators kind 27 orders by key
// (index.IndexEntry).
package index;

public final class IndexEntry {
    public final String key;

    public IndexEntry(String key) {
        this.key = key;
    }
}
