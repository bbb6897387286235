// Stand-in: Compose UI's Placeable.PlacementScope under the invented name measure.PlacementScope; placing is
// true while a placement block places its children.
package measure

open class PlacementScope {
    @JvmField var placing: Boolean = false
}
