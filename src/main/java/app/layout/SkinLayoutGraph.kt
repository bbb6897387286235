package app.layout

/**
 * A skin's per-screen layouts. Screens with a dedicated layout type keep it ([browse]/[detail]);
 * the list-style screens resolve to [ListLayout] instances under [screens].
 */
data class SkinLayoutGraph(
    val browse: BrowseLayout,
    val detail: DetailLayout,
    val screens: Map<ScreenKey, ScreenLayout>,
)
