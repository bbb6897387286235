/*
 * Resolves a channel's streams for DebridRepository, then plays, lists or reports them. Each run
 * increments the repository's resolveRequestId, marks the channel current, and in finally passes
 * its own id to finishResolve. runAction chooses what to do from the stream count, while runItem
 * plays an already chosen item.
 */
package app.state

import app.channels.ui.HlsStreamAction
import app.playback2.StreamSelectionHandler
import app.util.AppUtils
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.NtvStreamItem
import kotlin.coroutines.cancellation.CancellationException

class StreamResolveJob(
    private val viewModel: DebridRepository,
    private val channelName: String,
    private val sourceId: String,
    private val streamKey: String
) {
    suspend fun runAction(action: HlsStreamAction) {
        val ctx = viewModel.context
        val messages = viewModel.messages
        // Each resolve gets its own id so only the latest one clears the busy state
        val requestId = viewModel.resolveRequestId + 1
        viewModel.resolveRequestId = requestId
        viewModel.currentChannel.value = channelName
        try {
            val streams = viewModel.linkResolver.resolveStreams(sourceId, streamKey)
            // Zero streams emits a message, exactly one plays at once, and two or more go to
            // streamListState for the user to choose.
            if (streams.isEmpty()) {
                val text = AppUtils.getLocalizedString(ctx, R.string.livetv_no_streams, channelName)
                messages.emit(text)
            } else if (streams.size == 1) {
                viewModel.resolveAndPlay(sourceId, streamKey, channelName, streams.first(), action)
            } else {
                viewModel.streamListState.value = StreamListState(channelName, sourceId, streamKey, streams)
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps it from being reported as a resolve error.
            throw e
        } catch (e: Exception) {
            val text = AppUtils.getLocalizedString(ctx, R.string.livetv_resolve_error_named, channelName, e.message ?: "")
            messages.emit(text)
        } finally {
            // This runs on success, error and cancellation alike.
            viewModel.finishResolve(requestId)
        }
    }

    /**
     * With no catch here, a failure in resolveAndPlay reaches the caller after finishResolve.
     */
    suspend fun runItem(item: NtvStreamItem, handler: StreamSelectionHandler) {
        val requestId = viewModel.resolveRequestId + 1
        viewModel.resolveRequestId = requestId
        viewModel.currentChannel.value = channelName
        try {
            viewModel.resolveAndPlay(sourceId, streamKey, channelName, item, handler)
        } finally {
            viewModel.finishResolve(requestId)
        }
    }
}
