// Stand-in: Compose foundation's background/border/focus/scroll modifiers under the invented name
// the decompiled Kotlin files call (foundation.FoundationModifiers); sizes are in dp. As in the
// stand-in, none of them reaches the recorded node.
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object FoundationModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)

    /** focusable(enabled, interactionSource); bit 1 of [defaults] means enabled was left at true. */
    @JvmStatic fun focusable(modifier: Modifier, interactionSource: MutableInteractionSource?, defaults: Int): Modifier =
        modifier.focusable(true, interactionSource)

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = composer.cache(false) { ScrollState(0) }

    /** A scrollable container: [vertical] picks verticalScroll, otherwise horizontalScroll. */
    @JvmStatic fun scrollable(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean): Modifier = modifier.horizontalScroll(state)

    /** The same two with the colour packed in a long, as the decompiled root screen passes it. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, Color(color), shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, Color(color), shape)
}
