// Stand-in for the block a Compose foundation node runs on its scrollable state (SubtitleTimingLambda
// kind 1; invented name app.gesture.SubtitleLoadTask): it takes the node's document, the node, the
// request, a time, the caller's job and a continuation. No caller in the build runs kind 1, and the
// pool does not show what the block does, so it does nothing.
package app.gesture

import kotlinx.coroutines.Job

class SubtitleLoadTask(
    @JvmField val document: Any?,
    @JvmField val manager: Any?,
    @JvmField val request: Any?,
    @JvmField val millis: Long,
    @JvmField val job: Job,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
