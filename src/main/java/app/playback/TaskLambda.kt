package app.playback

import app.state.BrowseViewModel
import app.state.NavPosition
import app.state.SyncLambda
import app.state.TraktViewModel
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * TraktViewModel's sync task, which SyncLambda's default branch runs inside coroutineScope: the
 * Trakt sync (SyncLambda 0) and the Ixrivo sync (SyncLambda 1) side by side. Kind 11 is the anime
 * detail's favourite toggle (LaunchDetailRefresh).
 */
class TaskLambda private constructor(
    private val owner: Any,
    private val data: HiAnimeDetailData?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: TraktViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : this(owner, null, 0)

    constructor(data: HiAnimeDetailData, owner: BrowseViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int) :
        this(owner, data, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 11) {
            toggleFavourite(scope)
            return
        }
        val owner = owner as TraktViewModel
        scope.launch { SyncLambda(0, owner).run(this) }
        scope.launch { SyncLambda(1, owner).run(this) }
    }

    /**
     * Adds the anime to the profile's watchlist, or marks it removed when it is there, under the
     * key that the browse screen saves it by ("anime_tv_<id>"), then reloads the favourites list.
     */
    private suspend fun toggleFavourite(scope: CoroutineScope) {
        val viewModel = owner as BrowseViewModel
        val info = data?.info ?: return
        val type = if (viewModel.type.value == "movie") "anime_movie" else "anime_tv"
        val repository = viewModel.catalogSource
        repository.addShow(
            WatchlistItem(repository.profiles.activeProfileId, type + "_" + info.id, type, info.name ?: "",
                posterPath = info.poster, overview = info.description, externalId = info.id)
        )
        NavPosition(viewModel, null, 0).invoke(scope)
    }
}
