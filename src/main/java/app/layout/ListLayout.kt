package app.layout

/**
 * Resolved rects for a list-style screen. Each child is a distinct rect; null falls back to
 * the screen's own defaults.
 */
data class ListLayout(
    @JvmField
    val topBar: LayoutRect?,
    /** Filter chip row. */
    @JvmField
    val filters: LayoutRect?,
    /** The main content block. */
    @JvmField
    val content: LayoutRect?,
    /** Nav row override. */
    @JvmField
    val nav: NavLayout?,
    /** Per-component style overrides. */
    @JvmField
    val styles: Map<String, Any>,
    /** Component nodes flagged invisible. */
    @JvmField
    val hidden: Set<NodeKey>,
)
