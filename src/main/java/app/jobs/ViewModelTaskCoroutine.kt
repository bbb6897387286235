/*
 * Runs one of many unrelated suspend jobs behind a single function object, chosen by an integer
 * kind that is fixed at construction together with up to five untyped argument slots. On each
 * call, invoke switches on the kind and casts the slots, and often the receiver, to whatever that
 * branch needs, so a slot holds something different in each branch. The branches cover UI
 * coroutines, such as a recomposer run loop, predictive back handling, a cursor rectangle request
 * and animation seeking. They also cover view-model jobs: a watchlist insert, an adult-video
 * search, a library save, a live TV search, a stream size probe and an external downloader launch.
 * Several view-model branches set loading or status state first and reset it in a finally block,
 * so the UI is cleared even on failure.
 */
package app.jobs

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.storage.entity.LibraryItem
import com.app.mlounge.R
import com.app.mlounge.data.iptv.FilterAliveChannelsCoroutine
import com.app.mlounge.data.iptv.MultiPortalSearch
import com.app.mlounge.data.iptv.TvGenPortal
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.EpornerSearchDetails
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import ixrivo.WatchlistViewModel
import app.remote.EpornerCategory
import app.remote.ObjectFlowContinuation2
import app.state.AdultViewModel
import app.state.BrowseViewModel
import app.state.LiveTvProgressCallback
import app.state.LiveTvViewModel
import app.state.SourcesError
import app.state.SourcesViewModel
import app.state.SuspendingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.AppLogger
import strings.StringBuilderFactory as TextJoin
import app.util.LocalizedStrings
import app.util2.LogHelper
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong

