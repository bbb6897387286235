package app.layout

/** Browse screens: hero banner, category-row grid, catalog filter row. */
data class BrowseLayout(
    val hero: LayoutRect? = null,
    val caption: LayoutRect? = null,
    /** Catalog filter row. */
    val filters: LayoutRect? = null,
    val row: LayoutRect? = null,
    val text: LayoutRect? = null,
    val play: LayoutRect? = null,
    /** Hero caption title alignment override. */
    val titleAlign: TitleAlign? = null,
    /** Max lines for the hero-plot caption. */
    val plotLines: Int? = null,
    val nav: NavLayout? = null,
    val styles: Map<String, Any> = emptyMap(),
    val hidden: Set<NodeKey> = emptySet(),
) {
    /**
     * titleAlign, plotLines and nav are not counted, so a layout that sets only these still
     * reports empty.
     */
    val isNotEmpty: Boolean
        get() = hero != null || caption != null || filters != null || row != null || text != null ||
            play != null || styles.isNotEmpty() || hidden.isNotEmpty()
}
