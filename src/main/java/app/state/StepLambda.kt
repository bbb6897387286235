/*
 * Runs one of about thirty suspend bodies as a single function object: the constructor fixes
 * `kind`, and `invoke` picks the body by that number. Each body casts `first`, `second`, `third`
 * and sometimes the call's receiver to the types it needs, then works on view models, settings
 * stores, flows, channels or locks. The object keeps no mutable state of its own, so one instance
 * can be invoked again with the same captured values. Kinds above 28, and negative ones, fall to
 * the last branch. That branch builds a kind 28 instance carrying the same state and block, so
 * kind 28 is reached through it as well as directly.
 */
package app.state

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import blocks.SuspendStep
import callbacks.MatchResultHandler
import catalog.SiteIds
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.EpornerResolveResponse
import com.app.mlounge.data.remote.model.EpornerSourceDetail
import app.deezer.StreamDao
import app.deezer.StreamQuery
import domain.MediaItem
import domain.ValueCollector
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import jobs.StreamTask
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.net.AppLogger
import prefs.FlowAdapter
import prefs.SettingsStore
import prefs.StringPrefEdit
import profile.ProfileEntry
import snapshots.StateReader
import sources.EpisodeSourcesTask
import sources.MovieSourcesTask
import sources.SiteResolveTask
import sources.StreamGroup
import tasks.ScopedTask
import tasks.StatePredicate

/**
 * Suspend block shared by several screens and components: [kind] selects the body,
 * [first], [second] and [third] hold the values it captured.
 */
