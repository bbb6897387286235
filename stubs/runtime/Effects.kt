// Stand-in: Compose's LaunchedEffect(key) under the invented name runtime.Effects, with the
// composer passed by hand.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.launchedEffect
import kotlinx.coroutines.CoroutineScope

object Effects {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        launchedEffect(composer, arrayOf(key), block as suspend CoroutineScope.() -> Unit)
}
