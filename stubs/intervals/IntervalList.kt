// Stand-in: Compose foundation's MutableIntervalList under the invented name intervals.IntervalList: intervals
// of items appended one after another, each with its start index, size and content.
package intervals

class IntervalList {
    class Interval(@JvmField val start: Int, @JvmField val size: Int, @JvmField val item: Any?)

    val intervals = ArrayList<Interval>()

    var size: Int = 0
        private set

    fun add(count: Int, item: Any?) {
        if (count == 0) return
        intervals.add(Interval(size, count, item))
        size += count
    }
}
