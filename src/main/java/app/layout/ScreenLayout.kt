package app.layout

/**
 * Each of the three parts may be null independently of the others.
 */
data class ScreenLayout(
    val browse: BrowseLayout?,
    val detail: DetailLayout?,
    val list: ListLayout?,
)
