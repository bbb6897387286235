/*
 * Picks one of thirteen suspend bodies by kind and runs it. Each body first casts receiver and
 * argument to the types it expects. A body either performs one action or collects a flow until
 * that flow ends or the coroutine is cancelled. Callers build the task with either constructor and
 * launch it as a coroutine block, and invoke simply forwards to run. If kind is paired with
 * receiver or argument of the wrong types, the first cast throws a ClassCastException.
 */
package app.player

import android.content.Context
import android.util.Log
import animation.ScrollAnimator
import animation.ScrollTarget
import app.catalog.CatalogHost
import app.controls.ListHost
import app.controls.PlaybackController
import app.detail.ToastCollector
import app.device.TvDetector
import app.flow.DispatchFlow
import app.flow.ProfileSelectorAction
import app.flow.getDataStore2
import app.focus.FocusEvent
import app.geometry.ScrollMath
import app.icons.Icons
import app.input.DispatchMode
import app.items.ItemListState
import app.playback.MultiFlowCollector
import app.di2.PreferenceBooleanCollector
import app.registry.SubscriberRegistry
import app.sessions.RefreshTask
import app.sessions.SessionCoordinator
import app.sessions.SessionState
import app.sessions.SourceKind
import app.sessions.SyncRepository
import app.source.ItemSource
import app.state.CategoryViewModel
import app.state.ChannelListViewModel
import app.state.SessionNotifyTask
import app.tasks.TrackLookupTask
import app.ui.ActivityCollector
import app.util.ListenerAction
import com.app.mlounge.MainActivity
import com.app.mlounge.data.remote.model.MusicTrack
import com.google.android.gms.internal.measurement.od_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs one of several coroutine bodies; [kind] selects which one. */
class CoroutineTask(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : suspend (CoroutineScope) -> Any? {

    // The form its callers build and launch as a block: (receiver, argument, continuation, kind).
    constructor(receiver: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, receiver, argument)

    /**
     * Implementing the suspend function type lets an instance be passed directly wherever a
     * suspend (CoroutineScope) -> Any? block is expected, such as launch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    /**
     * The one-shot bodies return Unit; bodies that end in collect or withContext return whatever
     * that last call returns.
     */
    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val effect = receiver as TextStyle
            val scroll = argument as ScrollState
            // The direction flag becomes a sign, so with amount 5 a reversed effect scrolls by
            // ScrollMath.scaledDistance(-1f, 5) and a normal one by scaledDistance(1f, 5).
            val signedSpeed = if (effect.reversed) -1f else 1f
            scroll.runner.scrollBy(ScrollMath.scaledDistance(signedSpeed, effect.amount), false)
            Unit
        }
        1 -> {
            // Wait for the job to finish, then run the follow-up action.
            val init = receiver as Job
            val onSuccess = argument as Callback2
            // join returns once the job completes for any reason, including cancellation or
            // failure, so the callback runs after any completion, not only success.
            init.join()
            onSuccess.execute()
            Unit
        }
        2 -> {
            val viewModel = receiver as ChannelListViewModel
            val appContext = argument as Context

            // Suspends for as long as the toast flow keeps emitting, passing each event to a
            // ToastCollector that holds the context.
            viewModel.toastEvents.collect(
                ToastCollector(appContext, 1)
            )
        }
        3 -> {
            val focusFeedback = argument as CatalogHost
            val focusEvent = focusFeedback.events.flow()
            focusEvent.collect(MultiFlowCollector(10, focusFeedback, scope))
        }
        4 -> {
            val scroll = (receiver as od_2).c as ScrollAnimator
            val speed = 0f

            val list = argument as ScrollTarget
            scroll.animate(speed, list)
            Unit
        }
        5 -> {
            val activity = argument as MainActivity

            // first() takes the earliest value and stops collecting; "tv" or "mobile" fixes the
            // mode, and any other value defers to the device check.
            val userProfile = DispatchFlow(activity.getDataStore2().data, 15).first()
            val isTv = when (userProfile) {
                "tv" -> true
                "mobile" -> false
                else -> TvDetector.isTv(activity)
            }

            // Stored inverted, so for the value "tv" isTv is true and the collector receives
            // false.
            val newTvMode = !isTv
            // Unlike the first() above, this collects every later emission of the store, so this
            // body keeps running.
            activity.getDataStore2().data.collect(
                PreferenceBooleanCollector(ActivityCollector(activity, 10), newTvMode)
            )
        }
        6 -> {
            val activity = receiver as MainActivity
            val appPrefs = activity.appPrefs

            val label = argument as String
            Icons.updateProfile(
                appPrefs.context.getDataStore2(),
                ProfileSelectorAction(28, label, null),
            )
            Unit
        }
        7 -> {
            // Listen to lifecycle events only when a subscriber is enabled and the SDK is on.
            val coordinator = receiver as SessionCoordinator
            val flags = coordinator.flags

            val subscribers = SubscriberRegistry.subscribers()
            // none is also true for an empty registry, so with no subscribers nothing is
            // registered.
            if (subscribers.values.none { it.subscriber.isEnabled() }) {
                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            } else {
                flags.refresh()
                // Primary wins, then fallback, and unset in both counts as enabled; for example,
                // primary null with fallback false gives false.
                val enabled = flags.primary.enabled() ?: flags.fallback.enabled() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = coordinator.app
                    val listener = ListenerAction(13)
                    app.ensureActive()
                    app.listeners.add(listener)
                }
            }
            Unit
        }
        8 -> {
            val state = argument as SessionState
            val repository = receiver as SyncRepository
            try {
                // Any Exception from the store update switches to the local fallback below.
                repository.store.update(RefreshTask(repository, null, 1))
            } catch (e: Exception) {
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
                // Fall back to a locally generated session.
                if (repository.needsNewSession(state)) {
                    // A new session is derived from the current one only when needsNewSession
                    // agrees; otherwise the failure is only logged.
                    val newSession = repository.generator.next(state.session)
                    repository.sessionState = state.copy(newSession, null)
                    val notifier = repository.notifier
                    // Launched in a fresh scope on the notifier's context, so it is neither
                    // awaited nor tied to this coroutine's lifetime.
                    CoroutineScope(notifier.context).launch(block = SessionNotifyTask(notifier, newSession, null))
                    repository.updateSession(newSession.sessionId, SourceKind.FALLBACK)
                }
            }
            Unit
        }
        9 -> {
            val source = receiver as ItemSource
            // The collector starts from an empty list together with the item list state.
            val dest = ArrayList<Any?>()
            source.items().collect(MultiFlowCollector(12, dest, argument as ItemListState))
        }
        10 -> {
            val viewModel = receiver as CategoryViewModel
            val appContext = argument as Context

            viewModel.toastEvents.collect(
                ToastCollector(appContext, 2)
            )
        }
        11 -> {
            val track = argument as MusicTrack
            val viewModel = receiver as CategoryViewModel
            val title = track.title
            val artist = track.artist
            val repository = viewModel.repository
            // This coroutine suspends until the lookup finishes on the IO dispatcher, and the
            // lookup's value becomes this body's result.
            withContext(Dispatchers.IO, TrackLookupTask(repository, title, artist, null, 16))
        }
        else -> {
            val holder = receiver as FocusEvent
            val playerController = argument as ListHost
            // Fails unless the ListHost argument is also a PlaybackController.
            val controller = playerController as PlaybackController

            // Block user input while focused.
            if (holder.hasFocus()) {
                controller.prepare(DispatchMode.PreventUserInput)
            }

            // Release once focus is gone.
            if (controller.isActive() && !holder.hasFocus()) {
                controller.release()
            }
            Unit
        }
    }
}
