package layout;

/**
 * An entry laid out by its order (SortComparators kind 21).
 */
public final class LayoutEntry {
    public int order;
}
