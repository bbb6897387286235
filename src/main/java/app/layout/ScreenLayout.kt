/*
 * Groups one screen's browse, detail and list layouts, each nullable.
 */
package app.layout

data class ScreenLayout(
    @JvmField
    val browse: BrowseLayout?,
    @JvmField
    val detail: DetailLayout?,
    @JvmField
    val list: ListLayout?,
)
