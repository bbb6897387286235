/*
 * Private suspend helpers, each performing one suspending step on the single object it receives.
 * The steps include repositioning list or animation state, collecting or awaiting flows and
 * deferreds, loading repositories, restoring saved selections from settings, running database
 * statements in a transaction, and delayed or looping work. No helper keeps state of its own; each
 * reads and writes only its argument and objects reachable from it, so any two can run in either
 * order.
 */
package app.lazylist

import app.playback.MultiFlowCollector
import app.catalog.ProfileManager
import app.dao.StatementBlock
import app.download.DownloadManager
import app.flow.EventCollector
import app.playback.ScopedBlock
import app.net.AppLogger
import app.preferences.DataStoreHolder
import app.repository.DownloadRefresh
import app.service.ServiceHolder
import app.settings.BooleanPreferenceEdit
import app.settings.IntPreferenceEdit
import app.settings.LongPreferenceEdit
import app.settings.SettingsDataStore
import app.state.CategoryViewModel
import app.state.DebridRepository
import app.state.IptvViewModel
import app.state.ProfileViewModel
import app.state.SearchViewModel
import app.state.SportsViewModel
import ixrivo.IxrivoSyncManager
import app.transaction.ActionRunner
import app.transaction.RetryPolicy
import b1.b1_2
import b1.c1_2
import app.lazylist.c0_2
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.iptv.PlaylistRegenerator
import d0.y_2
import e0.r0_2
import j2.s0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import o2.k0_2
import o2.o_2
import p2.w2_2
import r0.i_2
import animation.c_2
import animation.d_2
import animation.k1_2
import animation.z1_2
import u.f0_2
import app.player.q1_2
import y0.k2_2

private suspend fun q1_2.runListScroll(state: c0_2, index: Int) {
    state.m(index)
}

/**
 * Clearing block.m only happens when the stored position differs from (index, 0). For example,
 * index 3 with offset 40 and a target of 3 still clears it, while index 3 with offset 0 skips it;
 * the new position is written in either case.
 */
private suspend fun q1_2.runContentBlock(block: y_2, index: Int) {
    val state = block.d
    if (state.b.g() != index || state.c.g() != 0) {
        val prefetch = block.m
        prefetch.d()
        prefetch.b = null
    }
    state.a(index, 0)
    state.e = null
    // The k() call runs only when block.j is set; with no such object the position is stored
    // without that extra step.
    val remeasurement = block.j
    if (remeasurement != null) {
        (remeasurement as k0_2).k()
    }
}

private suspend fun runAnimationHost(host: r0_2) {
    // The trailing arguments are default masks of the called functions.
    k1_2.e(host.b, 0f, d_2.i(0f, 400f, 0.5f, 1), true, null, 8)
}

private suspend fun runProgressFlow(holder: MultiFlowCollector) {
    holder.source.events.collect(EventCollector(holder, 2))
}

private suspend fun runBlankCheck(handler: ProfileManager) {
    handler.load()
}

/**
 * Only the first emission is read, and then collection stops. An empty or null emission yields an
 * empty map rather than null, so callers never need a null check.
 */
private suspend fun runDataStoreMapping(holder: DataStoreHolder): Map<*, *> {
    val preferences = holder.dataStore.data.firstOrNull() as y4.a_2?
    return preferences?.a() ?: emptyMap<Any, Any>()
}

private suspend fun runIxrivoEnsure(manager: IxrivoSyncManager) {
    manager.ensureSyncRunning()
}

private suspend fun runScreenVm(screen: i_2) {
    coroutineScope(ScopedBlock(screen, null, 8))
}

private suspend fun runSeekFlow(state: s0_2) {
    with(state.K) { state.invoke() }
}

private suspend fun runDefaultProfile(vm: IptvViewModel) {
    // Stored data is cleared first, then the three preference edits are written one after another,
    // and the in-memory URL and result are reset only after all of these suspending calls have
    // returned.
    vm.iptvRepository.clearAll()
    th.a_2.H(SettingsDataStore.get(vm.settingsStore.context), IntPreferenceEdit(0, 0, null))
    th.a_2.H(SettingsDataStore.get(vm.settingsStore.context), LongPreferenceEdit(0L, null, 0))
    th.a_2.H(SettingsDataStore.get(vm.settingsStore.context), BooleanPreferenceEdit(false, null, 3))
    vm.m3uUrlState.value = ""
    vm.resultState.value = null
}

