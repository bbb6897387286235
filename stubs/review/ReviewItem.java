// Stand-in for coil's decoder service-loader target under the name app.jobs.SortComparators kind 1
// casts to (review.ReviewItem); app.ui2.ConfigEntry is the same target and extends it.
package review;

public interface ReviewItem {
}
