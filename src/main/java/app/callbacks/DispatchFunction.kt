/*
 * Implements a single-argument function whose behaviour is chosen by an integer kind given at
 * construction, and which acts on a stored target object. Each invocation casts the target, and
 * usually the argument, to the types its branch expects, then does one self-contained job. These
 * jobs include turning drag deltas into lazy list or grid scrolls, clamping a text scroll offset,
 * restoring navigation state from a Bundle, formatting edit commands for logs, pruning daily
 * preference sets, and recording state reads. A pairing of kind and target that does not match
 * fails with a ClassCastException at the first cast. The instance holds no mutable state of its
 * own: any state changed lives in the target.
 */
package app.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import app.bundle.BundleLists
import app.state.StepLambda
import app.compose.DisposeHandle
import app.drawscope.WorkProgressUpdater
import app.errors.BundleErrors
import app.filter.ItemFilter
import app.filter.MapWrapper
import app.font.AttrsMerger
import app.font.FontWeightStyle
import app.graphics.Canvases
import app.handles.CursorHandle
import app.handles.HandleAnchor
import app.handles.HandleInfo
import app.handles.HandleInfoKeys
import app.input.CommitTextCommand
import app.input.ComposingRegionCommand
import app.input.DeleteAllCommand
import app.input.DeleteCodePointsCommand
import app.input.DeleteSurroundingCommand
import app.input.EditCommand
import app.input.FinishComposingTextCommand
import app.input.SelectionCommand
import app.input.SetComposingTextCommand
import app.keyinput.InputEvent
import app.layout.Invalidatable
import app.lazygrid.GridLayoutInfo
import app.lazygrid.GridScrollState
import app.lazylist.ItemMeasurer
import app.lazylist.ItemVisitor
import app.lazylist.ListLayoutInfo
import app.lazylist.ListScrollState
import app.locals.UiLocals
import app.messages.Messages
import app.modifier.KeyInputNode
import app.navhost.NavHosts
import app.navigation.ChipItem
import app.state.ChqDownloadManager
import app.navigation.TextureState
import app.node.MeasureNode
import app.node.SettingsReader
import app.observer.BooleanFlowContinuation4
import app.observer.StateObserver
import app.player.ExoPlayerHandle
import app.playerui.SubtitleHost
import app.prefs.MetadataMap
import app.prefs.PrefKey
import app.runtime.EffectRecorder
import app.runtime.RecomposerRegistry
import app.runtime.RecomposerState
import app.scatter.ReadSet
import app.callbacks.SettingsToggleAction
import app.lazylist.ScreenState
import app.lazylist.ScreenViewModel
import app.screen.StreamOption
import app.screen.StreamRequestTask
import app.semantics.SqlStatementHolder
import app.state.Preconditions
import app.tasks.JobCanceller
import app.text.StringBuilderFactory
import app.textfield.HandleType
import app.textfield.TextScrollState
import app.usage.DailyUsageTracker
import com.app.mlounge.emulator.EmulatorActivity
import com.imsdk.Failures
import disk.cache.CacheEntry
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt

