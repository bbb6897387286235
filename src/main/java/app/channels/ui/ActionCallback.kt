/*
 * Clears one view-model state value or starts the TV generation run, choosing by kind each time it
 * is invoked.
 */
package app.channels.ui

import androidx.lifecycle.viewModelScope
import app.state.ChannelListViewModel
import kotlinx.coroutines.launch

class ActionCallback(@JvmField val vm: ChannelListViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> vm.revealQuery.value = null
            1 -> vm.viewModelScope.launch { vm.runTvGen() }
            2 -> vm.importQrToken.value = null
            else -> {
                // Any kind other than 0, 1 or 2 lands here, clearing pair and then calling
                // checkTrusted.
                vm.pair.value = null
                vm.checkTrusted()
            }
        }
    }
}
