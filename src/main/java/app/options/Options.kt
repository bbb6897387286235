package app.options

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** [options] under [title] as [OptionRows.OptionRow]s; the one equal to [selected] is marked, a click hands it to [onSelect]. */
@Composable
fun OptionPicker(title: String, options: List<String>, selected: String, onSelect: (String) -> Unit) = Column {
    Text(title)
    for (option in options) OptionRows.OptionRow(option, option == selected, { onSelect(option) }, currentComposer as runtime.Composer, 0)
}
