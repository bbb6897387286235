package app.layout

/**
 * A skin's per-screen layouts. Screens with a dedicated layout type keep it ([browse]/[detail]);
 * the list-style screens resolve to [ListLayout] instances under [screens].
 */
data class SkinLayoutGraph(
    @JvmField
    val browse: BrowseLayout,
    @JvmField
    val detail: DetailLayout,
    @JvmField
    val screens: Map<ScreenKey, ScreenLayout>,
) {
    /** The shared browse layout, whose hero frames the hero banner reads. */
    val hero: BrowseLayout get() = browse
}
