package app.layout

/** Detail screens: poster + title + meta + synopsis + cast + related + episodes. */
data class DetailLayout(
    val poster: LayoutRect? = null,
    val title: LayoutRect? = null,
    val meta: LayoutRect? = null,
    val synopsis: LayoutRect? = null,
    /** Action button row. */
    val actions: LayoutRect? = null,
    val cast: LayoutRect? = null,
    val related: LayoutRect? = null,
    val episodes: LayoutRect? = null,
    val nav: NavLayout? = null,
    val styles: Map<String, Any> = emptyMap(),
    val hidden: Set<NodeKey> = emptySet(),
) {
    /**
     * nav is not counted, so a layout that sets only nav still reports empty.
     */
    val isNotEmpty: Boolean
        get() = poster != null || title != null || meta != null || synopsis != null ||
            actions != null || cast != null || related != null ||
            episodes != null || styles.isNotEmpty() || hidden.isNotEmpty()
}
