package app.channels.ui

import app.state.ChannelListViewModel

/** Closes the sports stream picker (kind 0). */
class PickerDismissAction(private val viewModel: ChannelListViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.sportsPicker.value = null
    }
}
