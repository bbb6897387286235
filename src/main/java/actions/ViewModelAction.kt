package actions

import app.state.WatchlistViewModel

/** The watchlist header's filter toggle (kind 20): clears the type filter, so every type shows again. */
class ViewModelAction(private val viewModel: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        (viewModel as WatchlistViewModel).typeFilter.intValue = 0
    }
}
