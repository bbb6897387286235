package app.state

import kotlin.coroutines.Continuation

/**
 * The combine transform of the view models' two-flag gates: true only when both flags are.
 * The arity and kind are those of the merged lambda it came from; only this body is used.
 */
class StateCombiner(
    @Suppress("unused") private val arity: Int,
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean = first && second
}
