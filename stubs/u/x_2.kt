// Stand-in for Compose foundation's clickable modifier under its obfuscated name (u.x_2): a with every
// argument given, b with an
// interaction source, c without, d the combined clickable (long click, then click). The modifier carries the click handler
// (while enabled) and the long-click handler, which the node of the composable that takes the modifier records. The last argument is the mask of the
// arguments the caller leaves at their defaults (enabled defaults to true).
package u

import androidx.compose.ui.ClickElement
import androidx.compose.ui.LongClickElement
import androidx.compose.ui.Modifier

object x_2 {
    /** The clickable with an interaction source and indication and no defaults (a). */
    @JvmStatic
    fun a(modifier: p1.r_2, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<*>): p1.r_2 =
        b(modifier, interactionSource, indication, enabled, role, onClick, 0)

    @JvmStatic
    fun b(modifier: p1.r_2, interactionSource: Any?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<*>, defaults: Int): p1.r_2 =
        (modifier as Modifier) then ClickElement(defaults and 4 != 0 || enabled) { onClick.invoke() }

    @JvmStatic
    fun c(modifier: p1.r_2, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): p1.r_2 =
        (modifier as Modifier) then ClickElement(defaults and 1 != 0 || enabled) { onClick.invoke() }

    @JvmStatic
    fun d(modifier: p1.r_2, interactionSource: Any?, onLongClick: Function0<*>?, onClick: Function0<*>): p1.r_2 =
        (modifier as Modifier).let { if (onLongClick != null) it then LongClickElement { onLongClick.invoke() } else it } then
            ClickElement(true) { onClick.invoke() }
}
