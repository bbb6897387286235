/*
 * Coroutine frame for the repository's runTask: on resume it stores the resumed value, sets the
 * top bit of state, and calls runTask again with itself so the task continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TaskContinuation(val owner: DebridRepository, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Integer.MIN_VALUE
        return owner.runTask(this)
    }
}
