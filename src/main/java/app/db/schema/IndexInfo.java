package app.db.schema;

/**
 * An index of a table, ordered by its key (SortComparators' last kind).
 */
public final class IndexInfo {
    public String key;
}
