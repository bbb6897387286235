package stats;

/** How many watched titles are in one language; app.jobs.SortComparators kind 6 puts the highest count first. */
public final class LanguageCount {
    public final int count;

    public LanguageCount(int count) {
        this.count = count;
    }
}
