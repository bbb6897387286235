/*
 * Maps a picker selection, chosen by kind, to one persisted setting. Text choices are converted or
 * looked up in option lists, and each result is handed to a typed job launched in the
 * SettingsViewModel's viewModelScope.
 */
package app.settings

import app.state.BooleanSettingJob
import app.state.LongSettingJob
import app.state.SettingsViewModel
import app.state.StringSetContinuation
import app.tasks.IntSettingJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import skin.SkinOption
import skin.TextSizeOption

class OptionSelectHandler(private val scope: SettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // toInt throws NumberFormatException when the text is not a whole number, for example
            // "1.5".
            0 -> scope.viewModelScope.launch(block = IntSettingJob(scope, (arg as String).toInt(), null, 1))
            1 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 11))
            // The selection is matched against each option's key, but the option's name is what
            // gets stored; an unmatched key launches nothing.
            2 -> (arg as String).let { v -> SkinOption.options.firstOrNull { it.key == v }?.let { scope.viewModelScope.launch(block = StringSetContinuation(scope, it.name, null, 1)) } }
            3 -> (arg as String).let { v -> TextSizeOption.options.firstOrNull { it.key == v }?.let { scope.viewModelScope.launch(block = StringSetContinuation(scope, it.name, null, 7)) } }
            // Only the exact labels "TV" and "Mobile" are recognized; any other text, including
            // another case such as "tv", is saved as "auto".
            4 -> scope.viewModelScope.launch(block = StringSetContinuation(scope, when (arg as String) { "TV" -> "tv"; "Mobile" -> "mobile"; else -> "auto" }, null, 8))
            5 -> scope.viewModelScope.launch(block = StringSetContinuation(scope, arg as String, null, 6))
            6 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 6))
            7 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 8))
            8 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 7))
            9 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 2))
            10 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 9))
            // These option lists hold pairs matched on their second element, and the first element
            // goes to LongSettingJob; no match means no job.
            11 -> (arg as String).let { v -> SettingsUi.delayOptionsA.firstOrNull { it.second == v }?.let { scope.viewModelScope.launch(block = LongSettingJob(scope, it.first, null, 0)) } }
            12 -> (arg as String).let { v -> SettingsUi.delayOptionsB.firstOrNull { it.second == v }?.let { scope.viewModelScope.launch(block = LongSettingJob(scope, it.first, null, 1)) } }
            13 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 5))
            14 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 4))
            15 -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 3))
            else -> scope.viewModelScope.launch(block = BooleanSettingJob(scope, (arg as Boolean), null, 1))
        }
    }
}
