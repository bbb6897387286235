// Stands in for Material 3's DropdownMenu under its obfuscated name (y0.m_2.a), as a Kotlin caller
// that passes its composer by hand calls it: the real-named DropdownMenu with the scoped content; b is its item
// (DropdownMenuItem: text slot, click, modifier, a flag, icons).
package y0

import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.Modifier
import runtime.compose

object m_2 {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: p1.r_2?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
        composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose { DropdownMenu(expanded, onDismissRequest, (modifier ?: Modifier) as Modifier) { runScopedSlot(content) } }

    @JvmStatic
    fun b(text: Any?, onClick: () -> Unit, modifier: p1.r_2?, flag: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: b1.u_2, changed: Int) =
        composer.compose { androidx.compose.material3.DropdownMenuItem({ runSlot(text) }, onClick, (modifier ?: Modifier) as Modifier) }
}
