package review;

/**
 * A review; SortComparators kind 1 only checks the type and treats all as equal.
 */
public final class ReviewItem {
}
