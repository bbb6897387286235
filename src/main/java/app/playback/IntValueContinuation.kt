/*
 * Runs one of many unrelated suspend bodies, chosen by an integer, so that a single object can
 * carry work for playback, stream repositories, view models, animation, gestures, scroll capture
 * and background workers. Before calling invoke, the caller sets blockId and the four untyped arg
 * fields. Each branch then casts those fields, and sometimes the scope argument, to the types it
 * expects, so a mismatch fails with ClassCastException. Branches share no state with one another
 * and act only on the objects handed in. Most return Unit, while a few return a stream list, an
 * id, subtitles, channels or another computed result.
 */
package app.playback

import android.content.Context
import android.graphics.Rect
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.lifecycle.Lifecycle
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.animation.AnimatedValue
import app.animation.MotionSpec
import app.animation.TargetAnimator
import app.animation.TimedTransition
import app.animation.animateValue
import app.animation.runExclusive
import app.animation.tweenSpec
import app.capture.ScrollCaptureHelper
import app.concurrent.futureOf
import app.constraints.ConstraintWatcher
import app.entity.FavouriteGame
import app.entity.FavouriteItem
import app.storage.entity.Profile
import app.foreground.NotificationLog
import app.foreground.NotificationUpdater
import app.futures.awaitResult
import app.geometry.PixelRect
import app.gestures.GestureConfig
import app.gestures.GestureState
import app.gestures.handleGestures
import app.input.PointerScope
import app.jobs.ExclusiveJob
import app.lists.ListPosition
import app.net.AppLogger
import app.prefs.editPreferences
import app.repository.CatalogRequest
import app.repository.ChqRepository
import app.remote.ProviderResult
import app.runtime.IntValue
import app.runtime.MutableValue
import app.runtime.ReadableValue
import app.runtime.ValueProducerScope
import app.runtime.snapshotFlowOf
import app.scroll.ListScroller
import app.settings.settingsStoreOf
import app.state.AnimeDetailViewModel
import app.state.CatalogViewModel
import app.state.FavouritesViewModel
import app.state.GameDetailViewModel
import app.state.LiveTvViewModel
import app.state.PlaylistViewModel
import app.state.ProfileViewModel
import app.state.SearchViewModel
import subtitle.Subtitle
import subtitle.SubtitleQuery
import app.subtitle.SubtitleSource
import app.subtitle.requestSubtitles
import app.tasks.repeatWhileActive
import app.tracking.awaitUnmetConstraint
import app.util.toRect
import app.work.TaskWorker
import app.work.WorkLog
import app.workspec.WorkDefinition
import com.app.mlounge.data.providers.StreamProvider
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.TmdbTvShow
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext

/**
 * Runs one of several coroutine blocks chosen by [blockId]; the arg fields carry the values each block captured.
 */
