// Stand-in: Compose foundation's Orientation under the invented name layout.ScrollOrientation.
package layout

enum class ScrollOrientation { Vertical, Horizontal }
