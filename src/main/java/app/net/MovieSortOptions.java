/*
 * Supplies fixed lists for movie filtering: sort keys paired with the string resource that labels
 * each one, and a descending list of release years. Both are built once when the class loads and
 * are shared by every caller.
 */
package app.net;

public abstract class MovieSortOptions {
    public static final java.util.List sortOptions;
    public static final java.util.List years;

    static {
        // Eight pairs; the first of each is a sort key naming a field and a direction, and the
        // second is the string resource id for its label.
        sortOptions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{kotlin.TuplesKt.to("popularity.desc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_most_popular)), kotlin.TuplesKt.to("popularity.asc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_least_popular)), kotlin.TuplesKt.to("vote_average.desc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_highest_rated)), kotlin.TuplesKt.to("vote_average.asc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_lowest_rated)), kotlin.TuplesKt.to("primary_release_date.desc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_newest)), kotlin.TuplesKt.to("primary_release_date.asc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_oldest)), kotlin.TuplesKt.to("revenue.desc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_highest_revenue)), kotlin.TuplesKt.to("original_title.asc", java.lang.Integer.valueOf(com.app.alnezo.R.string.sort_title_az))});
        // Runs from newest to oldest with both ends included, giving 77 entries.
        years = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.downTo(2026, 1950));
    }
}
