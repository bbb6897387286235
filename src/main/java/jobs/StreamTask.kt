package jobs

import app.jobs.ViewModelTaskCoroutine
import app.state.SourcesViewModel
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.CoroutineScope

/**
 * One stream's size probe for StepLambda kind 5 (kind 26 here): ViewModelTaskCoroutine kind 10's
 * url-to-size pair, or null when the size is not known.
 */
class StreamTask(
    private val viewModel: SourcesViewModel,
    private val stream: ChqStream,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Pair<String, String>? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String>? =
        ViewModelTaskCoroutine(viewModel, stream, 10).invoke(scope) as Pair<String, String>?
}
