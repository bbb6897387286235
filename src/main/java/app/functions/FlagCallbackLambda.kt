package app.functions

import app.callbacks.Callback2
import app.callbacks.Callback2Impl
import app.settings.ToggleRow
import state.MutableState

/**
 * Calls [Callback2Impl.onChanged] on the callback while the flag is set.
 */
class FlagCallbackLambda(val callback: Callback2?, val flag: MutableState<Boolean>, val caseIndex: Int) {

    operator fun invoke() {
        if(caseIndex==4){ToggleRow.items}
        // Nothing runs while the flag is false or no callback is given.
        if (flag.value && callback != null) (callback as Callback2Impl).onChanged()
    }
}
