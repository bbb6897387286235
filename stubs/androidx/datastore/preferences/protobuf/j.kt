// Stand-in: Compose text selection's info on one selectable (its raw handle offsets and layout), under the obfuscated name androidx.datastore.preferences.protobuf.j.
package androidx.datastore.preferences.protobuf

import selection.SelectionAnchor
import textlayout.TextLayoutData

/**
 * The selectable [selectableId]: raw start [b] and end [c] offsets of the handles, the offset [d]
 * the moving handle had before (-1 for none), and its text layout [e].
 */
class j(
    @JvmField val selectableId: Long,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any,
) {
    /** An anchor at [offset] of this selectable, with the text direction there. */
    fun a(offset: Int): SelectionAnchor = SelectionAnchor((e as TextLayoutData).bidiRunDirection(offset), offset, selectableId)
}
