package app.search

import app.state.DiscoverViewModel

/** The TV shows grid's retry (ui/detail/SearchResultsContent mode 0 builds kind 18): loads the shows again. */
class SearchJob5(private val receiver: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (receiver as DiscoverViewModel).loadTvShows()
    }
}
