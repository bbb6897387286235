// Stand-in: Compose text selection's layout of the selectables being adjusted, under the invented name support.SelectionLayoutInfo.
package support

import selection.HandleCrossing

/**
 * The selectable being adjusted ([info]) and which handle moves ([isStartHandle]); the order of
 * its raw start and end gives [crossStatus].
 */
class SelectionLayoutInfo(@JvmField val info: Any, @JvmField val isStartHandle: Boolean) {
    fun crossStatus(): HandleCrossing {
        val selectable = info as androidx.datastore.preferences.protobuf.j
        return when {
            selectable.b < selectable.c -> HandleCrossing.NOT_CROSSED
            selectable.b > selectable.c -> HandleCrossing.CROSSED
            else -> HandleCrossing.COLLAPSED
        }
    }
}
