// Stand-in: the Compose runtime's top-level functions under their obfuscated Java names (b1.k_2:
// updaters, collectAsState, snapshotFlow, mutableStateOf, CompositionLocalProvider,
// updateChangedFlags; b1.n0_2 and b1.ComposeEffects: effects), each taking the composer that the
// Java caller passes.
package b1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectState
import androidx.compose.runtime.disposableEffect
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.provideLocals
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object k_2 {
    /** Updater.set: applies the setter to the current node. */
    @JvmStatic fun r(composer: u_2, value: Any?, setter: Function2<Any?, Any?, Unit>) =
        composer.apply<Any?, Any?>(value) { setter(this, it) }

    @JvmStatic fun l(composer: u_2, value: Int, setter: Function2<Any?, Any?, Unit>) = r(composer, value, setter)

    /** Updater.init/reconcile: runs the block on the current node. */
    @JvmStatic fun o(composer: u_2, block: Function1<Any?, Unit>) =
        composer.apply<Unit, Any?>(Unit) { block(this) }

    @JvmStatic fun v(flags: Int): Int = updateChangedFlags(flags)

    /** snapshotFlow. */
    @JvmStatic fun s(block: Function0<Any?>): Flow<Any?> = snapshotFlow(block)

    @JvmStatic fun m(value: Any?): f1_2<Any?> = mutableStateOf(value) as f1_2<Any?>

    /** StateFlow.collectAsState(); its state is the stand-in's mutable one, which some Java files hold as f1_2. */
    @JvmStatic fun <T> f(flow: StateFlow<T>, composer: u_2): f1_2<T> =
        collectState(flow, flow.value, EmptyCoroutineContext, composer) as f1_2<T>

    /** Flow.collectAsState(initial, context), with the plugin's $changed/$default. */
    @JvmStatic fun e(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: u_2, changed: Int, defaults: Int): f1_2<Any?> =
        collectState(flow, initial, if (defaults and 2 != 0 || context == null) EmptyCoroutineContext else context, composer) as f1_2<Any?>

    /** CompositionLocalProvider with one value. */
    @JvmStatic fun a(value: a2_2, content: Function2<Composer, Int, Unit>, composer: u_2, changed: Int) =
        provideLocals(arrayOf(value), composer) { content(composer, 0) }

    /** CompositionLocalProvider with several values. */
    @JvmStatic fun b(values: Array<a2_2>, content: Function2<Composer, Int, Unit>, composer: u_2, changed: Int) =
        provideLocals(values, composer) { content(composer, 0) }
}

object n0_2 {
    /** LaunchedEffect(key). */
    @JvmStatic fun c(composer: u_2, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        launchedEffect(composer, arrayOf(key), block)

    /** DisposableEffect(key). */
    @JvmStatic fun b(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: u_2) =
        disposableEffect(composer, arrayOf(key), effect)

    /** SideEffect. */
    @JvmStatic fun g(effect: Function0<Unit>, composer: u_2) = composer.recordSideEffect(effect)
}

object ComposeEffects {
    /** LaunchedEffect(key). */
    @JvmStatic fun run(composer: u_2, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        launchedEffect(composer, arrayOf(key), block)
}
