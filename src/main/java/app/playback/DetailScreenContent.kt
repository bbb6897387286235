package app.playback

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.compose

/**
 * Kind 1: the items of the subtitle panel's filter menu (SettingsScreenContent's header menu): one
 * per language of [list], marked when it is the one [selectedState] holds; a pick filters the list
 * to it (picking it again shows all, inferred) and closes the menu ([expandedState]).
 */
@Suppress("UNCHECKED_CAST")
class DetailScreenContent(
    private val list: List<*>,
    selectedState: b1.f1_2<*>,
    expandedState: b1.f1_2<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    private val selectedState = selectedState as b1.f1_2<Any?>
    private val expandedState = expandedState as b1.f1_2<Any?>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            for (language in list) {
                val selected = selectedState.value == language
                DropdownMenuItem({ Text(if (selected) "$language ✓" else language.toString()) }, {
                    selectedState.value = if (selected) null else language
                    expandedState.value = false
                })
            }
        }
        return Unit
    }
}
