package app.ui.showcase

import app.detail.ActionReference

/**
 * The grids' next-page reference (ui/detail/SearchResultsContent): kinds 3 and 24 are
 * ActionReference's, DiscoverViewModel.loadMore and MovieFilterState.loadMore.
 */
class MovieShowcaseScreen(receiver: Any?, kind: Int) : ActionReference(receiver, kind)
