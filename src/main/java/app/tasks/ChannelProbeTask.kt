package app.tasks

import android.content.Context
import android.widget.Toast
import app.state.ChannelListViewModel
import kotlinx.coroutines.CoroutineScope

/** The live-TV screen's effect: shows each of [viewModel]'s messages as a toast while the screen is up. */
class ChannelProbeTask(
    private val viewModel: ChannelListViewModel,
    private val context: Context,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toastEvents.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}
