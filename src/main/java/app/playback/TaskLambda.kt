package app.playback

import app.remote.AnimeSearchHost
import app.state.BrowseViewModel
import app.state.NavPosition
import app.state.ProfilePickerViewModel
import app.state.SyncLambda
import app.state.TraktViewModel
import app.storage.entity.Profile
import app.storage.entity.WatchlistItem
import animation.c_2
import b1.f1_2
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * TraktViewModel's sync task, which SyncLambda's default branch runs inside coroutineScope: the
 * Trakt sync (SyncLambda 0) and the Ixrivo sync (SyncLambda 1) side by side. Kind 11 is the anime
 * detail's favourite toggle (LaunchDetailRefresh). Kind 22 is animate*AsState's step towards the
 * newest target that BackgroundTask kind 8 takes from its channel. Kind 30 makes the profile the
 * picker's default (LaunchTaskAction's last mode).
 */
class TaskLambda private constructor(
    private val owner: Any,
    private val data: HiAnimeDetailData?,
    private val kind: Int,
    private val args: List<Any?> = emptyList(),
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: TraktViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : this(owner, null, 0)

    constructor(data: HiAnimeDetailData, owner: BrowseViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int) :
        this(owner, data, kind)

    constructor(target: Any?, animatable: c_2, spec: f1_2<Any?>, listener: f1_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, kind: Int) :
        this(animatable, null, kind, listOf(target, spec, listener))

    constructor(owner: ProfilePickerViewModel, profile: Profile, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
        this(owner, null, 30, listOf(profile))

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 30) {
            (owner as ProfilePickerViewModel).settings.setDefaultProfileId((args[0] as Profile).id)
            return
        }
        if (kind == 22) {
            animateToTarget()
            return
        }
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

    /** Moves the animatable to the target with the spec state's animation, then tells the listener state's callback, if any. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun animateToTarget() {
        val animatable = owner as c_2
        val (target, spec, listener) = args
        if (target != animatable.value) {
            animatable.animateTo(target, (spec as f1_2<Any?>).value)
            ((listener as f1_2<Any?>).value as Function1<Any?, Any?>?)?.invoke(animatable.value)
        }
    }
}

/**
 * ProviderSearchLambda's id lookup: the catalogue id of the anime titled [animeName] (the search's result of that
 * name, else its first result), null when the catalogue finds none or can't be reached (inferred).
 */
fun TaskLambda(provider: AnimeSearchHost, animeName: String): suspend CoroutineScope.() -> String? = {
    val found = runCatching { provider.searchAnime(animeName, 1).data?.animes.orEmpty() }.getOrDefault(emptyList())
    (found.firstOrNull { it.title.equals(animeName, ignoreCase = true) } ?: found.firstOrNull())?.id
}
