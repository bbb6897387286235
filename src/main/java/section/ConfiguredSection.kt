package section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.BrowseLayout
import app.layout.LayoutRect

/**
 * A section laid out by the skin: the header (with the preview) in the hero rect, the caption in
 * the caption rect and the row in the row rect. A slot the skin leaves out keeps its place in the
 * plain stack: header, then caption, then row.
 */
@Composable
fun ConfiguredSection(
    layout: BrowseLayout,
    heroHeight: Dp,
    rowHeight: Dp,
    showCaption: Boolean,
    header: @Composable () -> Unit,
    caption: @Composable () -> Unit,
    preview: (@Composable () -> Unit)?,
    row: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        Slot(layout.hero, 0.dp, heroHeight) {
            header()
            preview?.invoke()
        }
        if (showCaption) {
            Slot(layout.caption, heroHeight, CAPTION_HEIGHT, caption)
        }
        Slot(layout.row, heroHeight + CAPTION_HEIGHT, rowHeight - CAPTION_HEIGHT, row)
    }
}

private val CAPTION_HEIGHT = 44.dp

@Composable
private fun Slot(rect: LayoutRect?, top: Dp, height: Dp, content: @Composable () -> Unit) {
    val placement = if (rect != null) {
        Modifier.offset(rect.left.dp, rect.top.dp).size(rect.width.dp, rect.height.dp)
    } else {
        Modifier.offset(0.dp, top).fillMaxWidth().height(height)
    }
    Box(placement) { content() }
}
