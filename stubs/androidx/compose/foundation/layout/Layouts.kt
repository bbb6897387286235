// Stand-in for Compose foundation's layouts (androidx.compose.foundation.layout): Column, Row and
// Box run their content; a layout whose modifier carries a click, a description, key handlers or
// focus records a node for it. Sizes, paddings and arrangements are taken and left out.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.pointerInputElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.longClickHandler
import androidx.compose.ui.contentDescription
import androidx.compose.ui.focus.FocusRequesterElement
import androidx.compose.ui.focus.FocusableElement
import androidx.compose.ui.focus.takeModifier
import androidx.compose.ui.input.key.KeyElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Records a node of [kind] in the tree, with the modifier's click and description where the caller gives none. */
@Composable
fun UiNode(
    kind: String,
    text: String? = null,
    description: String? = null,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onValueChange: ((Any?) -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // A pointer input handler runs while the node is composed, in a pointer node of a fixed size
    // (1000 by 40 px; nothing is measured here) that the recorded node's taps reach.
    val pointer = modifier.pointerInputElement
    val pointerNode = if (pointer != null) remember { j2.s0_2((1000L shl 32) or 40L) } else null
    if (pointer != null) LaunchedEffect(pointer.key) { pointer.handler(pointerNode!!) }
    ComposeNode<RecordedNode>({ RecordedNode(null).apply { this.kind = kind } }, {
        set(text) { this.text = it }
        set(description ?: modifier.contentDescription) { this.description = it }
        set(onClick ?: modifier.clickHandler) { this.onClick = it }
        set(modifier.longClickHandler) { this.onLongClick = it }
        set(onValueChange) { this.onValueChange = it }
        set(modifier) { takeModifier(this, it) }
        set(pointerNode) { node -> this.onTap = node?.let { n -> { fraction: Float -> n.tap(fraction * 1000f) } } }
    }, content)
}

/** A layout's content, under a node of its own only where its modifier can be read or used. */
@Composable
internal fun LayoutNode(kind: String, modifier: Modifier, content: @Composable () -> Unit) {
    if (modifier.clickHandler != null || modifier.contentDescription != null || modifier.pointerInputElement != null ||
        modifier.elements.any { it is KeyElement || it is FocusableElement || it is FocusRequesterElement }) UiNode(kind, modifier = modifier, content = content)
    else content()
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
object BoxScopeInstance : BoxScope

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = LayoutNode("Column", modifier) { ColumnScopeInstance.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = LayoutNode("Row", modifier) { RowScopeInstance.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = LayoutNode("Box", modifier) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = LayoutNode("Box", modifier) {}

@Composable
fun Spacer(modifier: Modifier) {}

object Arrangement {
    interface Horizontal : app.callbacks.VerticalArrangement
    interface Vertical : app.callbacks.VerticalArrangement
    interface HorizontalOrVertical : Horizontal, Vertical, app.callbacks.SpacingSpec

    private class Spaced(val space: Dp) : HorizontalOrVertical

    val Start: Horizontal = Spaced(0.dp)
    val End: Horizontal = Spaced(0.dp)
    val Top: Vertical = Spaced(0.dp)
    val Bottom: Vertical = Spaced(0.dp)
    val Center: HorizontalOrVertical = Spaced(0.dp)
    val SpaceBetween: HorizontalOrVertical = Spaced(0.dp)
    val SpaceEvenly: HorizontalOrVertical = Spaced(0.dp)
    val SpaceAround: HorizontalOrVertical = Spaced(0.dp)

    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced(space)
}

data class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp)

fun PaddingValues(all: Dp) = PaddingValues(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) = PaddingValues(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = this
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.widthIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier = this
fun Modifier.heightIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier = this
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = this
fun Modifier.aspectRatio(ratio: Float): Modifier = this
fun Modifier.wrapContentSize(): Modifier = this
