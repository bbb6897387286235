// Stand-in for androidx.lifecycle.compose: the lifecycle owner local and collectAsStateWithLifecycle.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

/** Follows the flow while the call is in the composition (the host's lifecycle ends it). */
@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(context)

@Composable
fun <T : R, R> Flow<T>.collectAsStateWithLifecycle(initialValue: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsState(initialValue, context)