/**
 * The class carries a target object and a branch selector, kind. Kinds 0 to 28 each select one
 * branch of invoke. Any other value falls through to the key-input branch, so a wrong kind still
 * runs code and fails on a cast rather than on the value itself.
 */
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This secondary constructor takes kind first and accepts a third value that is discarded, so
     * only target and kind shape behaviour.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = target as StepLambda
                // The array can hold more slots than are in use. Only the first `third` entries
                // are invalidated, so stale entries past that count are left alone.
                val arr = holder.kind
                val size = holder.third

                var i = 0
                while (i < size) {
                    (arr[i] as Invalidatable).invalidate()
                    i++
                }
                Unit
            }
            1 -> {
                val player = target as ExoPlayerHandle
                val context = arg as Context

                // Builds a subtitle view bound to the player and sized to fill its parent, where
                // -1 is MATCH_PARENT in both directions. It hides the controller and returns the
                // view itself as the result.
                val subtitleHost = SubtitleHost(context)
                subtitleHost.setPlayer(player)
                subtitleHost.layoutParams =
                    FrameLayout.LayoutParams(-1, -1)
                subtitleHost.setUseController(false)

                subtitleHost
            }
            2 -> {
                val listener = target as EffectRecorder
                listener.record(arg)
                Unit
            }
            3 -> {
                val recomposer = target as RecomposerRegistry
                val cause = arg as Throwable?

                val recomposerCancellationException = CancellationException(
                    "Recomposer effect job completed",
                    cause
                )
                // The whole shutdown decision happens under the registry lock, so state, job and
                // error change together. If a job is still attached, the state moves to
                // ShuttingDown, the job is cancelled with the wrapped cause, and the remaining
                // work is deferred to that job's completion. With no job, the error is stored and
                // the state goes straight to ShutDown.
                synchronized(recomposer.lock) {
                    val job = recomposer.job
                    if (job != null) {
                        recomposer.state.value = RecomposerState.ShuttingDown
                        job.cancel(recomposerCancellationException)
                        recomposer.pending = null
                        @Suppress("UNCHECKED_CAST")
                        job.invokeOnCompletion(
                            CompletionFunction(13, recomposer, cause) as (Throwable?) -> Unit
                        )
                    } else {
                        recomposer.error = recomposerCancellationException
                        recomposer.state.value = RecomposerState.ShutDown
                    }
                }
                Unit
            }
            4 -> {
                val sink = target as SettingsToggleAction
                // Only continuation objects get flag 4 set before they are handed to the sink.
                // Every other argument is added unchanged.
                if (arg is BooleanFlowContinuation4) {   // проверка типа в runtime
                    arg.setFlags(4)
                }

                sink.add(arg)
                Unit
            }
            // Ignores the argument and returns the stored target, which acts as a constant
            // function.
            5 -> target
            6 -> {
                val builderAction = target as ItemMeasurer
                // The argument is an item index, and it is measured against the constraints
                // already stored on the measurer.
                builderAction.measureItem(arg as Int, builderAction.constraints)
            }
            7 -> {
                val gridState = target as GridScrollState
                // The drag delta is negated into scroll space, and consumption is negated back on
                // return. For example, a drag of +10 checks canScrollForward, and if nothing can
                // move the branch returns 0.
                var delta = -(arg as Float)
                var consumed = 0.0f
                // Scroll only in a direction the grid can still move to
                if ((!(delta < 0.0f) || gridState.canScrollForward()) &&
                    (!(delta > 0.0f) || gridState.canScrollBackward())
                ) {
                    // The check requires any carried-over remainder to be at most half a pixel.
                    // Only remainders of that size are allowed to stay in scrollToBeConsumed
                    // between calls.
                    if (!(Math.abs(gridState.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions.illegalState("entered drag with non-zero pending scroll")
                    }
                    gridState.wasScrolled = true
                    gridState.scrollToBeConsumed += delta
                    // Amounts of 0.5 or less are stored rather than laid out. A drag of 0.3 leaves
                    // -0.3 pending and still reports 0.3 as consumed.
                    if (Math.abs(gridState.scrollToBeConsumed) > 0.5f) {
                        val pending = gridState.scrollToBeConsumed
                        val scrollDelta = Math.round(pending)
                        // The first attempt shifts the current layout by the rounded delta without
                        // a full remeasure. If an approach layout exists, it must also accept the
                        // shift, otherwise the fast path is dropped.
                        var result = (gridState.layoutInfoState.value as GridLayoutInfo)
                            .copyWithDelta(scrollDelta, !gridState.hasLookaheadOccurred)
                        if (result != null) {
                            val approach = gridState.approachLayoutInfo
                            if (approach != null) {
                                val approachResult = approach.copyWithDelta(scrollDelta, true)
                                if (approachResult != null) {
                                    gridState.approachLayoutInfo = approachResult
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            gridState.applyMeasureResult(result, gridState.hasLookaheadOccurred, true)
                            gridState.placementScopeInvalidator.value = Unit
                            // Prefetch is told the difference between the pending amount and what
                            // remains in scrollToBeConsumed after the layout step.
                            gridState.notifyPrefetch(pending - gridState.scrollToBeConsumed, result)
                        } else {
                            // When the layout cannot simply be shifted, a remeasure is forced if a
                            // remeasurement node is attached. Prefetch then uses the current
                            // layout info.
                            val remeasurement = gridState.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as MeasureNode).forceRemeasure()
                            }
                            gridState.notifyPrefetch(
                                pending - gridState.scrollToBeConsumed,
                                gridState.layoutInfo()
                            )
                        }
                    }
                    // Any remainder above half a pixel that layout did not use is taken off the
                    // reported consumption and cleared. For example, a pending amount of -10 with
                    // -3 left gives a delta of -7, and the branch returns 7.
                    if (!(Math.abs(gridState.scrollToBeConsumed) <= 0.5f)) {
                        delta -= gridState.scrollToBeConsumed
                        gridState.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            8 -> {
                val itemVisitor = target as ItemVisitor
                val action = arg as Int

                // Forwards the item index to the visitor and returns whatever the visitor returns.
                itemVisitor.visit(action)
            }
            9 -> {
                val listState = target as ListScrollState
                // This branch is the list counterpart of the grid branch and follows the same
                // steps. It negates the drag, checks that the direction is scrollable, holds
                // sub-half-pixel amounts, tries a shifted layout, falls back to a remeasure, and
                // reports the amount consumed.
                var delta = -(arg as Float)
                var consumed = 0.0f
                // Scroll only in a direction the list can still move to
                if ((!(delta < 0.0f) || listState.canScrollForward()) &&
                    (!(delta > 0.0f) || listState.canScrollBackward())
                ) {
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions.illegalState("entered drag with non-zero pending scroll")
                    }
                    listState.scrollToBeConsumed += delta
                    // The rounding here uses roundToInt. A pending amount of -2.6 becomes a shift
                    // of -3.
                    if (Math.abs(listState.scrollToBeConsumed) > 0.5f) {
                        val pending = listState.scrollToBeConsumed
                        val scrollDelta = pending.roundToInt()
                        var result = (listState.layoutInfoState.value as ListLayoutInfo)
                            .copyWithDelta(scrollDelta, !listState.hasLookaheadOccurred)
                        if (result != null) {
                            val approach = listState.approachLayoutInfo
                            if (approach != null) {
                                val approachResult = approach.copyWithDelta(scrollDelta, true)
                                if (approachResult != null) {
                                    listState.approachLayoutInfo = approachResult
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            listState.applyMeasureResult(result, listState.hasLookaheadOccurred, true)
                            listState.placementScopeInvalidator.value = Unit
                            listState.notifyPrefetch(pending - listState.scrollToBeConsumed, result)
                        } else {
                            val remeasurement = listState.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as MeasureNode).forceRemeasure()
                            }
                            listState.notifyPrefetch(
                                pending - listState.scrollToBeConsumed,
                                listState.layoutInfo()
                            )
                        }
                    }
                    // Leftover scroll above half a pixel is removed from the reported delta and
                    // reset to zero. This keeps the precondition at the start of the next drag
                    // satisfied.
                    if (!(Math.abs(listState.scrollToBeConsumed) <= 0.5f)) {
                        delta -= listState.scrollToBeConsumed
                        listState.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            10 -> {
                val composer = target as FontWeightStyle
                val styles = arg as AttrsMerger

                // Copies every style attribute except the theme, which is set to null, so the
                // resolution does not depend on the caller's theme.
                val attrs = AttrsMerger(
                    theme = null,
                    defStyleAttr = styles.defStyleAttr,
                    defStyleRes = styles.defStyleRes,
                    textAppearanceResId = styles.textAppearanceResId,
                    textAppearanceEx = styles.textAppearanceEx
                )

                // Returns the resolved value directly from this branch.
                val result = composer.resolve(attrs).value
                return result
            }
            // Wraps the target in a DisposeHandle with code 1. Kind 12 does the same with code 3.
            // The argument is ignored in both cases.
            11 -> DisposeHandle(target, 1)
            12 -> DisposeHandle(target, 3)
            13 -> {
                val filter = target as ItemFilter?
                if (filter != null) filter.accept(arg) else true
            }
            14 -> {
                val current = target as EditCommand?
                val command = arg as EditCommand
                // Marks the current command with " > " and pads the others with three spaces, so a
                // list of these lines stays aligned.
                val prefix = if (current === command) " > " else "   "
                val description: String
                // Commit and composing-text commands show only the text length and cursor
                // position, never the text itself. Other known commands use their own toString or
                // a fixed name.
                if (command is CommitTextCommand) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.text.content.length)
                    builder.append(", newCursorPosition=")
                    description = StringBuilderFactory.appendClosing(builder, command.newCursorPosition, ')')
                } else if (command !is SetComposingTextCommand) {
                    description = when (command) {
                        is ComposingRegionCommand -> command.toString()
                        is DeleteSurroundingCommand -> command.toString()
                        is DeleteCodePointsCommand -> command.toString()
                        is SelectionCommand -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> {
                            // Commands of unrecognised classes are labelled by their simple class
                            // name. For an anonymous class, whose simpleName is null, a
                            // placeholder is used instead.
                            val simpleName = command::class.simpleName
                            "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                        }
                    }
                } else {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.text.content.length)
                    builder.append(", newCursorPosition=")
                    description = StringBuilderFactory.appendClosing(builder, command.newCursorPosition, ')')
                }
                prefix + description
            }
            15 -> {
                val entry = target as CacheEntry
                // Marks the cache entry as having errors and returns Unit. The argument is not
                // used.
                entry.hasErrors = true
                Unit
            }
            16 -> {
                val viewModel = target as ScreenViewModel
                val option = arg as StreamOption
                val uiState = viewModel.uiState
                val stream = (uiState.value as ScreenState).stream
                // Nothing happens if the current state has no stream. Otherwise the state is
                // copied with its fourth field set to false before the request task is launched in
                // the view model's scope for the chosen option.
                if (stream != null) {
                    val current = uiState.value as ScreenState
                    uiState.value = ScreenState(
                        current.isLoading,
                        current.title,
                        current.message,
                        false,
                        current.stream,
                        current.items
                    )
                    viewModel.viewModelScope.launch(
                        block = StreamRequestTask(viewModel, stream, option, null, 7)
                    )
                }
                Unit
            }
            17 -> {
                val chooser = target as TextureState
                val item = arg as ChipItem

                val selectedRoute = item.destination
                val arguments = item.arguments

                // A chip without a destination yields null, as does a destination the chooser
                // cannot resolve.
                if (selectedRoute == null) {
                    return null
                }

                arguments.read()
                val selected = chooser.resolve(selectedRoute)
                    ?: return null

                // If resolution returns the same destination, the original item is reused.
                // Otherwise a new entry is created for the resolved destination, with its default
                // arguments merged in.
                if (selected == selectedRoute) item else {
                    chooser.navigatorState().createEntry(selected, selected.withDefaults(arguments.read()))
                }
            }
            // Builds a controller and restores its saved navigation state from the bundle
            18 -> {
                val context = target as Context
                val args = arg as Bundle?

                val navController = NavHosts.createController(context)
                if (args != null) {
                    // Setting the controller's class loader before any reads lets the parcelable
                    // entries in the bundle be unmarshalled with the app's classes.
                    args.classLoader = navController.context.classLoader
                }

                val store = navController.backStackStore
                val queue = store.backStackStates

                if (args != null) {
                    val navState: Bundle? =
                        when {
                            // A navigator-state key that is present but holds null is reported and
                            // then raises a NullPointerException. A key that is absent simply
                            // leaves the navigator state null.
                            args.containsKey("android-support-nav:controller:navigatorState") -> {
                                args.getBundle("android-support-nav:controller:navigatorState")
                                    ?: run {
                                        BundleErrors.missingValue("android-support-nav:controller:navigatorState")
                                        throw NullPointerException()
                                    }
                            }
                            else -> null
                        }

                    store.navigatorState = navState

                    store.backStack =
                        when {
                            args.containsKey("android-support-nav:controller:backStack") -> {
                                val list =
                                    BundleLists.parcelableList("android-support-nav:controller:backStack", args)

                                list.toTypedArray()
                            }
                            else -> null
                        }

                    // Saved back-stack states are cleared before they are refilled, so entries
                    // from an earlier restore do not mix with the new ones.
                    queue.clear()

                    // The destination-id and back-stack-id maps are restored only when both keys
                    // exist.
                    if (args.containsKey("android-support-nav:controller:backStackDestIds") &&
                        args.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val uuids = args.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: run {
                                BundleErrors.missingValue("android-support-nav:controller:backStackDestIds")
                                throw NullPointerException()
                            }

                        val ids = args.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: run {
                                BundleErrors.missingValue("android-support-nav:controller:backStackIds")
                                throw NullPointerException()
                            }

                        var index = 0
                        // The two arrays are walked in step by index, so the id list must be at
                        // least as long as the destination-id array. An empty string id is stored
                        // as null.
                        for (uuid in uuids) {
                            val nav = if (ids[index] != "") ids[index] else null
                            store.backStackMap.put(uuid, nav)
                            index++
                        }
                    }

                    if (args.containsKey("android-support-nav:controller:backStackStates")) {
                        val ids = args.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: run {
                                BundleErrors.missingValue("android-support-nav:controller:backStackStates")
                                throw NullPointerException()
                            }

                        // Each listed id has its own key formed by appending the id after a colon.
                        // Ids whose key is missing are skipped. Each present bundle becomes one
                        // entry in a deque stored under that id.
                        for (id in ids) {
                            if (args.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val parcelableArrayList =
                                    BundleLists.parcelableList("android-support-nav:controller:backStackStates:$id", args)

                                val backStack = ArrayDeque<ChqDownloadManager>(parcelableArrayList.size)   // объём по размеру входного списка

                                for (parcelable in parcelableArrayList) {
                                    val entry = ChqDownloadManager(parcelable as Bundle)
                                    backStack.add(entry)
                                }

                                queue[id] = backStack
                            }
                        }
                    }
                }

                if (args != null) {
                    val handled = args.getBoolean("android-support-nav:controller:deepLinkHandled", false)

                    val deepLinkHandled: Boolean? =
                        if (!handled && args.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }

                    navController.deepLinkHandled = deepLinkHandled ?: false
                }

                return navController

            }
            19 -> {
                val cursor = target as CursorHandle
                val script = arg as SqlStatementHolder

                // Publishes handle info for the cursor at its current position, anchored in the
                // middle. The final argument is passed as true.
                val position = cursor.position()
                script.set(
                    HandleInfoKeys.INFO,
                    HandleInfo(
                        HandleType.Cursor,
                        position,
                        HandleAnchor.Middle,
                        true
                    )
                )
                Unit
            }
            20 -> {
                val scroller = target as TextScrollState
                var delta = arg as Float
                // The offset is clamped to 0..maximum and the branch returns the delta actually
                // applied. With offset 90, maximum 100 and a request of 25, it applies and returns
                // 10. With offset 5 and a request of -8, it returns -5.
                val offset = scroller.offset
                val newOffset = offset.get() + delta
                val maximum = scroller.maximum
                // Keep the offset within 0..maximum
                if (newOffset > maximum.get()) {
                    delta = maximum.get() - offset.get()
                } else if (newOffset < 0.0f) {
                    delta = -offset.get()
                }
                offset.set(offset.get() + delta)
                delta
            }
            21 -> {
                val container = target as EmulatorActivity
                val item = arg as IntArray

                // Passes the activity and the int array to the static handler and returns its
                // result.
                EmulatorActivity.handleIntArray(container, item)
            }
            22 -> {
                val ref = target as TypeReference
                val projection = arg as KTypeProjection
                // Kinds 22 to 24 cast the target and argument and return the result of the helper
                // they call.
                TypeReference.a(ref, projection)
            }
            23 -> {
                val future = target as CompletableFuture<*>
                val error = arg as Throwable?

                return FutureKt.a(future, error)
            }
            24 -> {
                val cont = target as JobCanceller
                val error = arg as Throwable?

                TasksKt.c(cont, error)
            }
            // Keeps only today's entries in each set preference and stores how many were kept
            25 -> {
                val tracker = target as DailyUsageTracker
                val prefs = arg as MetadataMap
                val countKey = DailyUsageTracker.COUNT_KEY
                var count = 0L
                // Only Set-valued preferences are touched. Sets that lack today's day key are
                // removed entirely, and sets that contain it are replaced by an unmodifiable set
                // holding only that key.
                for (entry in prefs.asMap().entries) {
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as PrefKey
                    val value = entry.value as Set<*>
                    // The day key is computed from the wall clock on each iteration, so a run that
                    // crosses midnight can compare sets against different days.
                    val today = tracker.dayKey(System.currentTimeMillis())
                    if (!value.contains(today)) {
                        prefs.remove(key)
                        continue
                    }
                    val elements = arrayOf<Any?>(today)
                    val set = HashSet<Any?>(1)
                    val element = elements[0]
                    Objects.requireNonNull(element)
                    if (!set.add(element)) {
                        Failures.fail(Messages.prefixed(element, "duplicate element: "))
                        return null
                    }
                    prefs.set(key, Collections.unmodifiableSet(set))
                    count += 1L
                }
                // The count is the number of sets kept. A count of zero removes the count
                // preference instead of storing 0.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs.set(countKey, count)
                }
                null
            }
            26 -> {
                val wrapper = target as MapWrapper

                val predicate = wrapper.filter

                // A wrapper without a filter accepts everything and returns true.
                if (predicate == null) {
                    return true
                }

                return predicate.accept(arg)
            }
            27 -> {
                val drawable = target as Drawable
                val metadata = arg as WorkProgressUpdater

                val picture = metadata.drawContext().canvas()

                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32. Each is truncated to an int, so a width of 100.7 gives
                // bounds 100 pixels wide.
                val width = Float.fromBits((metadata.size() shr 32).toInt()).toInt()
                val height = Float.fromBits((metadata.size() and 4294967295L).toInt()).toInt()

                drawable.setBounds(0, 0, width, height)
                // Draws the drawable from the origin onto the native canvas behind the current
                // draw context.
                drawable.draw(Canvases.nativeCanvas(picture))
                Unit
            }
            28 -> {
                val observer = target as StateObserver

                // This branch requires an active scope map and current scope, and the !!
                // assertions throw if either is missing. The read set is created lazily and
                // registered for the scope before the read is recorded, all under the observer
                // lock.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    if (reads == null) {
                        reads = ReadSet()
                        scopeMap.currentReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(arg, token, scope, reads)
                }
                Unit
            }
            else -> {
                val container = target as KeyInputNode
                val state = arg as InputEvent
                // Passes the key event to the node's handler, together with the value the node
                // reads for the CURRENT local.
                container.onEvent.invoke(state, SettingsReader.readLocal(container, UiLocals.CURRENT))
                Unit
            }
        }
    }
}