class StepLambda(
    val kind: Int,
    val first: Any? = null,
    val second: Any? = null,
    val third: Any? = null,
) : suspend (Any?) -> Any? {
    // The callers' shapes: (third, completion, kind), (third, first, second, completion) for the
    // profile update step (kind 1), and (first, second, third, completion, kind).
    constructor(third: Any?, completion: Any?, kind: Int) : this(kind, null, null, third)
    /**
     * Fixes the kind at 1 whatever the caller passes; like the other secondary constructors, it
     * drops `completion`.
     */
    constructor(third: Any?, first: Any?, second: Any?, completion: Any?) : this(1, first, second, third)
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * A field whose type does not match what the chosen kind expects fails here with
     * ClassCastException. Kinds 2 and 5 return lists, kind 8 returns its call's result, and most
     * others return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        // A failed write is only logged and not rethrown, so the dismissal is logged and Unit
        // returned either way.
        0 -> {
            val vm = third as ProfileViewModel
            runCatching {
                th.a_2.H(SettingsStore.from(vm.settings.context), SuspendStep(2, 2, null))
            }.onFailure {
                AppLogger.error("Profile", "failed to persist 'backup prompt answered' flag", it)
            }
            Log.i("Profile", "backup prompt dismissed")
            AppLogger.log("I", "Profile", "backup prompt dismissed")
            Unit
        }
        // The repository update comes before the sync push, and the callback in `second` runs only
        // after both; if either throws, the callback never runs.
        1 -> {
            val entry = first as ProfileEntry
            val vm = third as ProfileViewModel
            vm.repository.update(entry)
            if (entry.shouldSync) {
                vm.sync.push(entry, true)
            }
            (second as () -> Unit)()
            Unit
        }
        // Starts one child per id in the receiver scope and waits for all of them; one failure
        // fails the whole step. Results are flattened in id order: ids a and b giving [1, 2] and
        // [3] yield [1, 2, 3], and an empty id list yields an empty list.
        2 -> {
            val scope = receiver as CoroutineScope
            val vm = third as SearchViewModel
            val results = (second as List<String>)
                .map { id -> scope.async(block = ScopedTask(vm, id, null, 15)) }
                .awaitAll()
            (results as List<Iterable<Any?>>).flatten()
        }
        // The UI message is set only after the edit call has returned, so it is not shown if the
        // write throws.
        3 -> {
            val vm = first as PreferenceViewModel
            val key = second as String
            th.a_2.H(SettingsStore.from(vm.settings.context), StringPrefEdit(key, third as String, 0, null))
            vm.message.value = UiMessage(key, 10)
            Unit
        }
        4 -> {
            // `first()` suspends until the store emits a saved code; the handler gets true only on
            // an exact string match with `third`.
            val saved = (first as LockViewModel).store.savedCode.first()
            (second as MatchResultHandler).invoke(saved == third as String)
            Unit
        }
        // One child per stream runs in the receiver scope; nulls are dropped, and the rest keep
        // the streams' order.
        5 -> {
            val scope = receiver as CoroutineScope
            val vm = third as SourcesViewModel
            (second as StreamGroup).streams
                .map { stream -> scope.async(block = StreamTask(vm, stream, null, 26)) }
                .awaitAll()
                .filterNotNull()
        }
        6 -> {
            val vm = third as SourcesViewModel
            val repository = vm.repository
            val statuses = vm.providerStatuses
            val loading = vm.isLoading
            val id = vm.contentId
            val type = vm.contentType
            val streams = vm.streams
            // Loading is raised and both lists cleared before any fetch, so old streams and
            // statuses never show for new content.
            loading.value = true
            streams.value = emptyList()
            statuses.value = emptyList()
            AppLogger.setKey("screen", "Sources")
            AppLogger.setKey("contentType", type)
            AppLogger.setKey("contentId", id)
            try {
                when (type) {
                    "movie" -> {
                        val providers = vm.fetchProviders()
                        vm.setProviders(providers.toList())
                        vm.collectStreams(channelFlow(MovieSourcesTask(repository, providers, id, null)))
                    }
                    "tv" -> {
                        val providers = vm.fetchProviders()
                        vm.setProviders(providers.toList())
                        val season = vm.season
                        val episode = vm.episode
                        vm.collectStreams(
                            channelFlow(EpisodeSourcesTask(repository, providers, id, season, episode, null))
                        )
                    }
                    "anime" -> vm.loadAnime()
                    "adult" -> {
                        // Ordinals 0 to 2 map to the three site labels. Any other ordinal throws
                        // NoWhenBranchMatchedException, a RuntimeException, which the catch below
                        // logs.
                        val site = SiteIds.siteFor(id)
                        val siteName = when (site.ordinal) {
                            0 -> "XVideos"
                            1 -> "Eporner"
                            2 -> "NoodleMag"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        statuses.value = listOf(ProviderStatus(siteName, ProviderState.SEARCHING, 0))
                        // Resolution runs on the IO dispatcher; a null response, or one with no
                        // sources, leaves an empty map.
                        val response = withContext(
                            Dispatchers.IO,
                            SiteResolveTask(1, site, repository, id, null),
                        ) as EpornerResolveResponse?
                        val merged = response?.sources?.values
                            ?.fold(emptyMap<String, EpornerSourceDetail>()) { acc, map -> acc + map }
                            ?: emptyMap()
                        // Later maps override earlier ones on equal keys: {720: A} then {720: B,
                        // 1080: C} merge to {720: B, 1080: C}, giving two streams. A missing label
                        // falls back to the key, and a missing url becomes an empty string.
                        streams.value = merged.map { (key, detail) ->
                            ChqStream(detail.label ?: key, detail.url ?: "", detail.label ?: key, "mp4", "mp4", null, null)
                        }
                        statuses.value = listOf(ProviderStatus(siteName, ProviderState.DONE, streams.value.size))
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the caller's scope still stops. Other failures are
                // logged and swallowed, which leaves whatever streams were already set.
                if (e is CancellationException) throw e
                AppLogger.log("D", "SourcesVM", "Source loading failed :$e")
            } finally {
                // Runs on success, failure and cancellation alike, so the loading flag is always
                // cleared and the final count is logged.
                loading.value = false
                AppLogger.log("D", "SourcesVM", "done type=$type id=$id streams=${streams.value.size}")
                AppLogger.breadcrumb("sources $type ${streams.value.size}")
                AppLogger.event("SourcesVM", "sources-done")
            }
            Unit
        }
        7 -> {
            (first as SourcesViewModel).resolveStream(second as ChqStream, third as PlaybackRequest)
            Unit
        }
        8 -> {
            val dao = first as StreamDao
            u0.b_2.o(dao.database, true, false, StreamQuery((second as MediaItem).id, third as String, 5))
        }
        // distinctUntilChanged keeps a value equal to the one just before it from reaching the
        // collector.
        9 -> {
            b1.k_2.s(c0.d_2(first as c0.c0_2, 2))
                .distinctUntilChanged()
                .collect(ValueCollector(6, second as List<*>, third as () -> Unit))
            Unit
        }
        10 -> {
            // M runs exactly once whether or not the body throws: in the catch before the rethrow,
            // or after the try on success. L runs first.
            val node = second as o0.k_2
            try {
                node.L?.invoke()
                (third as p0.e_2).a(node)
            } catch (t: Throwable) {
                node.M?.invoke()
                throw t
            }
            node.M?.invoke()
            Unit
        }
        11 -> {
            (first as o8.a_2).a.f0(second as Uri, third as InputEvent)
            Unit
        }
        12 -> {
            // On cancellation the flag `d` is set and the exception is not rethrown. The three
            // fields are cleared only when the future's cancel returns true. Any other throwable
            // goes to `completer.b`.
            val completer = third as q3.h_2
            val scope = receiver as CoroutineScope
            try {
                val block = second as suspend CoroutineScope.() -> Any?
                completer.a(block(scope))
            } catch (e: CancellationException) {
                completer.d = true
                val future = completer.b
                if (future != null && future.c.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } catch (t: Throwable) {
                completer.b(t)
            }
            Unit
        }
        13 -> {
            // Order: wait 600 ms, set `second` to true, run the callback, then set `third` to
            // null.
            delay(600L)
            (second as b1.f1_2<Any?>).value = true
            (first as () -> Unit)()
            (third as b1.f1_2<Any?>).value = null
            Unit
        }
        14 -> consumeChannel()
        15 -> runWorkerWithStartup()
        16 -> {
            val owner = second as s.t1_2
            b1.k_2.s(c2.l0_2(owner, 14)).collect(h8.v_2(receiver as b1.y1_2<*>, owner, third as b1.f1_2<Any?>))
            Unit
        }
        17 -> collectStateUpdates()
        18 -> lockAndPublish()
        19 -> trackConstraints()
        20 -> collectSnapshotChanges(receiver as CoroutineScope)
        21 -> syncObservedTables(receiver as t8.e0_2)
        22 -> disposeAfterCollect()
        23 -> disposeAfterCollect2()
        24 -> emitDataStoreUpdates(receiver as FlowCollector<Any?>)
        25 -> sendAndAwaitResult(receiver as CoroutineScope)
        26 -> watchFileChanges(receiver as ProducerScope<Unit>)
        27 -> completeDeferredResult(receiver as CoroutineScope)
        28 -> runWithLoadingFlag(receiver as w.q1_2)
        else -> {
            // Covers every kind above 28 and every negative kind. It hands `u.g1_2` a kind 28
            // instance built from the same state and block, and `coroutineScope` returns only
            // after its children finish.
            val state = first as w.k_2
            val mutex = state.c
            val priority = second as u.c1_2
            coroutineScope(u.g1_2(priority, mutex, StepLambda(28, second = state, third = third), state.b, null))
            Unit
        }
    }

    // Each signal resets the "sent" flag and advances the global snapshot when it has pending changes.
    @Suppress("UNCHECKED_CAST")
    private suspend fun consumeChannel() {
        (third as Channel<Unit>).consumeEach {
            // consumeEach loops until the channel is closed and cancels the channel if the loop
            // ends by an exception. The pending check holds the lock on `n1.m_2.c`, but
            // `n1.m_2.a()` runs after the lock is released.
            p2.v1_2.b.set(false)
            val pending = synchronized(n1.m_2.c) {
                n1.m_2.j.h?.c() == true
            }
            if (pending) {
                n1.m_2.a()
            }
        }
    }

    private suspend fun runWorkerWithStartup(): Any? {
        val wrapper = first as p9.i0_2
        val worker = second as o9.x_2
        val spec = wrapper.a_3
        // The extra step on the wrapper's executor runs only when `spec.q` is set on SDK levels
        // below 31. Otherwise work starts directly after the log line.
        if (spec.q && Build.VERSION.SDK_INT < 31) {
            withContext(
                wrapper.e.d.asCoroutineDispatcher(),
                ScopedTask(worker, spec, third as x9.o_2, wrapper.b, null, 25),
            )
        }
        o9.y_2.e().a(p9.j0_2.a, "Starting work for " + spec.c)
        return p9.j0_2.a(worker.startWork(), worker)
    }

    private suspend fun collectStateUpdates() {
        b1.k_2.s(StateReader(first as d0.y_2, 3))
            .collect(ValueCollector(7, second as ContentState, third as b1.i3_2<Any?>))
    }

    /**
     * The value is published and any waiting continuation resumed under `node.D`. `z` is nulled
     * right after, so the same continuation is never resumed twice, which would throw.
     */
    private suspend fun lockAndPublish() {
        val node = third as s.a1_2
        (s.w1_2.b.value as n1.s_2).d(node, s.w1_2.a, node.x)
        node.D.withLock {
            node.i = node.c.value
            node.z?.resume(node.c.value)
            node.z = null
        }
    }

    private suspend fun trackConstraints() {
        val spec = second as w9.p_2
        (first as l7.f_2).a(spec).collect(ValueCollector(8, third as s9.h_2, spec))
    }

    private suspend fun collectSnapshotChanges(scope: CoroutineScope) {
        b1.k_2.s(h8.u_2(second as b1.i3_2<Any?>, 2)).collect(ValueCollector(9, third as s.c_2, scope))
    }

    // Turns the observed-table counters into ADD/REMOVE operations and applies them when any changed.
    private suspend fun syncObservedTables(connection: t8.e0_2) {
        // Returns at once, without taking any lock, when `connection.b()` is true.
        if (connection.b()) return
        val tracker = third as t8.q0_2
        val states = tracker.h
        val syncLock = states.e
        // Lock order is `syncLock` first, then `states.a`; `f` stays true while the changes are
        // applied.
        syncLock.lock()
        try {
            states.f = true
            val changes: Array<t8.j>? = states.a.withLock {
                // `d` is cleared under the lock, so only one caller builds the operations for a
                // given round of counter changes. Example: counts [2, 0, 0] with previous flags
                // [false, true, false] give [ADD, REMOVE, NO_OP], and the flags become [true,
                // false, false].
                if (states.d) {
                    states.d = false
                    var changed = false
                    val operations = Array(states.b.size) { index ->
                        val observed = states.b[index] > 0L
                        if (observed != states.c[index]) {
                            states.c[index] = observed
                            changed = true
                            if (observed) t8.j.ADD else t8.j.REMOVE
                        } else {
                            t8.j.NO_OP
                        }
                    }
                    // Null when no flag flipped, so `connection.d` is skipped.
                    if (changed) operations else null
                } else {
                    null
                }
            }
            try {
                if (changes != null && changes.isNotEmpty()) {
                    connection.d(t8.d0_2.IMMEDIATE, t8.p0_2(changes, tracker, connection, null))
                }
            } finally {
                // Reset in finally, so a throwing apply does not leave `f` set.
                states.f = false
            }
        } finally {
            syncLock.unlock()
        }
    }

    /**
     * The handle is disposed only when `b` returns normally; a null handle is skipped.
     */
    private suspend fun disposeAfterCollect() {
        (first as y.j).b(second as y.k_2)
        (third as DisposableHandle?)?.dispose()
    }

    private suspend fun disposeAfterCollect2() {
        (first as y.j).b(second as y.h_2)
        (third as DisposableHandle?)?.dispose()
    }

    /**
     * Reads the current state on the store's own context. A data state emits its value, a
     * stored-error state rethrows its error, `j0_2` returns without emitting, and the other states
     * raise IllegalStateException.
     */
    private suspend fun emitDataStoreUpdates(collector: FlowCollector<Any?>) {
        val store = third as u4.z_2
        val state = withContext(store.c.coroutineContext, u4.l_2(store, null, 2)) as u4.g1_2
        when (state) {
            is u4.c_2 -> collector.emit(state.b)
            is u4.i1_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is u4.w0 -> throw state.b
            is u4.j0_2 -> return
            is u4.v0 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw NoWhenBranchMatchedException()
        }
        // Later updates start from `u4.l_2`, stop once the `takeWhile` step returns false, and are
        // skipped while the predicate built from the first state holds. The completion step runs
        // when the stream ends.
        val updates = store.h.a
            .onStart(u4.l_2(store, null, 0))
            .takeWhile(SuspendStep(2, 4, null))
            .dropWhile(StatePredicate(state, null, 11))
        collector.emitAll(FlowAdapter(updates, 14).onCompletion(u4.m_2(store, null)))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sendAndAwaitResult(scope: CoroutineScope): Any? {
        val store = second as u4.z_2
        val ack = CompletableDeferred<Any?>()
        val current = store.h.b()
        // A data state is rewrapped as `v0` carrying the same data before it is put in the
        // message.
        val state = if (current is u4.c_2) u4.v0(current.a) else current
        val message = u4.m0_2(third as suspend (Any?) -> Any?, ack, state, scope.coroutineContext)
        val actor = store.l
        // trySend does not suspend. A closed channel rethrows its cause, or
        // ClosedSendChannelException if none; any other failure fails `check` with
        // IllegalStateException.
        val sent = actor.c.trySend(message)
        if (sent.isClosed) {
            throw sent.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(sent.isSuccess)
        // The first pending message starts the consumer loop.
        if ((actor.d.c as AtomicInteger).getAndIncrement() == 0) {
            actor.a.launch(block = ActorLoop(actor, null, 24))
        }
        // Suspends until the consumer loop completes `ack` with this message's result or error.
        return ack.await()
    }

    private suspend fun watchFileChanges(producer: ProducerScope<Unit>) {
        val file = third as File
        val notifier = ChangeNotifier(21, file, producer)
        // Throws NullPointerException when the file has no parent. Files under one canonical
        // directory share one observer.
        val path = file.parentFile!!.canonicalFile.path
        synchronized(u4.u0_2.b) {
            val observer = u4.u0_2.c.getOrPut(path) { u4.u0_2(path) }
            observer.a.add(notifier)
            // Watching starts only when the first notifier joins that directory's observer.
            if (observer.a.size == 1) {
                observer.startWatching()
            }
        }
        val handle = kotlinx.coroutines.android.a_2(1, path, notifier)
        // This first Unit is sent before any change happens, so collectors get an initial signal.
        // awaitClose then suspends until the producer closes and runs the handler built from
        // `handle`.
        producer.send(Unit)
        producer.awaitClose(u4.t0_2(handle, 0))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun completeDeferredResult(scope: CoroutineScope) {
        val deferred = second as CompletableDeferred<Any?>
        val block = third as suspend CoroutineScope.() -> Any?
        deferred.completeWith(runCatching { block(scope) })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWithLoadingFlag(scope: w.q1_2) {
        // The flag is true while the block runs and reset in finally, so an exception or
        // cancellation still clears it.
        val flag = (second as w.k_2).d
        flag.value = true
        try {
            (third as suspend w.q1_2.() -> Unit)(scope)
        } finally {
            flag.value = false
        }
    }
}
