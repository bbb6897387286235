// Stand-in: Compose foundation's DraggableAnchors (values to positions) under the invented name anchors.MapAnchors.
package anchors

class MapAnchors<T>(val anchors: Map<T, Float>) {
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)
}