class IntValueContinuation(
    var blockId: Int,
    var argE: Any? = null,
    var argI: Any? = null,
    var argV: Any? = null,
    var argW: Any? = null
) {
    /**
     * The scope argument is the receiver of the carried block, and each branch reads it
     * differently: as a CoroutineScope, a ValueProducerScope or a PointerScope. Branches that
     * ignore it accept any value, including null. The return value is whatever the chosen branch
     * produces.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: Any?): Any? {
        // Any blockId outside 0 to 27, including negative ones, falls to the else branch instead
        // of failing.
        when (blockId) {
            // Looks up saved progress for the current profile and the media key in argW. The
            // prompt is raised only when progress exists and is marked in progress.
            0 -> {
                val viewModel = argE as PlayerViewModel
                val profileId = viewModel.profileSession.currentProfileId()
                val progress = viewModel.progressDao.getProgress(profileId, argW as String)
                if (progress != null && progress.isInProgress) {
                    viewModel.uiState.update { it.copy(showResumePrompt = true, resumePositionMs = progress.positionMs) }
                    // The state flag and position are set before the main-thread callback runs, so
                    // the callback already sees showResumePrompt as true.
                    withContext(Dispatchers.Main) { viewModel.onResumePromptShown() }
                }
                return Unit
            }

            1 -> {
                val viewModel = argE as PlayerViewModel
                // The size and both colours may each be null, and they are passed to
                // saveSubtitleStyle unchanged.
                val size = argI as Float?
                val textColor = argV as Int?
                val backgroundColor = argW as Int?
                editPreferences(settingsStoreOf(viewModel.context)) { prefs ->
                    prefs.saveSubtitleStyle(size, textColor, backgroundColor)
                }
                return Unit
            }

            2 -> {
                // The mutex serializes callers of this block.
                val mutex = argE as Mutex
                val block = argW as suspend CoroutineScope.() -> Unit
                // coroutineScope waits for every child the block launches, so the lock is released
                // only after all of that work has finished or failed.
                mutex.withLock { coroutineScope { block() } }
                return Unit
            }

            3 -> {
                // argE is the requested target state, compared by equals against the animator's
                // current target.
                val target = argE
                val animator = argV as TargetAnimator
                val coroutineScope = scope as CoroutineScope
                val progress = animator.progress
                // A different target makes the animator seek the existing transition inside the
                // mutator's exclusive run, and nothing happens if there is no transition. The same
                // target instead winds progress back to zero.
                if (animator.target.value != target) {
                    val transition = animator.transition
                    if (transition != null) {
                        runExclusive(animator.mutator) { animator.seekTo(transition, target) }
                    }
                } else {
                    // Nanoseconds are converted to milliseconds by integer division, dropping any
                    // sub-millisecond remainder.
                    val durationMillis = ((argW as TimedTransition).durationNanos.value as Number).toLong() / 1000000
                    val start = progress.floatValue
                    // The tween length is scaled by how much progress remains. For example, a 300
                    // ms transition at progress 0.4 gives a tween of (0.4 × 300) = 120 ms, and
                    // progress 0 gives a zero-length tween.
                    animateValue(start, 0.0f, 0.0f, tweenSpec((progress.floatValue * durationMillis).toInt())) { value, _ ->
                        animator.onFrame(coroutineScope, value, target)
                    }
                }
                return Unit
            }

            // Turns an episode's server list into one concurrent stream load per usable server,
            // with each load writing to the producer channel held in argE.
            4 -> {
                val repository = argV as ChqRepository
                val coroutineScope = scope as CoroutineScope
                try {
                    val episodeId = argW as String
                    // The network lookup runs on the IO dispatcher, and only exceptions from it or
                    // from building the list reach the catch below.
                    val response = withContext(Dispatchers.IO) { repository.getEpisodeServers(episodeId) }
                    val data = response.data
                    if (data != null) {
                        // Servers named "t-cloud" are skipped, as are servers with a null name.
                        val excluded = setOf("t-cloud")
                        // Order is all sub servers, then dub, then raw. With sub [A, B] and dub
                        // [A], the indices are 0 for (A, sub), 1 for (B, sub) and 2 for (A, dub).
                        val servers = ArrayList<Pair<String, String>>()
                        data.sub?.forEach { server ->
                            val name = server.serverName
                            if (name != null && !excluded.contains(name)) {
                                servers.add(name to "sub")
                            }
                        }
                        data.dub?.forEach { server ->
                            val name = server.serverName
                            if (name != null && !excluded.contains(name)) {
                                servers.add(name to "dub")
                            }
                        }
                        data.raw?.forEach { server ->
                            val name = server.serverName
                            if (name != null && !excluded.contains(name)) {
                                servers.add(name to "raw")
                            }
                        }
                        // The channel is cast only when data is present, so an empty response
                        // never touches argE.
                        val channel = argE as ProducerScope<*>
                        servers.forEachIndexed { index, (serverName, category) ->
                            coroutineScope.launch {
                                // Each load runs in its own launched child. Its failures surface
                                // through the scope, not through the catch here, because launch
                                // returns before the load runs.
                                repository.loadServerStreams(episodeId, serverName, category, channel, index)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed server lookup leaves the channel without sources.
                }
                return Unit
            }

            5 -> {
                val provider = argE as StreamProvider
                val id = argW as String
                // Fetches movie streams for the id. Any exception from the provider yields null
                // instead of propagating.
                return runCatching { provider.fetchStreams(id, "movie", null, null) }.getOrNull()
            }

            6 -> {
                val provider = argI as StreamProvider
                val channel = argV as ProducerScope<ProviderResult>
                val repository = argE as ChqRepository
                val id = argW as String
                // withTimeoutOrNull returns null only when runProvider has not finished within
                // 120000 ms, and the provider's work is cancelled at that point.
                val finished = withTimeoutOrNull(120000L) { repository.runProvider(provider, id, channel) }
                if (finished == null) {
                    AppLogger.log("D", "ChqRepo", "Provider " + provider.name + " skipped (movie): no slot after 120000ms")
                    // On timeout, a result with an empty list, null and false is still sent, so
                    // consumers get one result for this provider. trySend does not suspend.
                    channel.trySend(ProviderResult(provider.name, emptyList(), null, false))
                }
                return Unit
            }

            7 -> {
                // Resolves a title to a TMDB id, preferring TV results and returning null when
                // nothing fits or any call throws.
                val tmdb = (argE as ChqRepository).tmdb
                val title = argW as String
                try {
                    val response = tmdb.api.searchTvShows(title, 1)
                    // Sorting on booleans puts false first, so ranking is: exact case-insensitive
                    // name match, then having a first air date, then higher popularity. Missing
                    // popularity counts as 0. Given "Show" with no date and popularity 5, and
                    // "show" with a date and popularity 1, the second wins because both names
                    // match and only it has a date.
                    val best = response.results.minWithOrNull(
                        compareBy<TmdbTvShow>(
                            { !it.name.equals(title, ignoreCase = true) },
                            { it.firstAirDate == null },
                            { -(it.popularity ?: 0.0) }
                        )
                    )
                    val match = if (response.results.isEmpty()) null else best
                    // best is null only when there are no results, so any non-empty search returns
                    // here with the ranked match.
                    val id = match?.let { it.id.toString() } ?: response.results.firstOrNull()?.let { it.id.toString() }
                    if (id != null) {
                        AppLogger.log("D", "ChqRepo", "TMDB lookup '" + title + "' -> id=" + id)
                        return id
                    }
                    // No TV show matched, so fall back to a multi search.
                    val multi = tmdb.api.searchMulti(title, 1, false)
                    // Only the first multi-search entry whose media type is tv or movie is taken.
                    // Other types are skipped even if they come first.
                    val result = multi.results.firstOrNull { listOf("tv", "movie").contains(it.mediaType) }
                    if (result != null) {
                        return result.id.toString()
                    }
                } catch (e: Exception) {
                    return null
                }
                return null
            }

            8 -> {
                return try {
                    val client = argV as OkHttpClient
                    val query = argE as SubtitleQuery
                    val endpoint = argW as String
                    // The request runs on IO. Every returned subtitle is then re-tagged with this
                    // source's name, whatever source it carried before.
                    val subtitles = withContext(Dispatchers.IO) { requestSubtitles(endpoint, query, client) }
                    subtitles.map { it.copy(source = SubtitleSource.SOURCE_NAME) }
                } catch (e: Exception) {
                    AppLogger.log("W", "CinemaHQ-Subs", SubtitleSource.SOURCE_NAME + " lookup failed: " + e.message)
                    // Any failure is logged as a warning and becomes an empty list, so callers
                    // never see the exception.
                    emptyList<Subtitle>()
                }
            }

            9 -> {
                val lifecycle = argV as Lifecycle
                val context = argE as CoroutineContext
                val flow = argW as Flow<Any?>
                val producer = scope as ValueProducerScope<Any?>
                // An already destroyed lifecycle skips collection entirely, and the branch returns
                // at once.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    coroutineScope {
                        repeatWhileActive(lifecycle) {
                            // Every emitted value overwrites the producer's current value,
                            // collected in the context passed in argE.
                            withContext(context) { flow.collect { producer.value = it } }
                        }
                    }
                }
                return Unit
            }

            10 -> {
                val viewModel = argV as CatalogViewModel
                val loading = viewModel.isLoading
                // The loading flag is set before the request and cleared in finally, so it drops
                // back to false on success and on failure.
                loading.value = true
                try {
                    val results = viewModel.results
                    val repository = viewModel.repository
                    val request = argE as CatalogRequest
                    val query = argW as String
                    // On failure, results keeps its previous value and only error receives the
                    // exception message.
                    results.value = withContext(Dispatchers.IO) { repository.loadCatalog(request, query) }
                } catch (e: Exception) {
                    viewModel.error.value = e.message
                } finally {
                    loading.value = false
                }
                return Unit
            }

            11 -> {
                val viewModel = argW as AnimeDetailViewModel
                // A missing anime or info object returns without adding anything.
                val anime = (argE as HiAnimeDetailData).anime ?: return Unit
                val info = anime.info ?: return Unit
                // The key joins the type and source id, for example "anime_tv_123". A null name
                // becomes an empty title.
                val type = if (viewModel.mediaType.value == "movie") "anime_movie" else "anime_tv"
                viewModel.favourites.add(
                    FavouriteItem(
                        key = type + "_" + info.id,
                        type = type,
                        title = info.name ?: "",
                        posterUrl = info.poster,
                        description = info.description,
                        sourceId = info.id
                    )
                )
                return Unit
            }

            12 -> {
                val source = argW as String
                val viewModel = argE as GameDetailViewModel
                val session = viewModel.session
                val game = argV as GameDetailResponse
                val gameId = game.id
                val favouriteGames = viewModel.favouriteGames
                // The current favourite flag decides the action: true removes the game for this
                // profile and source, false inserts it.
                if (viewModel.isFavourite.value) {
                    favouriteGames.remove(session.currentProfileId(), gameId, source)
                } else {
                    favouriteGames.insert(
                        FavouriteGame(
                            session.currentProfileId(), gameId, source, game.name, game.imageUrl, game.genre,
                            System.currentTimeMillis(), false, System.currentTimeMillis()
                        )
                    )
                }
                return Unit
            }

            13 -> {
                val playlistId = argE as String?
                val type = argW as String
                val viewModel = argV as PlaylistViewModel
                val loading = viewModel.isLoading
                // There is no catch, so a failing DAO call propagates after finally has reset the
                // loading flag.
                loading.value = true
                try {
                    val rows = viewModel.channelDao.getChannels(type, playlistId)
                    // Rows are mapped to entries first, then ordered by sortEntries before being
                    // published.
                    val entries = viewModel.sortEntries(rows.map { PlaylistViewModel.toEntry(it) })
                    viewModel.entries.value = entries
                    // The custom selection is restored only for custom playlists with a known id,
                    // and only after the new entries are published.
                    if (type == "custom" && playlistId != null) {
                        viewModel.restoreCustomSelection()
                    }
                } finally {
                    loading.value = false
                }
                return Unit
            }

            14 -> {
                val viewModel = argV as ProfileViewModel
                val profile = argE as Profile
                val selectedId = profile.id
                // Choosing the current default profile again clears it.
                val newDefaultId = if (viewModel.defaultProfileId.value == selectedId) null else selectedId
                editPreferences(settingsStoreOf(viewModel.settings.context)) { prefs ->
                    prefs.saveDefaultProfileId(newDefaultId)
                }
                val message = if (newDefaultId == null) {
                    "default profile cleared"
                } else {
                    "default profile set to '" + profile.name + "'"
                }
                // The same message goes to the platform log and to the app logger.
                Log.i("Profile", message)
                AppLogger.log("I", "Profile", message)
                return Unit
            }

            15 -> {
                val viewModel = argE as LiveTvViewModel
                val category = argW as String
                // A null channel list and any thrown exception both become an empty list.
                return runCatching { viewModel.api.getChannels(category).channels ?: emptyList() }
                    .getOrDefault(emptyList())
            }

            16 -> {
                val streams = argV as ArrayList<ChqStream>
                val viewModel = argE as SearchViewModel
                val coroutineScope = scope as CoroutineScope
                // Every stream is resolved concurrently. Null results are dropped, and for
                // duplicate ids the last pair wins in toMap.
                val linkMap = streams.map { stream ->
                    coroutineScope.async { viewModel.resolveStream(stream) }
                }.awaitAll().filterNotNull().toMap()
                val concurrentMap = argW as ConcurrentHashMap<String, String>
                if (linkMap.isNotEmpty()) {
                    concurrentMap.putAll(linkMap)
                    val stateFlow = viewModel.streams
                    // A resolved link fills streamUrl only when it is null or blank. For example,
                    // a stream with "" takes the new link, while one with an existing URL keeps
                    // it.
                    stateFlow.value = stateFlow.value.map { stream ->
                        val link = linkMap[stream.id]
                        if (link != null) {
                            val existingLink = stream.streamUrl
                            if (existingLink == null || existingLink.isBlank()) stream.copy(streamUrl = link) else stream
                        } else stream
                    }
                }
                return Unit
            }

            17 -> {
                val source = argI as String?
                val viewModel = argV as FavouritesViewModel
                val key = argE as String
                val type = argW as String
                val favouriteGames = viewModel.favouriteGames
                val session = viewModel.session
                // Game removals with a non-empty source delete the row. Those without a source are
                // only marked removed with the current time.
                if (type == "game") {
                    if (source != null && source.isNotEmpty()) {
                        favouriteGames.remove(session.currentProfileId(), key, source)
                    } else {
                        favouriteGames.markRemoved(session.currentProfileId(), key, System.currentTimeMillis())
                    }
                } else if (type == "live_tv") {
                    viewModel.channelDao.markRemoved(session.currentProfileId(), key, System.currentTimeMillis())
                } else {
                    // Any type other than game or live_tv is removed from the general favourites
                    // by key alone.
                    viewModel.favourites.remove(key)
                }
                return Unit
            }

            18 -> {
                val viewModel = argW as FavouritesViewModel
                val coroutineScope = scope as CoroutineScope
                // Games and channels load in parallel, and the branch returns only after both jobs
                // have completed.
                val gamesJob = coroutineScope.launch { viewModel.loadGames() }
                val channelsJob = coroutineScope.launch { viewModel.loadChannels() }
                gamesJob.join()
                channelsJob.join()
                return Unit
            }

            19 -> {
                // Cancelling during this 600 ms wait stops everything below, so a released press
                // never sets the flag or runs the callback.
                delay(600L)
                (argV as MutableValue<Boolean>).value = true
                val tag = argW as String?
                if (tag != null) {
                    AppLogger.log("D", tag, "long-press fired")
                }
                (argI as () -> Unit).invoke()
                (argE as MutableValue<Any?>).value = null
                // The state in argE is cleared only after the callback returns.
                return Unit
            }

            20 -> {
                val coroutineScope = scope as CoroutineScope
                // The reference holds the single active job for this slot.
                val reference = argE as AtomicReference<ExclusiveJob?>
                val current = ExclusiveJob(
                    coroutineScope.coroutineContext.job,
                    (argV as (CoroutineScope) -> Any?).invoke(coroutineScope)
                )
                // getAndSet installs the new holder first. The previous holder is then cancelled
                // and awaited before argW runs, so two bodies never run past this point together.
                reference.getAndSet(current)?.job?.cancelAndJoin()
                try {
                    // argW receives the value produced by the argV factory for this scope.
                    return (argW as suspend (Any?) -> Any?).invoke(current.value)
                } finally {
                    // Clear the slot only while it still holds this job.
                    while (!reference.compareAndSet(current, null) && reference.get() === current) {
                    }
                }
            }

            21 -> {
                val pointerScope = scope as PointerScope
                val onGesture = argV as (Any?) -> Unit
                val gestureState = argE as GestureState
                val gestureConfig = argW as GestureConfig
                // handleGestures runs inside a child scope, so this branch returns only after all
                // gesture work it starts has finished.
                return coroutineScope { handleGestures(pointerScope, onGesture, gestureState, gestureConfig) }
            }

            22 -> {
                val target = argI
                val animatedValue = argV as AnimatedValue
                // Asking for the target already set returns without starting a new animation.
                if (target == animatedValue.targetState.value) {
                    return Unit
                }
                // The motion spec is read once, when the animation starts.
                animatedValue.animateTo(target, (argE as MutableValue<MotionSpec>).value)
                (argW as MutableValue<((Any?) -> Unit)?>).value?.invoke(animatedValue.currentValue)
                return Unit
            }

            23 -> {
                val listPosition = argI as ListPosition
                val viewModel = argV as GameDetailViewModel
                val firstState = argE as ReadableValue<Any?>
                val secondState = argW as ReadableValue<Any?>
                // Each emitted first visible index is reported together with both states, read at
                // the time of that emission.
                snapshotFlowOf { listPosition.firstVisibleIndex }.collect { index ->
                    viewModel.onScrollChanged(index, firstState.value, secondState.value)
                }
                return Unit
            }

            24 -> {
                val captureHelper = argI as ScrollCaptureHelper
                val session = argV as ScrollCaptureSession
                val rect = argE as Rect
                // The capture rectangle is copied edge by edge into a PixelRect and converted back
                // to a Rect for the consumer.
                val captured = captureHelper.capture(session, PixelRect(rect.left, rect.top, rect.right, rect.bottom))
                (argW as Consumer<Rect>).accept(toRect(captured))
                return Unit
            }

            25 -> {
                val workerClassName = (argV as WorkDefinition).workerClassName
                val worker = argI as TaskWorker
                // The worker's foreground info is awaited first. A null result throws before any
                // notification work starts.
                val foregroundInfo = awaitResult(worker.foregroundInfoAsync, worker)
                    ?: throw IllegalStateException(
                        "Worker was marked important (" + workerClassName + ") but did not provide ForegroundInfo"
                    )
                WorkLog.get().debug(NotificationLog.TAG, "Updating notification for " + workerClassName)
                val updater = argE as NotificationUpdater
                val context = argW as Context
                val id = worker.id
                val executor = updater.executors.serial
                // startForeground runs on the serial executor, and its return value completes the
                // future.
                val future = futureOf { completer ->
                    executor.execute { completer.set(updater.startForeground(id, foregroundInfo, context)) }
                    "setForegroundAsync"
                }
                return b_2.k(future)
            }

            26 -> {
                val index = argE as IntValue
                // Negative indices are ignored, and any exception from scrollTo is discarded.
                if (index.intValue >= 0) {
                    val scroller = argW as ListScroller
                    runCatching { scroller.scrollTo(index.intValue) }
                }
                return Unit
            }

            27 -> {
                // awaitUnmetConstraint suspends until it yields a stop reason for the watched work
                // definition.
                val stopReason = awaitUnmetConstraint(argI as ConstraintWatcher, argV as WorkDefinition)
                (argE as AtomicInteger).set(stopReason)
                (argW as ListenableFuture<*>).cancel(true)
                return Unit
            }

            else -> {
                // Every blockId not matched above ends here and returns whatever this call
                // returns.
                return ConstraintTrackingWorker.b(
                    argI as ConstraintTrackingWorker,
                    argV as TaskWorker,
                    argE as ConstraintWatcher,
                    argW as WorkDefinition
                )
            }
        }
    }
}
