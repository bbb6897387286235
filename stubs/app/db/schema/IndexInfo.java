// Stand-in for Room's index information under the name app.jobs.SortComparators orders by key for
// its remaining kinds (app.db.schema.IndexInfo), as PRAGMA index_xinfo gives it: the index name,
// its columns and their orders (ASC/DESC) by seqno, and whether it is unique.
package app.db.schema;

import java.util.Collections;
import java.util.List;

public final class IndexInfo {
    public final String key;
    public final List<String> columns;
    public final List<String> orders;
    public final boolean unique;

    public IndexInfo(String key) {
        this(key, Collections.emptyList(), Collections.emptyList(), false);
    }

    public IndexInfo(String key, List<String> columns, List<String> orders, boolean unique) {
        this.key = key;
        this.columns = columns;
        this.orders = orders;
        this.unique = unique;
    }
}
