package index;

/**
 * An entry ordered by its key (SortComparators kind 27).
 */
public final class IndexEntry {
    public String key;
}
