/*
 * Feeds values from several unrelated flows into targets, with the mode fixed at construction
 * choosing how the value and the target are cast and what is done. Settings maps become subtitle
 * state, scroll positions trigger paged searches, and profiles start or stop cloud auto-sync; the
 * other modes start playback, gather streams, and update sorts, filters, orientation, view sync,
 * store refresh and session state. All casts are unchecked, so a mode paired with the wrong target
 * or flow throws ClassCastException on its first emit.
 */
package app.playback

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.catalog.CloudSyncManager
import core.AppContext
import app.flow.ConfigHolder
import app.net.AppLogger
import app.remote.ProviderResult
import app.state.MediaSearchLoader
import app.state.MovieFilterState
import app.state.PlayEvent
import app.state.SearchViewModel
import app.state.TraktViewModel
import app.storage.entity.Profile
import com.app.mlounge.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import prefs.MetadataMap
import session.EventCategory
import session.SessionState
import session.SyncRepository
import app.store.FinalState as ClosedState
import app.store.StoreScope
import ui.BoolDefaultTrueContinuation
import viewsync.ViewSyncApi34
import viewsync.ViewSyncHandle

/**
 * Modes 0 to 10 have their own branches; any other value, negatives included, takes the
 * session-state branch.
 */
class MultiFlowCollector(
    val target: Any,
    val mode: Int
) : FlowCollector<Any?> {

    /** The form CoroutineTask kinds 3 and 9 call (mode first, a third argument the modes here don't read). */
    constructor(mode: Int, target: Any, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(target, mode)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val cfg = value as MetadataMap
                val host = target as SubtitleController
                // A missing key gives null and so the 30 000 ms default, while a value stored as
                // another type throws instead.
                host.pollIntervalMs = (cfg.get(ConfigHolder.SYNC_INTERVAL_KEY) as Long?) ?: 30_000L
                host.retryIntervalMs = (cfg.get(ConfigHolder.SYNC_RETRY_KEY) as Long?) ?: 30_000L
                val flow = host.stateFlow
                // This is a compare-and-set retry: if another writer changed the state between the
                // read and the write, the copy is rebuilt from the newer value so that writer's
                // fields are kept.
                while (true) {
                    val old = flow.value
                    val next = old.copy(
                        subtitleFontSize = (cfg.get(ConfigHolder.FONT_SIZE_KEY) as Float?) ?: 16f,
                        subtitleTextColor = (cfg.get(ConfigHolder.TEXT_COLOR_KEY) as Int?) ?: -1,
                        subtitleBackgroundColor = (cfg.get(ConfigHolder.BACKGROUND_COLOR_KEY) as Int?)
                            ?: Color.argb(128, 0, 0, 0),
                        subtitleShadow = (cfg.get(ConfigHolder.SHADOW_ENABLED_KEY) as Boolean?) ?: true,
                        subtitleBold = (cfg.get(ConfigHolder.BOLD_KEY) as Boolean?) ?: false,
                        retryIntervalMs = host.retryIntervalMs
                    )
                    if (flow.compareAndSet(old, next)) break
                }
            }
            1 -> {
                val pair = value as Pair<*, *>
                val lastIndex = (pair.first as Int?) ?: 0
                val listSize = (pair.second as Number).toInt()
                // Load more results once the visible item is close to the end of the list
                if (listSize > 0 && lastIndex >= listSize - 6) {
                    // With listSize 20, paging starts once lastIndex reaches 14; an empty list
                    // never pages.
                    val vm = target as SearchViewModel
                    val query = vm.queryFlow.value
                    // Queries under two characters are skipped, and no page is requested while a
                    // search is running.
                    if (query.length >= 2 && !vm.searchingFlow.value) {
                        val tab = vm.selectedTypeFlow.value
                        val sub = vm.musicTabFlow.value
                        // Each flag is true only for its own tab (and, on tab 3, its own sub-tab)
                        // while more items remain; tabs outside 0, 1, 2, 3, 5 and 6 never page.
                        val needMovies = tab == 0 && vm.movieLoaded < vm.movieTotal
                        val needTv = tab == 1 && vm.tvLoaded < vm.tvTotal
                        val needAnime = tab == 2 && vm.animeHasMore
                        val needArtists = tab == 3 && sub == 0 && vm.artistLoaded < vm.artistTotal
                        val needAlbums = tab == 3 && sub == 1 && vm.albumLoaded < vm.albumTotal
                        val needTracks = tab == 3 && sub == 2 && vm.trackLoaded < vm.trackTotal
                        val needSega = tab == 5 && vm.segaEnabled && vm.segaNextPage != null
                        val needNes = tab == 6 && vm.nesLoaded < vm.nesTotal
                        if (needMovies || needTv || needAnime || needArtists || needAlbums ||
                            needTracks || needSega || needNes
                        ) {
                            // launch returns at once, so emit does not wait for the load.
                            vm.viewModelScope.launch {
                                MediaSearchLoader(vm, needMovies, query, needTv, needAnime,
                                    needArtists, needAlbums, needTracks, needSega, needNes).run()
                            }
                        }
                    }
                }
            }
            2 -> {
                val profile = value as Profile?
                val host = target as CloudSyncManager
                // The previous job is cancelled on every profile value, including null or
                // auto-sync off, so an observer from an earlier profile stops; storing the new job
                // below lets the next emission cancel it.
                host.autoSyncJob?.cancel()
                if (profile != null && profile.autoSync) {
                    val token = profile.cloudToken
                    // With a null or empty token no job starts, and autoSyncJob keeps the
                    // cancelled one.
                    if (!token.isNullOrEmpty()) {
                        val appContext = AppContext.context
                        AppLogger.logWithTag(
                            "Starting auto-sync observer for profile ",
                            profile.name,
                            "D",
                            "CloudSyncManager"
                        )
                        host.autoSyncJob = host.scope.launch {
                            SetContinuation(host, profile, 4).run()
                        }
                    }
                }
            }
            3 -> {
                val evt = value as PlayEvent
                @Suppress("UNCHECKED_CAST")
                val starter = target as (Any?, Any?, Any?, Any?, Int, Any?, Int, Int, Any?) -> Unit
                // The argument order must match the function type: url, title, headers, stream
                // type, TMDB id, content type, season, episode, content key.
                starter(evt.url, evt.title, evt.headers, evt.streamType, evt.tmdbId,
                    evt.contentType, evt.season, evt.episode, evt.contentKey)
            }
            4 -> {
                val result = value as ProviderResult
                // Failed results are dropped, and successful streams are appended in arrival order
                // without the list ever being cleared.
                if (result.success) {
                    @Suppress("UNCHECKED_CAST")
                    val bucket = target as ArrayList<Any?>
                    bucket.addAll(result.streams)
                }
            }
            5 -> {
                val pair = value as Pair<*, *>
                val historyMode = (pair.first as Number).toInt()
                val ratingMode = (pair.second as Number).toInt()
                val vm = target as TraktViewModel
                vm.historySort.set(historyMode)
                vm.ratingSort.set(ratingMode)
            }
            6 -> {
                val isFirst = value as Boolean
                val vm = target as MovieFilterState
                // Loads only on a true signal with an empty list and no load running.
                if (isFirst && vm.items.value.isEmpty() && !vm.loading.value) {
                    vm.loadItems()
                }
            }
            7 -> {
                // Reading the value as Number lets Int, Float or Double emissions all work.
                val frac = (value as Number).toFloat()
                (target as BoolDefaultTrueContinuation).state.set(frac)
            }
            8 -> {
                value as Unit
                val host = target as ViewSyncHandle
                // Below API 34 the signal is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    ViewSyncApi34.sync(host.source(), host.view as View)
                }
            }
            9 -> {
                value as Unit
                val host = target as StoreScope
                // Once the store holds the closed state, refresh signals are ignored.
                if (host.stateHolder.current() !is ClosedState) {
                    StoreScope.refresh(host, true)
                }
            }
            10 -> {
                val allowAnyOrientation = value as Boolean
                // Unlocked: follow the system; otherwise keep the screen in landscape
                (target as MainActivity).requestedOrientation =
                    if (allowAnyOrientation) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else -> {
                val sessionState = value as SessionState
                val host = target as SyncRepository
                host.lastState = sessionState
                if (host.restartPending) {
                    // The flag is cleared first, so one request causes one restart.
                    host.restartPending = false
                    host.restart()
                }
                // Dispatch runs for every session value, after the restart if one was pending.
                SyncRepository.dispatch(host, sessionState.info.key, EventCategory.GENERAL)
            }
        }
    }
}
