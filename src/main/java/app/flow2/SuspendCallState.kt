/*
 * Holds the saved values and progress of a suspending call, so AsyncTaskRunner.run can continue
 * from them each time this continuation is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import app.buffer.Buffer2
import app.color.Color2
import app.task.AsyncTaskRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var   repository:   Color2? = null
    @JvmField var   owner:        Buffer2?   = null
    @JvmField var   result:         Result<Any?>? = null
    @JvmField var   state:      Int            = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits of state; for example, 1 becomes
        // Int.MIN_VALUE or 1.
        this.state = this.state or Int.MIN_VALUE
        return AsyncTaskRunner.run(null, this)
    }
}
