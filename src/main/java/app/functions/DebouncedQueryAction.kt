/*
 * Implements a no-argument action that, in case 1, changes the view model's tab and may relaunch
 * the search for the current query. It reads and writes the view model's shared tabIndex, query,
 * per-tab result lists and searchJob.
 */
package app.functions

import androidx.lifecycle.viewModelScope
import app.state.SearchViewModel
import app.state.searchCoroutine
import kotlinx.coroutines.launch

/**
 * Tab actions on [SearchViewModel].
 * Case 1 switches to the tab and restarts the search when that tab has no results;
 * the other cases call [SearchViewModel.setTab].
 */
class DebouncedQueryAction(
    val viewModel: SearchViewModel,
    val index: Int,
    val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            1 -> {
                // Selecting the tab that is already active does nothing, so its search is not
                // restarted.
                if (viewModel.tabIndex.value == index) return
                viewModel.tabIndex.value = index
                val q = viewModel.query.value
                // Queries shorter than two characters only switch the tab; for example "a" (length
                // 1) stops here without searching.
                if (q.length < 2) return
                val empty = when (index) {
                    0 -> viewModel.tab0Results.value.isEmpty()
                    1 -> viewModel.tab1Results.value.isEmpty()
                    2 -> viewModel.tab2Results.value.isEmpty()
                    // Tab 3 keeps one result list per mode; any mode other than 0 or 1 reads the
                    // mode-2 list. Indexes outside 0 to 6 count as empty, so they always relaunch.
                    3 -> when (viewModel.mode.value) {
                        0 -> viewModel.tab3Mode0Results.value.isEmpty()
                        1 -> viewModel.tab3Mode1Results.value.isEmpty()
                        else -> viewModel.tab3Mode2Results.value.isEmpty()
                    }
                    4 -> viewModel.tab4Results.value.isEmpty()
                    5 -> viewModel.tab5Results.value.isEmpty()
                    6 -> viewModel.tab6Results.value.isEmpty()
                    else -> true
                }
                if (empty) {
                    // Cancelling first leaves only the new job stored on the view model.
                    viewModel.searchJob?.cancel()
                    viewModel.searchJob = viewModel.viewModelScope.launch { viewModel.searchCoroutine(q, 5) }
                }
            }
            else -> viewModel.setTab(index)
        }
    }
}
