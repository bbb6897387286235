package app.jobs

import app.state.BrowseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The anime browse screen's page loads merged into one class; [kind] selects the block that runs.
 * Kind 19 loads the first page of the current category and type into an emptied list, kind 21
 * adds the next page of the category and type captured when it was asked for.
 */
class ViewModelTask private constructor(
    private val kind: Int,
    private val viewModel: BrowseViewModel,
    private val category: String?,
    private val type: String?,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: BrowseViewModel, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, null, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: BrowseViewModel, category: String, type: String, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, category, type)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            19 -> {
                viewModel.mutableLoading.value = true
                loadPage(viewModel.mutableCategory.value, viewModel.mutableType.value, viewModel.mutableLoading)
            }
            21 -> {
                // A page already on its way is not asked for twice.
                if (viewModel.mutableLoading.value || viewModel.mutableBusy.value) return Unit
                viewModel.mutableBusy.value = true
                loadPage(category!!, type!!, viewModel.mutableBusy)
            }
        }
        return Unit
    }

    /** Asks for page [BrowseViewModel.page] of [category]'s titles of [type] and adds them to the list. */
    private suspend fun loadPage(category: String, type: String, flag: kotlinx.coroutines.flow.MutableStateFlow<Boolean>) {
        try {
            val data = viewModel.repository.searchAnime("", viewModel.page, type, category.lowercase()).data
            viewModel.mutableItems.value = (viewModel.mutableItems.value + data?.animes.orEmpty()).distinctBy { it.id }
            viewModel.canLoadMore = data?.hasNextPage == true
            viewModel.page++
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.mutableError.value = e.message ?: e.toString()
        } finally {
            if (coroutineContext.isActive) flag.value = false
        }
    }
}
