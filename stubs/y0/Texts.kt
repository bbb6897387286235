// Stand-in for Material 3's Text under its obfuscated name (y0.b6_2.b), as the Java files call it:
// text, modifier, colour and the style arguments, then the composer and the plugin's flags (the
// plugin gives this composable that shape). It records a Text node like the real-named Text.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import runtime.compose

object b6_2 {
    /** ProvideTextStyle (ComposeWrapper's last kind restarts it): the style is not drawn, the content runs. */
    @JvmStatic
    fun a(style: z2.m0_2, content: Function2<b1.u_2, Int, Unit>, composer: b1.u_2, changed: Int) = content(composer, 0)

    @JvmStatic
    @Composable
    fun b(
        text: String, modifier: p1.r_2? = null, color: Long = 0L, fontSize: Long = 0L, fontWeight: Any? = null,
        letterSpacing: Long = 0L, textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: Any? = null,
    ) = UiNode("Text", text = text, modifier = (modifier ?: Modifier) as Modifier)

    /** [b] as a Kotlin caller that passes its composer by hand calls it. */
    @JvmStatic
    fun b(
        text: String, modifier: p1.r_2?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: b1.u_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose { b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) }
}