private suspend fun runSportsRefresh(vm: SportsViewModel) {
    val repo = vm.repository
    val dao = repo.dao
    // The session id is read before the transaction starts, so the statement uses the id current
    // at that moment.
    val id = repo.session.currentId()
    // Runs the statement in a writable transaction.
    u0.b_2.o(dao.database, false, true, StatementBlock(id, 7))
}

private suspend fun runDebridSelect(repo: DebridRepository) {
    val last = repo.settingsStore.savedSelection.first()
    // A saved value is restored only if it is non-blank and listed in availableOptions; reload()
    // runs whether or not anything was restored.
    if (last.isNotBlank() && repo.availableOptions.contains(last)) {
        repo.selection.value = last
    }
    repo.reload()
}

private suspend fun runChannelSelect(vm: CategoryViewModel) {
    val repository = vm.repository
    val last = vm.settingsStore.savedCategory.first()
    // A null or stale category name, one matching no entry in categories, leaves the current
    // selection unchanged.
    if (last != null && repository.categories.any { it.name == last }) {
        vm.selectedCategory.value = last
        repository.select(last)
    }
}

private suspend fun runEpgLoad(vm: ProfileViewModel) {
    vm.profileManager.refresh()
}

private suspend fun runSearchSelect(vm: SearchViewModel) {
    val last = vm.settingsStore.savedCategory.first()
    // Unlike runChannelSelect, any non-null saved name is applied without checking it against the
    // repository's categories.
    if (last != null) {
        vm.selectedCategory.value = last
        vm.repository.select(last)
    }
}

private suspend fun runServiceLoad(holder: ServiceHolder): Any? {
    return holder.client.load()
}

private suspend fun runRowState(state: s.a1_2) {
    s.a1_2.s(state)
}

private suspend fun runFlowTimed(action: suspend () -> Unit) {
    action.invoke()
}

private suspend fun runActionRetry(runner: ActionRunner) {
    runner.delegate.execute()
}

private suspend fun runRetryPolicy(policy: RetryPolicy) {
    policy.execute()
}

private suspend fun runPlayerDelay(state: f0_2) {
    val timeout = (o_2.e(state, p2.o1_2.s) as w2_2).b()
    // The wait length comes from the looked-up value. If the coroutine is cancelled during delay,
    // the callback in g0 is not invoked.
    delay(timeout)
    state.g0?.invoke()
}

private suspend fun runPlaybackSession(vm: u.n0_2) {
    android.support.v4.media.session.b_2.l(vm, null)
}

private suspend fun runPlaybackJobs(vm: u.a1_2) {
    // Waits for each signal, then runs one frame update while an updater is set.
    while (true) {
        vm.S?.receive()
        if (vm.N != null) {
            c1_2.a(coroutineContext).z(b1_2(0, z1_2(20)))
            (vm.N as u.o1_2?)?.d()
        }
    }
}

private suspend fun runDeferredAwait(deferred: CompletableDeferred<*>): Any? {
    return deferred.await()
}

private suspend fun runPlaylistRegen(app: CinemaHQApp) {
    try {
        AppLogger.log("D", "CinemaHQApp", "Starting IPTV playlist regeneration...")
        val manager = app.playlistManager
        // The regeneration runs in a supervisorScope and suspends until it completes. A failure
        // raised out of it is logged below instead of propagating to the caller.
        supervisorScope(PlaylistRegenerator(manager, null))
        AppLogger.log("D", "CinemaHQApp", "IPTV playlist regeneration complete")
    } catch (e: Exception) {
        AppLogger.error("CinemaHQApp", "IPTV playlist regeneration failed", e)
    }
}

private suspend fun runScrollHost(host: k2_2) {
    // This is the same call as runScrollReset, applied to the host's e property.
    c_2.c(host.e, 0f, null, 14)
}

private suspend fun runScrollReset(state: c_2) {
    c_2.c(state, 0f, null, 14)
}

private suspend fun runHostAction(action: t0.n0_2) {
    action.invoke()
}

private suspend fun runDownloadLoad(manager: DownloadManager) {
    // The five-second wait comes first. The refresh then runs on the IO dispatcher, and process()
    // runs back on the caller's context only after the refresh has returned.
    delay(5000L)
    withContext(Dispatchers.IO, DownloadRefresh(manager, null))
    DownloadManager.process(manager)
}
