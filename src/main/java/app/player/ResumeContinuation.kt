/*
 * Holds the state of a suspended call: it stores each resumed value and passes itself back to its
 * owner to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    val owner: BooleanFlowContinuation3,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(resultValue: Any?): Any? {
        result = resultValue
        // Sets the top bit while keeping the lower label bits, then returns whatever resumeOwner
        // returns.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return owner.resumeOwner(this)
    }
}
