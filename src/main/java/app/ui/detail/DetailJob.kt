package app.ui.detail

import app.state.DiscoverViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * The TV list jobs of [DiscoverViewModel]: kind 1 reloads whenever the sort order changes, kind 2
 * appends the next discover page, kind 3 loads the first page in place of the list.
 */
class DetailJob(
    private val viewModel: DiscoverViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.sortOrder.drop(1).collect { viewModel.reload() }
            2 -> page(viewModel.currentPage + 1, viewModel.refreshing)
            else -> page(1, viewModel.loading)
        }
    }

    private suspend fun page(number: Int, busy: kotlinx.coroutines.flow.MutableStateFlow<Boolean>) {
        busy.value = true
        viewModel.error.value = null
        try {
            val response = viewModel.repository.api.discoverTv(
                page = number,
                sortBy = viewModel.sortOrder.value,
                genreId = viewModel.selectedGenre.value?.id,
                year = viewModel.selectedYear.value,
            )
            viewModel.items.value = (if (number == 1) emptyList() else viewModel.items.value) + response.results
            viewModel.currentPage = response.page
            viewModel.totalPages = response.totalPages
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
