package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.DetailLayout
import app.layout.LayoutRect
import theme.AppTheme

/**
 * Draws a detail screen's parts where the loaded skin places them: the skin's layout for [screen]
 * or else its general detail layout. Returns false, drawing nothing, when the skin gives none,
 * so the caller draws its own layout. [info] goes under the synopsis; a null part is left out.
 */
@Composable
fun ThemedDetailLayout(
    screen: String,
    poster: @Composable () -> Unit,
    title: @Composable () -> Unit,
    meta: @Composable () -> Unit,
    synopsis: (@Composable () -> Unit)?,
    actions: @Composable () -> Unit,
    info: (@Composable () -> Unit)?,
    cast: (@Composable () -> Unit)?,
    related: (@Composable () -> Unit)?,
): Boolean {
    val graph = AppTheme.layoutConfig() ?: return false
    val layout: DetailLayout = graph.screens[screen]?.detail ?: graph.detail
    if (!layout.isNotEmpty) return false
    Box(Modifier.fillMaxSize()) {
        LayoutSlot(layout.poster, "poster" in layout.hidden, poster)
        LayoutSlot(layout.title, "title" in layout.hidden, title)
        LayoutSlot(layout.meta, "meta" in layout.hidden, meta)
        LayoutSlot(layout.synopsis, "synopsis" in layout.hidden) {
            Column {
                synopsis?.invoke()
                info?.invoke()
            }
        }
        LayoutSlot(layout.actions, "actions" in layout.hidden, actions)
        if (cast != null) LayoutSlot(layout.cast, "cast" in layout.hidden, cast)
        if (related != null) LayoutSlot(layout.related, "related" in layout.hidden, related)
    }
    return true
}

/** The movie detail's form: its overview is the synopsis, its similar row the related one. */
@Composable
fun CustomDetailLayout(
    screenKey: String,
    poster: @Composable () -> Unit,
    heading: @Composable () -> Unit,
    meta: @Composable () -> Unit,
    overview: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    cast: (@Composable () -> Unit)?,
    similar: (@Composable () -> Unit)?,
): Boolean = ThemedDetailLayout(screenKey, poster, heading, meta, overview, actions, null, cast, similar)

/** One part at its rect (dp); a part with no rect is left out. */
@Composable
fun LayoutSlot(rect: LayoutRect?, content: @Composable () -> Unit) = LayoutSlot(rect, false, content)

/** One part at its rect (dp); a part with no rect, or a hidden one, is left out. */
@Composable
internal fun LayoutSlot(rect: LayoutRect?, hidden: Boolean, content: @Composable () -> Unit) {
    if (rect == null || hidden) return
    Box(Modifier.offset(rect.left.dp, rect.top.dp).size(rect.width.dp, rect.height.dp)) {
        content()
    }
}
