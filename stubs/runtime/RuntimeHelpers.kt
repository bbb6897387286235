// Stand-in: Compose runtime helpers under the invented name the decompiled Kotlin files call
// (runtime.RuntimeHelpers): node updaters, collectAsState with the composer passed in, and the
// restart flags.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object RuntimeHelpers {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) = Updater.set(composer, value, setter)
    @JvmStatic fun setHash(composer: Composer, hash: Int, setter: Function2<Any?, Any?, Unit>) = Updater.set(composer, hash, setter)
    @JvmStatic fun applyCompositeKeyHash(composer: Composer, block: Function1<Any?, Unit>) = Updater.init(composer, block)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = Updater.updateChangedFlags(flags)

    /** Flow.collectAsState(initial, context); bit 2 of [defaults] means no context was given. */
    @JvmStatic fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int) =
        collectState(flow, initial, if (defaults and 2 != 0 || context == null) EmptyCoroutineContext else context, composer)

    /** StateFlow.collectAsState(). */
    @JvmStatic fun <T> collectAsStateFlow(flow: StateFlow<T>, composer: Composer) =
        collectState(flow, flow.value, EmptyCoroutineContext, composer)
}
