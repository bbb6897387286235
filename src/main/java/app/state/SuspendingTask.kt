/*
 * Runs one of 29 suspending bodies chosen by kind. Each body casts the stored primary and
 * secondary values, and the input passed to run, to the types it needs. A value of the wrong type
 * throws ClassCastException at its cast. The bodies cover flow collection, loops that last while a
 * scope is active, frame-driven view repositioning, cursor blinking, constraint tracking through a
 * producer channel and store update handling. Most bodies return Unit; kinds 15, 21, 22, 26 and 27
 * return the result of their inner call.
 */
package app.state

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.textclassifier.TextClassifier
import app.callback.StateCallback
import app.collect.CallbackCollector
import app.common.ScopeHelper
import app.constraint.CallbackSource
import app.constraint.ConstraintListener
import app.input.DispatchMode
import app.entries.EntryQuery
import app.entries.EntryRequest
import app.events.HolderCollector
import app.filter.StatePredicate
import app.frame.FrameAction
import app.gesture.DragController
import app.gesture.ScrollSteps
import app.player.TaskRunner
import app.handler.CancelHandler
import app.input.InputLink
import app.interaction.AnimationHolder
import app.interaction.InteractionEmitter
import app.interaction.ResourceHolder
import app.items.ItemFlowSource
import app.items.SourceReader
import app.loader.LoadTask
import app.logging.Logger
import app.monitor.TrackerLog
import app.platform.ComposeUiHelper
import app.platform.FramePolicy
import app.platform.InputSessionHost
import app.platform.SessionScope
import app.platform.StateSink
import app.platform.ViewSyncHelper
import app.popup.FrameCallbacks
import app.popup.ScrollTrackingView
import app.repository.Repository
import app.result.LoadResult
import app.runtime.FrameCallback
import app.runtime.FrameClocks
import app.runtime.MutableValue
import app.runtime.RecomposerRegistry
import app.runtime.SnapshotFlows
import app.net.SdkHelper
import app.service.ServiceHolder
import app.sheet.AnimatedController
import app.snapshot.SourceSnapshot
import app.source.ItemSource
import app.store.ConsumerActor
import app.store.DataState
import app.store.DataStoreHelper
import app.store.FinalState
import app.store.InvalidState
import app.store.MigrationScope
import app.store.ReadFailure
import app.store.StoreScope
import app.store.TransformTask
import app.store.Uninitialized
import app.store.UpdateMessage
import app.sync.ForwardingCollector
import app.sync.SyncRequest
import app.text.CursorBlink
import app.text.ViewSyncHandle
import app.text.ViewSyncScope
import app.text.ViewSyncTarget
import app.work.ConstraintLog
import app.work.constraints.Constraint
import app.work.constraints.ConstraintsMet
import app.work.constraints.UnmetConstraint
import com.app.mlounge.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs one of several suspending tasks chosen by [kind]. [primary] and [secondary] are the values
 * the task was created with; the `input` of [run] is the receiver the task is started on.
 */
