package stats;

/**
 * The count of one genre, highest first under SortComparators kind 5.
 */
public final class GenreBreakdown {
    public Integer count;
}
