package app.layout

import android.content.Context
import okhttp3.OkHttpClient
import skin.SkinLayout
import skin.SkinTokens

/**
 * A complete alternative client appearance: structural [SkinLayout] + design tokens + metrics
 * + the coordinate [SkinLayoutGraph].
 */
data class SkinPlugin(
    @JvmField
    val id: String,
    val name: String,
    val author: String?,
    val version: Int,
    val layout: SkinLayout,
    val tokens: SkinTokens,
    val metrics: SkinMetrics,
    /** The coordinate layout graph. */
    val graph: SkinLayoutGraph,
    val screenColors: Map<String, SkinScreenColors>,
    /** URL the skin was loaded from. */
    val sourceUrl: String?,
) {
    /**
     * Data-class copy is shallow, so the graph, tokens and maps are shared with the receiver.
     */
    fun copyWithSource(sourceUrl: String?): SkinPlugin = copy(sourceUrl = sourceUrl)

    /** The built-in style the skin builds on, as the root screen themes by it. */
    val baseSkin: theme.ThemeStyle get() = theme.ThemeStyle.of(layout)

    companion object {
        /** Fetches [skin] again from the URL it was installed from; false when it has none or that fails. */
        fun install(skin: SkinPlugin, client: OkHttpClient, context: Context): Boolean =
            skin.sourceUrl?.let { SkinCache.install(context, client, it) } ?: false
    }
}