class SuspendingTask(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?
) : suspend (Any?) -> Any? {

    /** The form callers launch it in: its values, a completion (unused), then [kind]. */
    constructor(primary: Any?, secondary: Any?, completion: Any?, kind: Int) : this(kind, primary, secondary)

    /**
     * Lets an instance be started as a suspend (Any?) -> Any? lambda; the argument becomes the
     * input of run.
     */
    override suspend fun invoke(input: Any?): Any? = run(input)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(input: Any?): Any? {
        // Any kind other than 0 through 28 falls to the else branch, which gives the block in
        // secondary to the TaskRunner in primary with DispatchMode.UserInput.
        return when (kind) {
            // Passes both the holder and the scope to the collector; this branch ends only when
            // the holder's flow completes.
            0 -> {
                val scope = input as CoroutineScope
                val holder = secondary as ChoreographerSourceHolder
                holder.flow.collect(HolderCollector(5, holder, scope))
            }
            // Calls SdkHelper.setUp every 30 seconds, with the first call after the first wait.
            // The loop stops when the scope is no longer active, and cancellation during the delay
            // also ends it by throwing.
            1 -> {
                val scope = input as CoroutineScope
                val app = secondary as Application
                while (scope.isActive) {
                    delay(30_000)
                    SdkHelper.setUp(app)
                }
                Unit
            }
            2 -> {
                android.support.v4.media.session.b_2.l(
                    primary as AllDebridState,
                    CallbackCollector(secondary as StateCallback, 9)
                )
                Unit
            }
            3 -> {
                (primary as ServiceHolder).resolver.resolve(secondary as Uri)
                Unit
            }
            4 -> {
                // Runs the load on the IO dispatcher. It then writes the loaded value, or null
                // when the load returned null, into primary, and only after that sets secondary to
                // false.
                val loaded = withContext(
                    Dispatchers.IO,
                    LoadTask(2, 1, null) as suspend CoroutineScope.() -> LoadResult?
                )
                (primary as MutableValue).setValue(loaded?.value)
                (secondary as MutableValue).setValue(false)
                Unit
            }
            // Never resumes normally. It starts the connector's handler, stores a new InputLink as
            // the active link, then waits; only cancellation ends it, which runs the CancelHandler
            // built from scope and host.
            5 -> {
                val scope = input as SessionScope
                val host = secondary as InputSessionHost
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val connector = host.connector
                    val handler = connector.handler
                    handler.begin()
                    connector.active.set(InputLink(connector, handler))
                    continuation.invokeOnCancellation(CancelHandler(6, scope, host))
                }
            }
            // Suspends until the registry's state flow emits a value the predicate accepts. The
            // finally block also runs on cancellation, but it clears the view's
            // composition-context tag only while that tag is still this registry.
            6 -> {
                val registry = primary as RecomposerRegistry
                val view = secondary as View
                try {
                    registry.stateFlow.first(StatePredicate(2, 1, null) as suspend (Any?) -> Boolean)
                } finally {
                    if (ComposeUiHelper.getTag(view) === registry) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            // Sends each value of the state flow to the sink; this lasts until the collection is
            // cancelled or the collector throws.
            7 -> {
                (primary as StateFlow<*>).collect(ForwardingCollector(secondary as StateSink, 7))
            }
            // Per-frame loop that compares the anchor's screen position with the one stored in
            // view.location. Example: stored (100, 200) and anchor now at (100, 240) gives a
            // different y, so updatePosition runs; equal coordinates skip it. The array is
            // overwritten in place, so each frame compares against the previous reading.
            8 -> {
                val scope = input as CoroutineScope
                val view = secondary as ScrollTrackingView
                while (scope.isActive) {
                    val onFrame = FrameCallbacks.onFrame
                    // A FramePolicy element in the context makes the branch report an unsupported
                    // policy and return null instead of waiting for a frame.
                    if (coroutineContext[FramePolicy.Key] != null) {
                        ScopeHelper.unsupportedPolicy()
                        return null
                    }
                    FrameClocks.frameClock(coroutineContext).awaitFrame(onFrame)
                    // Re-position the view when its anchor moved on screen since the last frame.
                    val location = view.location
                    if (view.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        view.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            view.updatePosition()
                        }
                    }
                }
                Unit
            }
            // Waits one frame before asking for the events flow. A null flow ends the branch at
            // once with Unit; otherwise events go to the handle until the flow ends.
            9 -> {
                FrameClocks.frameClock(coroutineContext).awaitFrame(FrameCallback(0, FrameAction(9)))
                val flow = (primary as ViewSyncScope).events() ?: return Unit
                flow.collect(ForwardingCollector(secondary as ViewSyncHandle, 8))
            }
            10 -> {
                // Cancels any earlier blink job and waits for it to finish, so that job is done
                // before this one touches the cursor.
                val blink = secondary as CursorBlink
                (primary as Job?)?.cancelAndJoin()
                // Shows the cursor fully. With blinking off it stays visible until cancelled.
                // Otherwise, after 500 ms, it alternates hidden and shown every 500 ms. The
                // finally block sets alpha 0 on every exit.
                try {
                    blink.cursor.setAlpha(1.0f)
                    if (!blink.blinking) awaitCancellation()
                    delay(500)
                    // Alternate visibility every 500 ms until cancelled.
                    while (true) {
                        blink.cursor.setAlpha(0.0f)
                        delay(500)
                        blink.cursor.setAlpha(1.0f)
                        delay(500)
                    }
                } finally {
                    blink.cursor.setAlpha(0.0f)
                }
            }
            11 -> {
                ViewSyncHelper.run(primary as ViewSyncTarget, secondary as SyncRequest)
            }
            // After 1000 ms with no network callback, it logs and offers an unmet constraint to
            // the producer channel. trySend does not suspend, and a failed send is ignored.
            12 -> {
                delay(1000)
                Logger.get().log(
                    ConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (secondary as ProducerScope<Constraint>).trySend(UnmetConstraint(7))
                Unit
            }
            13 -> {
                // Observes the reader through a snapshot flow and passes each change to the
                // target; kind 14 does the same with a SourceSnapshot and collector mode 2.
                SnapshotFlows.observe(SourceReader(primary as ItemFlowSource, 4))
                    .collect(ChangeCollector(secondary as ChangeTarget, 1))
                Unit
            }
            14 -> {
                SnapshotFlows.observe(SourceSnapshot(primary as ItemSource, 4))
                    .collect(ChangeCollector(secondary as ChangeTarget, 2))
                Unit
            }
            15 -> {
                val classifier = primary as TextClassifier?
                if (classifier != null) (secondary as suspend (TextClassifier) -> Any?)(classifier) else null
            }
            16 -> {
                // The callback in secondary runs after the load whether the load returns, throws
                // or is cancelled.
                try {
                    Repository.loadAll(primary as Repository)
                } finally {
                    (secondary as () -> Any?)()
                }
                Unit
            }
            17 -> {
                val scope = input as ProducerScope<Constraint>
                val source = secondary as CallbackSource
                val listener = ConstraintListener(source, scope)
                val tracker = source.tracker
                // Registers a listener on the shared tracker under its lock. Only when the set
                // size becomes 1 does it read the initial state, log it and start tracking; later
                // listeners reuse the stored state. A newly added listener gets one value at once:
                // unmet with the source's reason when the state is constrained, otherwise
                // ConstraintsMet. If add returns false, nothing is sent.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        if (tracker.listeners.size == 1) {
                            tracker.state = tracker.readState()
                            Logger.get().log(
                                TrackerLog.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.state
                            )
                            tracker.startTracking()
                        }
                        val state = if (source.isConstrained(tracker.state)) {
                            UnmetConstraint(source.reason())
                        } else {
                            ConstraintsMet
                        }
                        scope.channel.trySend(state)
                    }
                }
                // Suspends until the producer channel closes, then runs the handler built from
                // source and listener.
                scope.awaitClose(okhttp3.internal.http2.h_2(8, source, listener))
                Unit
            }
            18 -> {
                (primary as InteractionEmitter).emit(secondary as ResourceHolder)
                Unit
            }
            19 -> {
                (primary as InteractionEmitter).emit(secondary as AnimationHolder)
                Unit
            }
            20 -> {
                DataStoreHelper.apply(secondary as List<*>, input as MigrationScope)
                Unit
            }
            21 -> {
                val message = secondary as UpdateMessage
                val store = primary as StoreScope
                // Dispatches on the store's current state. With data present, the transform runs
                // under the coordinator's lock and its result is returned. A final state rethrows
                // its stored error, and an invalid state raises an error. Any other state besides
                // ReadFailure and Uninitialized goes to a helper call and returns null.
                val state = store.stateHolder.current()
                if (state is DataState) {
                    return store.coordinator()
                        .runLocked(TransformTask(store, message.callerContext, message.transform, null))
                }
                if (state !is ReadFailure && state !is Uninitialized) {
                    if (state is FinalState) {
                        throw state.error
                    }
                    if (state is InvalidState) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        com.google.android.gms.internal.measurement.i1_2.b()
                    }
                    return null
                }
                // When the state is still the same object as message.lastState, the store is read
                // and initialised, then the transform runs under the lock.
                if (state !== message.lastState) {
                    throw (state as ReadFailure).error
                }
                StoreScope.readAndInit(store)
                store.coordinator()
                    .runLocked(TransformTask(store, message.callerContext, message.transform, null))
            }
            22 -> {
                (primary as suspend (Any?) -> Any?)((secondary as DataState).value)
            }
            23 -> {
                StoreScope.handleUpdate(secondary as StoreScope, input as UpdateMessage)
                Unit
            }
            24 -> {
                val actor = secondary as ConsumerActor
                // Requires a positive pending count on entry. Each pass checks that the scope is
                // active, waits for a message, gives it to the consumer read that pass, then
                // decrements the count. The loop stops when the count reaches zero; for example,
                // remaining 3 with no new arrivals processes three messages.
                check(actor.counter.remaining.get() > 0)
                do {
                    actor.scope.ensureActive()
                    val consumer = actor.consumer
                    val message = actor.messages.receive()
                    consumer(message)
                } while (actor.counter.remaining.decrementAndGet() != 0)
                Unit
            }
            25 -> {
                val controller = primary as AnimatedController
                val animator = controller.animator
                // Moves the offset by its negation, so it returns to zero; an offset of 120 gives
                // animateBy(-120). The state is hidden and the callback runs only after that call
                // returns.
                animator.animateBy(0.0f - animator.offset)
                controller.state.visible.setValue(false)
                (secondary as Runnable).run()
                Unit
            }
            26 -> {
                (primary as suspend (EntryRequest) -> Any?)(secondary as EntryRequest)
            }
            27 -> {
                (primary as suspend (EntryQuery) -> Any?)(secondary as EntryQuery)
            }
            28 -> {
                val scope = input as CoroutineScope
                val controller = secondary as DragController
                // Handles drag events one at a time while the scope is active, converting both
                // scroll step sizes to pixels with the controller's density for each event. The
                // finally block clears controller.current on any exit, including cancellation
                // while waiting in receive.
                try {
                    while (scope.coroutineContext.isActive) {
                        val event = controller.events.receive()
                        DragController.handleEvent(
                            controller,
                            controller.scrollState,
                            event,
                            controller.density.toPx(ScrollSteps.first),
                            controller.density.toPx(ScrollSteps.second)
                        )
                    }
                } finally {
                    controller.current = null
                }
                Unit
            }
            else -> {
                (primary as TaskRunner).execute(DispatchMode.UserInput, secondary as suspend Any?.() -> Unit)
                Unit
            }
        }
    }
}
