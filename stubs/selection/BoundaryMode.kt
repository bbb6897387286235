// Stand-in: Compose text selection's snapping unit, under the invented name selection.BoundaryMode.
package selection

/** What a selection snaps to: [kind] 0 the paragraph, any other the word. */
class BoundaryMode(@JvmField val kind: Int)
