package app.ui.pager

import com.app.mlounge.data.remote.model.Game

/** Kind 1: the key of the games grid's item at an index, the id of that game in [itemsState]'s list. */
class StateKeys(private val itemsState: b1.i3_2<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = ((itemsState.value as List<*>)[(index as Number).toInt()] as Game).id
}
