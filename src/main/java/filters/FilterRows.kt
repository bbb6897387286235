package filters

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A row of filter chips, one an item; the selected one is marked and a click hands its item to [onSelect]. */
object FilterRows {
    @JvmStatic fun filterRow(items: List<*>, selected: String?, onSelect: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose {
            Row(modifier ?: Modifier) {
                for (item in items) {
                    val label = item.toString()
                    TextButton({ onSelect(item) }) { Text(if (label == selected) "✓ $label" else label) }
                }
            }
        }
}
