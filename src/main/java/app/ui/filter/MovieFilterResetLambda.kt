package app.ui.filter

import app.state.MovieFilterState

/** The movies grid's retry (ui/detail/SearchResultsContent mode 2 builds kind 7): loads the first page again. */
class MovieFilterResetLambda(private val receiver: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (receiver as MovieFilterState).loadMovies()
    }
}
