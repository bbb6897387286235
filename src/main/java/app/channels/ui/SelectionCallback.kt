package app.channels.ui

import app.state.ChannelListViewModel

/**
 * A chip of the live-TV header choosing [key]: kind 0 a category, 1 a sports server, 2 a group,
 * 3 an ntv server.
 */
class SelectionCallback(@JvmField val vm: ChannelListViewModel, @JvmField val key: String, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> vm.selectCategory(key)
            1 -> vm.importQrToken.value = key
            2 -> vm.selectGroup(key)
            else -> vm.revealQuery.value = key
        }
    }
}
