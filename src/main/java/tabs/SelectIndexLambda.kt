package tabs

import runtime.MutableIntState

/** A chip's click: selects its [index]. */
class SelectIndexLambda(private val index: Int, private val selectedIndex: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        selectedIndex.intValue = index
    }
}
