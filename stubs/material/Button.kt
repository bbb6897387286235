// Stand-in: Material 3's TabRow and Button in their compiled shapes under the invented name material.Button
// (ProfileEditorContent): a row node running the tabs, and a button node with its click. Bit 2 of
// [defaults] means enabled was left at true.
package material

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object Button {
    @JvmStatic fun tabRow(
        selectedTabIndex: Int, modifier: p1.r_2?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any?, composer: Composer, changed: Int,
    ) = composer.compose { Row(modifier as Modifier? ?: Modifier) { runContent(tabs, null) } }

    @JvmStatic fun filled(
        onClick: Function0<*>, modifier: p1.r_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        androidx.compose.material3.Button({ onClick() }, modifier as Modifier? ?: Modifier, enabled || defaults and 4 != 0) {
            runContent(content, y0.ContentScope)
        }
    }

    /** Material 3's Button under the name SheetContentLambda 2 calls it by: y0.n_2.k; bit 2 of [defaults] leaves it enabled. */
    @JvmStatic fun plain(
        onClick: Function0<*>, modifier: p1.r_2?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { y0.n_2.k({ onClick() }, modifier, enabled || defaults and 4 != 0, shape, colors, border, contentPadding, content) }

    /** The same Button under the name UpdateDialogContent 6 calls it by. */
    @JvmStatic fun Button(
        onClick: Function0<*>, modifier: p1.r_2?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = plain(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)
}
