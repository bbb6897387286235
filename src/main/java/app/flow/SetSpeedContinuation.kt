/*
 * Saves the state of a paused ConfigHolder.setSpeed call. On resume, it stores the value, sets
 * label's sign bit and calls setSpeed again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

    class SetSpeedContinuation(
        val holder: ConfigHolder,
        completion: ContinuationImpl
    ) : ContinuationImpl(completion) {
        var speed: Float = 0f
        var result: Any? = null


        var label: Int = 0
        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // The step stays in the low bits, so label 1 becomes Int.MIN_VALUE + 1.
            this.label = this.label or Int.MIN_VALUE

            return holder.setSpeed(0.0f, this)
        }
    }
