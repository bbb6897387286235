/*
 * Saves the state of a paused SettingsValueFlow.emit call. On resume, invokeSuspend stores the
 * incoming value, flags label and calls emit again with this object, so the call carries on from
 * its saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

    class CollectorEmitContinuationE(
        val flow: SettingsValueFlow,
        completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
        var result: Any? = null


        var label: Int = 0
        var savedFlow: Any? = null
        var savedValue: Any? = null
        var savedState: Any? = null
        var savedIndex: Any? = null
        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // Only the sign bit is added and the step stays in the low bits, so label 1 becomes
            // Int.MIN_VALUE + 1.
            this.label = this.label or Int.MIN_VALUE

            return flow.emit(null, this)
        }
    }
