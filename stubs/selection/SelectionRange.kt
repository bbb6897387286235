// Stand-in: a Compose text selection, under the invented name selection.SelectionRange.
package selection

/** A selection from [start] to [end]; [handlesCrossed] when the end lies before the start. */
data class SelectionRange(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)
