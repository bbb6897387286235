// Stand-in for coil's fetcher service-loader target under the name app.jobs.SortComparators kind 0
// casts to (rating.RatedItem); navigation.NavPosition is the same target and extends it.
package rating;

public interface RatedItem {
}
