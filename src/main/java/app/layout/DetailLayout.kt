/*
 * Holds optional rects for each region of a detail screen, plus a nav override, a style map and a
 * hidden-node set; every field defaults to null or empty.
 */
package app.layout

/** Detail screens: poster + title + meta + synopsis + cast + related + episodes. */
data class DetailLayout(
    @JvmField
    val poster: LayoutRect? = null,
    @JvmField
    val title: LayoutRect? = null,
    @JvmField
    val meta: LayoutRect? = null,
    @JvmField
    val synopsis: LayoutRect? = null,
    /** Action button row. */
    @JvmField
    val actions: LayoutRect? = null,
    @JvmField
    val cast: LayoutRect? = null,
    @JvmField
    val related: LayoutRect? = null,
    @JvmField
    val episodes: LayoutRect? = null,
    @JvmField
    val nav: NavLayout? = null,
    @JvmField
    val styles: Map<String, Any> = emptyMap(),
    @JvmField
    val hidden: Set<NodeKey> = emptySet(),
) {
    /**
     * True when any rect, style or hidden entry is set; nav does not count, so a layout with only
     * nav reports empty.
     */
    val isNotEmpty: Boolean
        get() = poster != null || title != null || meta != null || synopsis != null ||
            actions != null || cast != null || related != null ||
            episodes != null || styles.isNotEmpty() || hidden.isNotEmpty()
}
