/*
 * Resolves an IPTV channel's page into a stream through the EarthCam provider and hands the URL,
 * channel name and headers to onResolved. A null result or an error emits a localized message
 * instead.
 */
package app.state

import com.app.mlounge.R
import com.app.mlounge.data.iptv.EarthCamProvider
import com.app.mlounge.data.remote.model.IptvChannel
import kotlin.coroutines.cancellation.CancellationException

class ResolveStreamLambda(private val owner: DebridRepository, private val channel: IptvChannel, private val onResolved: (url: String, title: String, headers: Map<String, String>?) -> Unit) {
    suspend fun invoke() {
            val ctx = owner.context
            // Status holds the channel name only while resolving, because the finally block resets
            // it to null on every exit.
            owner.status.value = channel.name
            try {
                val stream = owner.providers.earthCam().resolveStream(channel.pageUrl())
                if (stream != null) onResolved(stream.url, channel.name, stream.headers)
                else owner.messages.emit(app.util.AppUtils.getLocalizedString(ctx, R.string.livetv_resolve_failed_name, channel.name))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it ends the coroutine instead of being reported
                // as an error message.
                throw e
            } catch (e: Exception) {
                owner.messages.emit(app.util.AppUtils.getLocalizedString(ctx, R.string.livetv_resolve_error_named, channel.name, e.message ?: ""))
            } finally { owner.status.value = null }
    }
}
