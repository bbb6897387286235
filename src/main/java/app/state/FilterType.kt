package app.state

import app.catalog.ProfileManager
import app.data.db.WatchProgressStore
import app.storage.entity.ChannelEntry
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchPlaybackTask's progress lookup, run on the IO dispatcher: the active profile's saved row for
 * [contentKey], or null when there is no profile or no row.
 */
class FilterType(
    private val store: WatchProgressStore,
    private val profiles: ProfileManager,
    private val contentKey: String,
) : suspend (CoroutineScope) -> ChannelEntry? {
    override suspend fun invoke(scope: CoroutineScope): ChannelEntry? {
        val profileId = profiles.currentId() ?: return null
        return (store.progressFlow(profileId) as List<*>).firstOrNull { (it as ChannelEntry).contentKey == contentKey } as ChannelEntry?
    }
}
