// Stand-in for Compose's collectAsState (androidx.compose.runtime): a state that follows a flow
// while the call stays in the composition.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectState(this, value, context, currentComposer)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectState(this, initial, context, currentComposer)

internal fun <T> collectState(flow: Flow<T>, initial: T, context: CoroutineContext, composer: Composer): State<T> {
    val state = composer.cache(false) { mutableStateOf(initial) }
    launchedEffect(composer, arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    return state
}
