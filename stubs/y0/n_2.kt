// Stands in for an R8-merged class of Material 3 components (y0.n_2): k (and b) the Button and e the
// outlined Button or the IconButton (onClick, modifier, enabled, …, content), c the Card, d the HorizontalDivider,
// l and o the card and chip colours, a the AlertDialog (a Dialog node whose click or a back press dismisses it,
// holding its title, text, confirm and dismiss slots). The components record a node with
// their click handler; their content runs inside it.
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import runtime.compose

object n_2 {
    @JvmStatic
    @Composable
    fun k(
        onClick: () -> Unit, modifier: p1.r_2? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
        border: Any? = null, contentPadding: Any? = null, content: Any?,
    ) = UiNode("Button", modifier = (modifier ?: Modifier) as Modifier, onClick = onClick.takeIf { enabled }) { runScopedSlot(content) }

    @JvmStatic
    @Composable
    fun e(
        onClick: () -> Unit, modifier: p1.r_2? = null, enabled: Boolean = true, shape: Any? = null,
        interactionSource: Any? = null, colors: Any? = null, content: Any?,
    ) = UiNode("Button", modifier = (modifier ?: Modifier) as Modifier, onClick = onClick.takeIf { enabled }) {
        // The IconButton shares this name: its content is an unscoped slot (the search field's clear icon).
        if (content is Function3<*, *, *, *>) runScopedSlot(content) else runSlot(content)
    }

    /** The Button as a Kotlin caller that passes its composer by hand calls it (b); enabled keeps its default under bit 2. */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: p1.r_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose { k(onClick, modifier, if (defaults and 4 != 0) true else enabled, content = content) }

    @JvmStatic
    @Composable
    fun c(modifier: p1.r_2? = null, shape: Any? = null, colors: Any? = null, border: Any? = null, content: Any?) =
        UiNode("Card", modifier = (modifier ?: Modifier) as Modifier) { runScopedSlot(content) }

    @JvmStatic
    @Composable
    fun d(modifier: p1.r_2? = null, thickness: Float = 1f, color: Long = 0L) {}

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun l(containerColor: Long, composer: b1.u_2): Any = w1.u_2(containerColor)

    /** The selected and unselected colours of a chip. */
    @JvmStatic fun o(selectedColor: Long, color: Long, composer: b1.u_2): Any = listOf(w1.u_2(selectedColor), w1.u_2(color))

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours…). */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: p1.r_2?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose {
        UiNode("Dialog", modifier = (modifier ?: Modifier) as Modifier, onClick = { onDismissRequest.invoke() }) {
            androidx.activity.compose.BackHandler { onDismissRequest.invoke() }
            runSlot(title)
            runSlot(text)
            runSlot(confirmButton)
            runSlot(dismissButton)
        }
    }
}
