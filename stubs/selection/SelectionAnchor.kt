// Stand-in: one end of a Compose text selection, under the invented name selection.SelectionAnchor.
package selection

/** An end of a selection at [offset] of the selectable [selectableId]; [isRtl] is the text direction there. */
data class SelectionAnchor(val isRtl: Boolean, val offset: Int, val selectableId: Long)
