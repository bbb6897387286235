// Stand-in: Compose UI's MeasureResult (size, alignment lines, placement block) under the invented name measure.LayoutResult.
package measure

interface LayoutResult {
    fun width(): Int
    fun height(): Int
    fun alignmentLines(): Map<*, *>
    fun placeChildren()
}
