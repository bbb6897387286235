package common

import androidx.compose.runtime.Composable
import components.ThemedDetailLayout

/**
 * A detail page drawn by the loaded skin's layout for [type], as [ThemedDetailLayout] places it:
 * the header as the poster, [info] as the meta line and the [sections] as the related rows.
 * Returns false, drawing nothing, when the skin gives no layout.
 */
@Composable
fun SkinDetailLayout(
    type: String,
    header: @Composable () -> Unit,
    title: @Composable () -> Unit,
    info: @Composable () -> Unit,
    overview: (@Composable () -> Unit)?,
    sections: (@Composable () -> Unit)?,
): Boolean = ThemedDetailLayout(type, header, title, info, overview, {}, null, null, sections)
