/*
 * Each call launches one item job in the SettingsViewModel's scope. Kind 0 passes the request's
 * channelId to ItemKeyJob, kind 1 passes its key with true to ItemFlagJob, and any other kind
 * passes the key with false.
 */
package app.settings

import app.navigation2.ItemRequest
import app.state.ItemFlagJob
import app.state.ItemKeyJob
import app.state.SettingsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ItemActionHandler(private val scope: SettingsViewModel, private val source: ItemRequest, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.viewModelScope.launch(block = ItemKeyJob(scope, source.channelId, null, 0))
            1 -> scope.viewModelScope.launch(block = ItemFlagJob(scope, source.key, true, null))
            else -> scope.viewModelScope.launch(block = ItemFlagJob(scope, source.key, false, null))
        }
    }
}
