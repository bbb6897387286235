/*
 * Resolves an anime name to an id on the IO dispatcher, then starts one background task per anime
 * provider, and each task reports into the shared channel. When no id is found, it sends a failed,
 * empty result for every provider name instead.
 */
package app.remote

import app.actions.BackgroundTask
import app.playback.TaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProviderSearchLambda(
    private val provider: AnimeSearchHost,
    private val animeName: String,
    private val channel: ProducerScope<ProviderResult>,
    private val episodeNumber: Int?
) {
    suspend fun invoke(scope: CoroutineScope) {
        val id = withContext(Dispatchers.IO, TaskLambda(provider, animeName))
        // A null id means the lookup failed, and the else branch then gives the collector a result
        // for each name.
        if (id != null) {
            // The tasks are launched in the caller's scope, so invoke returns before they finish
            // and they run concurrently.
            provider.searchProviders("anime", false, false).forEach { providerInfo ->
                scope.launch { BackgroundTask(3, channel, providerInfo, episodeNumber, id).invoke(this) }
            }
        } else {
            provider.providerNames.forEach { name ->
                channel.send(
                    ProviderResult(
                        providerName = name,
                        streams = emptyList(),
                        success = false,
                        animeSubtitles = null
                    )
                )
            }
        }
    }
}
