package app.alnezo.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shared media card of the anime browse list (AnimeItemCard's mediaCard), written from that call. */
object ObjectFlowContinuation5 {
    /**
     * A poster card: [title] over [subtitle], with the watched part as a bar while some is; a click
     * runs [onClick]. The wide card passes a 16:9 [aspectRatio] and its image [alignment]; the image
     * is not drawn.
     */
    @JvmStatic
    @Composable
    fun mediaCard(
        title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, badge: String? = null,
        imageUrl: String? = null, onLongClick: (() -> Unit)? = null, alignment: Any? = null, placeholder: Any? = null,
        progress: Float = 0f, watched: Boolean = false, selected: Boolean = false, aspectRatio: Float = 0f,
        contentDescription: String? = null, compact: Boolean = false, onFocused: (() -> Unit)? = null,
    ) = Surface(onClick = onClick ?: {}, modifier = modifier as? Modifier ?: Modifier, enabled = onClick != null) {
        Column {
            Text(title.orEmpty())
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            if (progress > 0f) LinearProgressIndicator({ progress })
        }
    }
}
