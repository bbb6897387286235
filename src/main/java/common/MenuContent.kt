package common

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.ChannelListViewModel
import b1.f1_2
import b1.i3_2
import runtime.compose

/**
 * A dropdown menu's items (kind 9, the live-TV TvGen portal picker): one item per option; choosing
 * one makes it the view model's portal and closes the menu.
 */
class MenuContent(
    private val kind: Int,
    private val options: i3_2<List<String>>,
    private val vm: ChannelListViewModel,
    private val expanded: f1_2<Boolean>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        for (option in options.value) {
            DropdownMenuItem(text = { Text(option) }, onClick = {
                vm.tvGenSelected.value = option
                expanded.value = false
            })
        }
    }
}