/**
 * Several suspend blocks merged into one class; [kind] selects the block that runs.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelTaskCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds the kind 14 object. No branch has case 14, so it falls to the else branch, which
     * reads the pointer scope from second and the callbacks from third to fifth.
     */
    constructor(
        pointerScope: j2.c0_2,
        onGesture: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>,
        pressScope: w.p1_2,
    ) : this(14, null, pointerScope, onGesture, onTap, pressScope)

    /**
     * Puts the view model in fourth and the argument in fifth, the layout that kinds 8, 9 and 10
     * read.
     */
    constructor(viewModel: ViewModel, argument: Any?, kind: Int) :
        this(kind, null, null, null, viewModel, argument)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, null, second, third, fourth, fifth)

    constructor(third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, null, null, third, fourth, fifth)

    /**
     * Most branches return Unit. Kind 10 returns a url and size pair or null, kind 12 returns the
     * result of owner.a, and kind 0 returns the result of c(). A slot that does not match its kind
     * fails with ClassCastException at the cast.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val request = first as oa.g_2
                // The last argument only records whether fifth is non-null; the object in fifth is
                // not passed on.
                dj.n_2(
                    request, (second as x_2).d.a, 0, request, third as pa.h_2,
                    fourth as k_2, (fifth as o_2?) != null
                ).c()
            }
            1 -> {
                // The runner job is the receiver scope's job. It is stored in recomposer.d so that
                // the finally block below clears that field only if it still holds this same job.
                val runnerJob = (receiver as CoroutineScope).coroutineContext.job
                val recomposer = third as b1.i2_2
                // Under the lock in recomposer.c, a stored close cause is rethrown, a state at or
                // below ShuttingDown is refused, and a second concurrent runner is refused before
                // the job is claimed.
                synchronized(recomposer.c) {
                    val closeCause = recomposer.e
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.u.value as b1.f2_2) <= b1.f2_2.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = runnerJob
                    recomposer.y()
                }
                val observer = a0.u2_2(third as b1.i2_2, 4)
                n1.m_2.e(n1.m_2.a)
                // The observer is added to n1.m_2.h while holding n1.m_2.c, and its handle is
                // released with handle.i() in the finally block.
                synchronized(n1.m_2.c) {
                    n1.m_2.h = n1.m_2.h + observer
                }
                val handle = a7.a_2(observer, 20)
                val info = (third as b1.i2_2).y
                // Adds the recomposer info to the shared ordered set with a compare-and-set loop
                do {
                    val registry = b1.i2_2.z
                    val current = registry.value as h1.b_2
                    val end = i1.b_2.a
                    val links = current.e
                    // When info is already linked, updated is the same object as current, so the
                    // loop ends without a compare-and-set. For an empty set, info becomes both
                    // head and tail, linked to the end marker on both sides. Otherwise the old
                    // tail's second link is pointed at info, and info is linked back to the old
                    // tail and forward to the end marker. A failed compare-and-set means another
                    // thread changed the registry, so the loop rebuilds from the new value.
                    val updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        h1.b_2(info, info, links.b(info, h1.a_2(end, end)))
                    } else {
                        val last = current.c
                        val lastLinks = links[last]!! as h1.a_2
                        h1.b_2(
                            current.a, info,
                            links.b(last, h1.a_2(lastLinks.a, info)).b(info, h1.a_2(last, end))
                        )
                    }
                } while (current !== updated && !registry.compareAndSet(current, updated))
                try {
                    val owner = third as b1.i2_2
                    val compositions = synchronized(owner.c) { owner.D() }
                    val size = compositions.size
                    // The compositions are snapshotted under owner.c and then each one's v() is
                    // called outside the lock, before the body runs. coroutineScope waits for
                    // every child the body starts.
                    for (index in 0 until size) {
                        (compositions[index] as b1.b0_2).v()
                    }
                    coroutineScope(
                        u_2(fourth as b1.h2_2, fifth as b1.a1_2, null, 5) as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    // Cleanup runs on normal exit, on failure and on cancellation: the observer
                    // handle is released first, then the runner slot is cleared, then the info
                    // entry is passed to b1.g_2.a.
                    handle.i()
                    val owner = third as b1.i2_2
                    synchronized(owner.c) {
                        if (owner.d === runnerJob) {
                            owner.d = null
                        }
                        owner.y()
                    }
                    b1.g_2.a((third as b1.i2_2).y)
                }
                Unit
            }
            // Adds the item named by second and third through the watchlist repository.
            2 -> {
                (first as WatchlistViewModel).repository.addToWatchlist(second as String, third as String)
                Unit
            }
            3 -> {
                val progress = fourth as b1.l1_2
                val inPredictiveBack = fifth as b1.f1_2<Any?>
                val navigator = second as h8.i_2
                val backStack: b1.i3_2<Any?> = third as b1.f1_2<Any?>
                val backEvents = receiver as Flow<Any?>
                val entry: g8.i_2?
                if ((backStack.value as List<*>).size > 1) {
                    // Only a back stack with at least two entries gets preparation. For [A, B, C],
                    // entry is C and navigator.g is called on C, then on B, the entry that would
                    // be revealed.
                    progress.h(0f)
                    entry = (backStack.value as List<*>).lastOrNull() as g8.i_2?
                    navigator.g(entry!!)
                    navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as g8.i_2)
                } else {
                    entry = null
                }
                try {
                    // Back events are collected until the flow ends. If at least two entries
                    // remain at that point, the flag is cleared and entry is handed to navigator.e
                    // with false. On cancellation only the flag is cleared, the exception does not
                    // propagate, and entry is not passed on.
                    backEvents.collect(h8.v_2(0, backStack, inPredictiveBack, progress))
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                        navigator.e(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                    }
                }
                Unit
            }
            4 -> {
                val repository = second as ObjectFlowContinuation2
                val scope = receiver as ProducerScope<Any?>
                // Only the first emitted value of the disabled-sources setting is read. Anikoto
                // being absent from it decides whether the ProducerTask child starts, while the
                // SourceFetchTask child always starts. Both children run in the producer scope.
                val disabledSources = repository.settings.disabledSources.first()
                if (!(disabledSources as Set<*>).contains("Anikoto")) {
                    scope.launch(
                        block = app.playback.ProducerTask(repository, third as String, scope, null, 4)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
                scope.launch(
                    block = app.remote.SourceFetchTask(repository, fourth as String, scope, fifth as Int?, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            5 -> {
                val manager = first as i0.q0_2
                try {
                    // Collection runs until the flow completes, and the finally call on the
                    // manager runs even when collection throws or is cancelled.
                    b1.k_2.s(app.settings.ValueProvider(second as b1.f1_2<Any?>, 14)).collect(
                        i0.v_2(0, manager, third as e3.z_2, fourth as t0.u0_2, fifth as e3.l_2)
                    )
                } finally {
                    i0.m0_2.k(manager)
                }
                Unit
            }
            6 -> {
                val requester = first as f0.c_2
                val fieldValue = second as e3.y_2
                val style = (third as i0.q0_2).a
                val layout = (fourth as i0.i1_2).a
                val mapping = fifth as e3.r_2
                val offset = mapping.u(z2.l0_2.e(fieldValue.b))
                // The offset is mapped from the selection value first. Take text "abc": offsets 0
                // to 2 use their own position, and offset 3 falls back to position 2. Only offset
                // 0 on empty text reaches the last case, which builds the rectangle from a size
                // computed from the style and keeps only the low 32 bits of that packed value.
                val rect = if (offset < layout.a.a.c.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val size = i0.y0_2.b(style.b, style.g, style.h)
                    v1.b_2(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                Unit
            }
            7 -> {
                val query = fifth as String
                val viewModel = third as AdultViewModel
                val error = viewModel.error
                val loading = viewModel.firstPageLoading
                // The loading flag is raised and any old error cleared before the search, and the
                // finally block lowers the flag whatever the outcome.
                loading.value = true
                error.value = null
                try {
                    try {
                        val details = viewModel.repository.searchEporner(
                            fourth as EpornerCategory, query, 1
                        ) as EpornerSearchDetails?
                        if (details == null) {
                            error.value = "Adult source is currently unavailable \u2014 check your internet connection"
                        } else {
                            viewModel.items = details.list ?: emptyList()
                            viewModel.page = details.page ?: 1
                            val totalPages = details.totalPages
                            // With a known total, more pages exist while page is below it: page 1
                            // of 5 gives true. Without a total, fewer than 20 items is taken as
                            // the last page: 12 items gives false.
                            viewModel.hasMore = !(if (totalPages != null) {
                                viewModel.page >= totalPages
                            } else {
                                viewModel.items.size < 20
                            })
                            // The second page is requested right away, and filters are then
                            // applied to the loaded items. The empty check afterwards looks at the
                            // items as they stand after those calls.
                            viewModel.loadPage(2)
                            viewModel.applyFilters()
                            if (viewModel.items.isEmpty()) {
                                error.value = "No videos found for \"" + query + "\" \u2014 try a different category"
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the search or the follow-up calls, cancellation
                        // included, is logged and turned into a generic error message.
                        AppLogger.e("AdultViewModel", "loadVideos failed", e)
                        error.value = "Failed to load \u2014 API returned an unexpected response"
                    }
                } finally {
                    loading.value = false
                }
                Unit
            }
            8 -> {
                val viewModel = fourth as BrowseViewModel
                // A null detail object or null info ends the branch without saving anything.
                val data = third as HiAnimeDetailData? ?: return Unit
                val info = data.info ?: return Unit
                // Only a view type of exactly "movie" gives "anime_movie"; every other value, null
                // included, gives "anime_tv". The item id is built with joinWith from the type,
                // "_" and info.id.
                val type = if (viewModel.type.value == "movie") "anime_movie" else "anime_tv"
                val repository = viewModel.catalogSource
                repository.save(
                    LibraryItem(
                        id = TextJoin.joinWith(type, "_", info.id),
                        type = type,
                        title = info.name ?: "",
                        posterUrl = info.poster,
                        description = info.description,
                        sourceId = info.id,
                        episodeId = fifth as String,
                    )
                )
                Unit
            }
            9 -> searchTvGenChannels()
            10 -> {
                val viewModel = fourth as SourcesViewModel
                val semaphore = viewModel.probeSemaphore
                val stream = fifth as ChqStream
                // The shared probe semaphore bounds how many size probes run at once, and release
                // sits in finally so a failed or cancelled fetch still frees its permit.
                semaphore.acquire()
                try {
                    val length = viewModel.fetchContentLength(stream.url, stream.headers)
                    // An unknown content length gives null. Otherwise the result pairs the stream
                    // url with the formatted size.
                    if (length != null) stream.url to viewModel.formatSize(length) else null
                } finally {
                    semaphore.release()
                }
            }
            11 -> {
                val packageName = third as String
                val viewModel = second as SourcesViewModel
                val title = viewModel.title
                val intent = Intent("android.intent.action.VIEW")
                val url = fourth as String
                val stream = fifth as ChqStream
                intent.setDataAndType(Uri.parse(url), "video/*")
                intent.setPackage(packageName)
                intent.addFlags(268435456)
                intent.putExtra("title", title)
                intent.putExtra("name", title)
                val headers = stream.headers
                if (headers != null) {
                    // Headers are supplied in two forms: an array of "key: value" lines, where a
                    // Referer of x becomes "Referer: x", and a HashMap copy under the second extra
                    // name.
                    val lines = headers.entries.map { (key, value) -> "$key: $value" }
                    intent.putExtra("headers", lines.toTypedArray())
                    intent.putExtra("com.dv.adm.extra.HEADERS", HashMap(headers))
                }
                try {
                    // The confirmation message is emitted only after startActivity returns. A
                    // failure in either call is logged and surfaced as an error.
                    viewModel.context.startActivity(intent)
                    viewModel.messages.emit("Opening in $packageName...")
                } catch (e: Exception) {
                    LogHelper.log("Failed to launch external downloader: ", e.message, "E", "SourcesViewModel")
                    viewModel.error.value = SourcesError("Could not open external downloader. Is it installed?")
                }
                Unit
            }
            12 -> {
                val holder = fourth as r0.b_2
                val owner = second as p2.s0_2
                val scope = receiver as CoroutineScope
                // Connection and session are built from owner.a, and the SuspendingTask child is
                // launched only while q0.e_2.a is true.
                val connection = r0.m_2(owner.a)
                val session = r0.u_2(owner.a, r0.a_2(fifth as r0.o_2), connection)
                if (q0.e_2.a) {
                    scope.launch(
                        block = SuspendingTask(holder, connection, null, 9) as suspend CoroutineScope.() -> Unit
                    )
                }
                (third as Function1<Any?, Any?>?)?.invoke(session)
                // holder.c points at the session only while owner.a runs, and it is cleared in
                // finally even if that call throws. The branch returns whatever owner.a returns.
                holder.c = session
                try {
                    owner.a(session)
                } finally {
                    holder.c = null
                }
            }
            13 -> {
                val finalSpec = s.a1_2.M
                val transition = fifth as s.t1_2
                var spec = s.a1_2.L
                val target = fourth
                val state = third as s.a1_2
                val current = state.c.value
                // When the target differs from the stored value in state.c, progress is reset to
                // 0, the transition is given the target with time 0, the old value is recorded
                // through state.n, and the target is stored.
                if (target != current) {
                    s.a1_2.r(state)
                    state.A(0f)
                    transition.p(target)
                    transition.n(0L)
                    state.n(current)
                    state.c.value = target
                }
                // state.i is read while holding the mutex in state.D, and the mutex is released in
                // finally so a failed read cannot leave it locked.
                val mutex = state.D
                mutex.lock(null)
                val pending = try {
                    state.i
                } finally {
                    mutex.unlock(null)
                }
                // A pending value that differs from the target triggers a restart, chosen by
                // whether state.F still holds the Long.MIN_VALUE sentinel.
                if (target != pending) {
                    if (state.F == Long.MIN_VALUE) {
                        b1.c1_2.a(coroutineContext).z(state.I)
                    } else {
                        state.v()
                    }
                    s.a1_2.u(state)
                }
                val currentState = state.e
                val fraction = state.y
                // The branch ends early once state.e already holds the target, so no animation is
                // set up.
                if (currentState.value == target) {
                    return Unit
                }
                if (fraction.g() < 1f) {
                    var animation = state.H
                    // A new animation record is prepared only when none exists or the existing one
                    // carries b. An existing b produces the spec from that object. Otherwise the
                    // spec is derived from the duration.
                    if (animation == null || null != animation.b) {
                        val easing = animation?.b
                        if (animation != null && easing != null) {
                            spec = easing.j(animation.a, animation.e, finalSpec, animation.f ?: spec) as s.l_2
                        } else if (animation != null && animation.a != 0L) {
                            val duration = animation.g
                            // A duration stored as Long.MIN_VALUE falls back to state.w. The value
                            // is divided by 1E9 to give seconds: 300_000_000 gives 0.3 s, so the
                            // spec gets 1 / 0.3, about 3.33. A non-positive result keeps the
                            // default spec in L.
                            val seconds = (if (duration == Long.MIN_VALUE) state.w else duration) / 1E9f
                            if (!(seconds <= 0f)) {
                                spec = s.l_2(1f / seconds)
                            }
                        }
                        if (animation == null) {
                            animation = t0.t0_2()
                        }
                        val velocity = animation.e
                        animation.b = null
                        animation.c = false
                        animation.d = fraction.g()
                        velocity.e(fraction.g(), 0)
                        val totalDuration = state.w
                        animation.g = totalDuration
                        animation.a = 0L
                        animation.f = spec
                        // The remaining time is the unfinished fraction of the total. A fraction
                        // of 0.25 with a total of 400_000_000 gives 300_000_000.
                        animation.h = ((1.0 - fraction.g()) * totalDuration).roundToLong()
                        state.H = animation
                    }
                }
                s.a1_2.s(state)
                state.n(target)
                s.a1_2.t(state)
                state.A(0f)
                Unit
            }
            else -> {
                w.z2_2.d(
                    second as j2.c0_2,
                    w.s2_2(
                        receiver as CoroutineScope, third as Function3<Any?, Any?, Any?, Any?>,
                        fourth as Function1<Any?, Any?>, fifth as w.p1_2, null
                    )
                )
                Unit
            }
        }
    }

    /**
     * Searches the provider's portals for the query, keeps only channels that respond, and
     * publishes the sorted survivors. The three busy indicators are set on entry and always reset
     * in finally.
     */
    private suspend fun searchTvGenChannels(): Any? {
        val query = fifth as String
        val viewModel = fourth as LiveTvViewModel
        val selectedPortal = viewModel.selectedPortal
        val messages = viewModel.messages
        val selectedChannel = viewModel.selectedChannel
        val groupChannels = viewModel.groupChannels
        val visibleChannels = viewModel.visibleChannels
        val results = viewModel.results
        val tvGenProvider = viewModel.tvGenProvider
        val context = viewModel.context
        val tvgenLoading = viewModel.tvgenLoading
        val pendingFlag = viewModel.pendingFlag
        val statusText = viewModel.statusText
        try {
            pendingFlag.value = true
            tvgenLoading.value = true
            statusText.value = LocalizedStrings.getString(context, R.string.livetv_searching)
            // The portals searched are the provider's verified ones.
            val channels = tvGenProvider.verifiedPortals
            // With no verified portals or a blank query, no search runs. The selected portal, if
            // any, is selected again instead.
            if (channels.isEmpty() || query.isBlank()) {
                // No search runs in this case, so the lists and the selected channel keep their
                // current values.
                if (selectedPortal.value != null) {
                    viewModel.selectPortal(selectedPortal.value!! as TvGenPortal)
                }
            } else {
                // The portal search runs on the IO dispatcher and returns matching channels as a
                // list.
                val matches = withContext(
                    Dispatchers.IO,
                    MultiPortalSearch(channels, query, tvGenProvider, 150, null)
                        as suspend CoroutineScope.() -> Any?
                ) as List<*>
                // No matches clears results, visible and group lists and the selected channel,
                // then reports that the query found nothing.
                if (matches.isEmpty()) {
                    results.value = emptyList()
                    visibleChannels.value = emptyList()
                    groupChannels.value = emptyList()
                    selectedChannel.value = null
                    messages.emit(LocalizedStrings.getString(context, R.string.livetv_no_channels_query, query))
                } else {
                    // The status shows how many matches are being checked, and the callback
                    // reports liveness progress back to the view model.
                    statusText.value = LocalizedStrings.getString(context, R.string.livetv_checking_n, matches.size)
                    val progress = LiveTvProgressCallback(viewModel, 1)
                    val alive = withContext(
                        Dispatchers.IO,
                        FilterAliveChannelsCoroutine(matches, tvGenProvider, 16, progress, null)
                            as suspend CoroutineScope.() -> Any?
                    ) as List<*>
                    // Sorted live channels fill both results and the visible list, while group
                    // channels and selection are cleared. Given 40 matches with 12 alive, the
                    // message reports 12 of 40.
                    val live = viewModel.sortChannels(alive)
                    results.value = live
                    visibleChannels.value = live
                    groupChannels.value = emptyList()
                    selectedChannel.value = null
                    val message = if (live.isEmpty()) {
                        LocalizedStrings.getString(context, R.string.livetv_no_live_query, query)
                    } else {
                        LocalizedStrings.getString(context, R.string.livetv_live_of, live.size, matches.size)
                    }
                    messages.emit(message)
                }
            }
        } catch (error: Exception) {
            // Cancellation is caught here too but not logged. Other exceptions are logged, and in
            // both cases the method returns Unit.
            if (error !is CancellationException) {
                AppLogger.e("LiveTvViewModel", "searchTvGenChannels error", error)
            }
        } finally {
            // The status text is reset to an empty string rather than a localized string.
            tvgenLoading.value = false
            statusText.value = ""
            pendingFlag.value = false
        }
        return Unit
    }
}
