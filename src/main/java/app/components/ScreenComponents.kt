package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.screen.ScreenConfig

/** A list under [title], one button an item; the one equal to [selected] is marked, a click hands its item to [onSelect]. */
@Composable
fun SelectionList(title: String, items: List<*>, selected: Any?, onSelect: (Any?) -> Unit) = Column {
    Text(title)
    for (item in items) TextButton({ onSelect(item) }) { Text(if (item == selected) "✓ $item" else item.toString()) }
}

/** A screen: its [topBar], its [content] (a scaffold's, given no padding) and its [bottomBar], top to bottom (slot roles inferred). */
@Composable
fun ScreenScaffold(config: ScreenConfig, topBar: @Composable () -> Unit, bottomBar: @Composable () -> Unit, content: j1.p_2) = Column {
    topBar()
    runtime.Slots.content(content, PaddingValues(0.dp, 0.dp, 0.dp, 0.dp), currentComposer, 1)
    bottomBar()
}
