// Stand-in: Compose's effects under the invented names the decompiled files call
// (runtime.ComposeEffects: runEffect is DisposableEffect, runEffect2Keys LaunchedEffect, sideEffect
// SideEffect).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.disposableEffect
import androidx.compose.runtime.launchedEffect
import kotlinx.coroutines.CoroutineScope

object ComposeEffects {
    @JvmStatic fun runEffect(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: Composer) =
        disposableEffect(composer, arrayOf(key), effect)

    @JvmStatic fun runEffect2Keys(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
        launchedEffect(composer, arrayOf(key1, key2), block)

    @JvmStatic fun sideEffect(effect: Function0<Unit>, composer: Composer) = composer.recordSideEffect(effect)
}
