package rating;

/**
 * A rated item; SortComparators kind 0 only checks the type and treats all as equal.
 */
public final class RatedItem {
}
