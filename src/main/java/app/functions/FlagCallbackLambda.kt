package app.functions

import app.callbacks.Callback2
import app.callbacks.Callback2Impl
import state.MutableState
import kotlin.coroutines.Continuation

/**
 * Calls [Callback2Impl.onChanged] on the callback while the flag is set.
 */
class FlagCallbackLambda(val callback: Callback2?, val flag: MutableState<Boolean>, val caseIndex: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {

    // The Java callers' shape: the effect's continuation (null) before the case.
    constructor(callback: Callback2?, flag: MutableState<Boolean>, continuation: Continuation<*>?, caseIndex: Int) :
        this(callback, flag, caseIndex)

    /** Runs as a LaunchedEffect block, keyed on the flag. */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        invoke()
        return Unit
    }

    operator fun invoke() {
        // Nothing runs while the flag is false or no callback is given.
        if (flag.value && callback != null) (callback as Callback2Impl).onChanged()
    }
}
