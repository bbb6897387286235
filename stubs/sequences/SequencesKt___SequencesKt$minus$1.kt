// Stand-in for the body R8 moved out of kotlin.sequences' minus(element) filter
// (SequencesKt___SequencesKt$minus$1.a): the first item equal to element is dropped, every other kept.
package sequences

import kotlin.jvm.internal.Ref

object `SequencesKt___SequencesKt$minus$1` {
    @JvmStatic fun a(removed: Ref.BooleanRef, element: Any?, item: Any?): Boolean {
        if (!removed.element && item == element) {
            removed.element = true
            return false
        }
        return true
    }
}
