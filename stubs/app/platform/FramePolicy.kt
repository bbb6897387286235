// Stand-in for Compose's motion-duration-scale context element; only its key is looked up.
package app.platform

import kotlin.coroutines.CoroutineContext

interface FramePolicy : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FramePolicy>
}
