package effects

import com.app.mlounge.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The root screen's effect keyed on the pending event (kind 12). The event itself is shown by the
 * root's event dialog until MainActivityAction kind 1 clears it; the code shows nothing more that
 * the effect does with it.
 */
class EventEffect(
    private val activity: MainActivity,
    private val event: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 12) throw IllegalArgumentException("EventEffect kind $kind")
    }
}
