// Stand-in: Material 3's Tab in its compiled shape under the invented name material.SelectableItems
// (SelectableItem): a clickable node running its text, marked while selected.
package material

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object SelectableItems {
    @JvmStatic fun SelectableItem(
        selected: Boolean, onClick: Function0<*>, modifier: p1.r_2?, enabled: Boolean, text: Any?, selectedContentColor: Long,
        unselectedContentColor: Long, composer: Composer, changed: Int,
    ) = composer.compose {
        TextButton({ onClick() }, modifier as Modifier? ?: Modifier) {
            if (selected) Text("✓")
            runContent(text, null)
        }
    }
}
