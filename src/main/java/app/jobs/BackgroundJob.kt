package app.jobs

import app.state.DiscoverViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The jobs that DiscoverViewModel's init launches by kind (27 and 28). Nothing in the tree tells
 * what they do: no state of the view model is written for them by name and no comment says, so
 * both kinds do nothing here rather than guess.
 */
class BackgroundJob(
    @Suppress("unused") private val viewModel: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 4: the search screen's effect keyed on its grid state; it does nothing here either. */
    constructor(gridState: d0.y_2, viewModel: app.state.SearchViewModel, completion: Continuation<*>?, kind: Int) :
        this(viewModel, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4, 27, 28 -> Unit
            else -> TODO("BackgroundJob kind $kind")
        }
    }
}
