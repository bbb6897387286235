// Stand-in for Room's index information under the name app.jobs.SortComparators orders by key for
// its remaining kinds (app.db.schema.IndexInfo).
package app.db.schema;

public final class IndexInfo {
    public final String key;

    public IndexInfo(String key) {
        this.key = key;
    }
}
