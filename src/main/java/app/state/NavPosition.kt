package app.state

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The anime browse screen's start-up loads; [kind] selects the block that runs. Kind 1 keeps the
 * recent list in step with the active profile's anime watch history, kind 0 loads the profile's
 * saved anime titles into the favourites list.
 */
class NavPosition(
    private val viewModel: BrowseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val source = viewModel.catalogSource
        val profileId = source.profiles.activeProfileId
        when (kind) {
            1 -> source.historyDao.fetchHistory(profileId).collect { rows ->
                viewModel.mutableRecent.value = (rows as List<WatchHistoryItem>).filter { it.contentType.startsWith(ANIME) }
            }
            0 -> viewModel.mutableFavorites.value = source.watchlistDao.getAll(profileId).filter { it.contentType.startsWith(ANIME) }
        }
        return Unit
    }

    private companion object {
        /** The type prefix of the titles the browse screen saves ("anime_tv", "anime_movie"). */
        const val ANIME = "anime_"
    }
}
