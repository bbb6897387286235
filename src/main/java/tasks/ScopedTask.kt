package tasks

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Merged scoped blocks by [kind]: 25 is WorkManager's foreground step for an expedited worker
 * (its foreground info handed to the updater). Kind 15 (SearchViewModel, one search per id) has
 * no body the code shows: it throws.
 */
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        25 -> (third as x9.o_2).a(fourth as Context, first as o9.x_2, second as w9.p_2)
        else -> throw IllegalArgumentException("ScopedTask kind $kind")
    }
}
