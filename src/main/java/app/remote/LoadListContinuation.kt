/*
 * Coroutine frame for the owner's loadList that holds items and the resumed value as fields; on
 * resume it sets the top bit of signState and calls loadList again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadListContinuation(val owner: ObjectFlowContinuation2, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var items: List<*>? = null
    var result: Any? = null
    var signState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.signState = this.signState or Integer.MIN_VALUE
        return owner.loadList(this)
    }
}
