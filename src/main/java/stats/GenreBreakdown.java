package stats;

/** How many watched titles fall in one genre; app.jobs.SortComparators kind 5 puts the highest count first. */
public final class GenreBreakdown {
    public final int count;

    public GenreBreakdown(int count) {
        this.count = count;
    }
}
