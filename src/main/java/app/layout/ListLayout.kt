package app.layout

/**
 * Resolved rects for a list-style screen. Each child is a distinct rect; null falls back to
 * the screen's own defaults.
 */
data class ListLayout(
    val topBar: LayoutRect?,
    /** Filter chip row. */
    val filters: LayoutRect?,
    /** The main content block. */
    val content: LayoutRect?,
    /** Nav row override. */
    val nav: NavLayout?,
    /** Per-component style overrides. */
    val styles: Map<String, Any>,
    /** Component nodes flagged invisible. */
    val hidden: Set<NodeKey>,
)
