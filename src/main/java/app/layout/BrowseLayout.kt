package app.layout

import androidx.compose.ui.unit.dp
import layout.Frame

/** Browse screens: hero banner, category-row grid, catalog filter row. */
data class BrowseLayout(
    @JvmField
    val hero: LayoutRect? = null,
    @JvmField
    val caption: LayoutRect? = null,
    /** Catalog filter row. */
    @JvmField
    val filters: LayoutRect? = null,
    @JvmField
    val row: LayoutRect? = null,
    @JvmField
    val text: LayoutRect? = null,
    @JvmField
    val play: LayoutRect? = null,
    /** Hero caption title alignment override. */
    @JvmField
    val titleAlign: TitleAlign? = null,
    /** Max lines for the hero-plot caption. */
    @JvmField
    val plotLines: Int? = null,
    @JvmField
    val nav: NavLayout? = null,
    @JvmField
    val styles: Map<String, Any> = emptyMap(),
    @JvmField
    val hidden: Set<NodeKey> = emptySet(),
) {
    /**
     * titleAlign, plotLines and nav are not counted, so a layout that sets only these still
     * reports empty.
     */
    val isNotEmpty: Boolean
        get() = hero != null || caption != null || filters != null || row != null || text != null ||
            play != null || styles.isNotEmpty() || hidden.isNotEmpty()

    /** The hero's frames in dp, under the names the hero composable reads them by. */
    val origin: Frame? get() = hero?.toFrame()
    val textFrame: Frame? get() = text?.toFrame()
    val buttonFrame: Frame? get() = play?.toFrame()
    val textAlign: TitleAlign? get() = titleAlign
    val maxLines: Int? get() = plotLines

    fun isConfigured(): Boolean = isNotEmpty

    /** Under the names the movies screen reads them by: the text slot is its top bar, the row its grid. */
    val isEnabled: Boolean get() = isNotEmpty
    val topBar: LayoutRect? get() = text
    val grid: LayoutRect? get() = row

    private fun LayoutRect.toFrame() = Frame(left.dp, top.dp, width.dp, height.dp)
}
