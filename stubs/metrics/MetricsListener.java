// Stand-in for media3's AnalyticsListener under the name R8 gave it: the playback analytics
// listener; its callbacks all do nothing by default.
package metrics;

public interface MetricsListener {
}
