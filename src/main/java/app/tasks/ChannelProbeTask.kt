package app.tasks

import android.content.Context
import android.widget.Toast
import app.state.ChannelListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live-TV screen's effect: loads the channels afresh (the view model outlives the screen, and
 * the IPTV settings may have synced or cleared a source meanwhile), then shows each of [viewModel]'s
 * messages as a toast while the screen is up.
 */
class ChannelProbeTask(
    private val viewModel: ChannelListViewModel,
    private val context: Context,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchChannels()
        viewModel.toastEvents.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}
