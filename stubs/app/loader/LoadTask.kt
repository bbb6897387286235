// Stand-in for a pooled background load (by kind); with no source to read in this build it loads
// nothing.
package app.loader

import app.result.LoadResult
import kotlinx.coroutines.CoroutineScope

class LoadTask(private val kind: Int, private val arity: Int, private val completion: Any?) :
    suspend (CoroutineScope) -> LoadResult? {
    override suspend fun invoke(scope: CoroutineScope): LoadResult? = null
}
