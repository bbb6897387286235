// Stand-in: Compose UI's ScrollAxisRange-style pair of ends under the invented name ranges.IndexRange.
package ranges

class IndexRange(@JvmField val start: Int, @JvmField val end: Int)
