package stats;

/**
 * The count of one language, highest first under SortComparators kind 6.
 */
public final class LanguageCount {
    public Integer count;
}
