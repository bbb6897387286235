/*
 * Routes a single-argument call to one of thirty bodies chosen by an integer kind, each casting
 * the two stored captures and the call argument to the types that body expects. The bodies cover
 * channel mapping, regex span tracking, lifecycle and transition registration, list and grid item
 * setup, drawing, drag and scroll handling, flow emission and database inserts. The class keeps no
 * state of its own; several bodies change the captured objects instead. A capture or argument of
 * the wrong type fails with a ClassCastException at its cast.
 */
package app.state

import androidx.lifecycle.LifecycleOwner
import app.animation.DeferredAnimation
import app.animation.PressTracker
import app.animation.RepeatingAnimation
import app.animation.RepeatingTransition
import app.animation.StateTransition
import app.animation.TransitionAnimation
import app.callbacks.DisposeAction
import app.collections.ItemVector
import app.composition.RecomposableLambda
import app.config.EntryWriter
import app.config3.SavedEntry
import app.config3.SavedEntryDao
import app.config3.SavedItem
import app.config3.SavedItemDao
import app.config3.SavedRecord
import app.config3.SavedRecordDao
import app.db.DbConnection
import app.drawing.DrawHelpers
import app.effects.DisposeStub
import app.geometry.PackedOffsets
import app.graphics.BrushFill
import app.graphics.OutlineShape
import app.graphics.ShapePath
import app.grid.GridContentScope
import app.interaction.CancelledEvent
import app.interaction.InteractionEmitter
import app.interaction.StoppedEvent
import app.items.ContentTypeLambda
import app.items.IndexedKeyLambda
import app.items.ItemContentLambda
import app.keys.KeySelector
import app.lazylist.ListContentScope
import app.metadata.MetadataMap
import app.alnezo.ui.TransitionUpdateLambda
import app.net.AppLanguage
import app.net.AppLogger
import app.savedstate.LifecycleCallback
import app.painter.LoadError
import app.playback2.ActionHandler
import app.player.DragDelta
import app.player.DraggableNode
import app.player.FlingAccumulator
import app.player.PressEvent
import app.player.ScrollAxis
import app.player.ScrollByHandler
import app.player.ScrollableConfig
import app.render.LayerDrawer
import app.savedstate.CounterState
import app.savedstate.ReadableValue
import app.savedstate.WritableValue
import app.scheduling.FutureKt
import app.scheduling.HandlerContext
import app.scheduling.ResumeRunnable
import app.scroll.ScrollHandle
import app.scroll.ScrollOps
import app.sheets.CloseableSheet
import app.ui.games.ItemKeyLambda
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvChannel
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import diskcache.DiskLruCache

/** Single-argument callbacks sharing one class; [kind] selects the body, [first] and [second] are its captures. */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Only channels whose source is in this list are mapped; any other channel yields null
            // so the caller can drop it.
            val sources = first as List<*>
            val owner = second as EmptyStringContinuationB
            val channel = p1 as NtvChannel
            // A channel with no source counts as "cdnlive", so it passes only when that name is in
            // the list.
            val source = channel.source ?: "cdnlive"
            if (sources.contains(source)) {
                val name = channel.name ?: "Unknown"
                val safeName = name.replace('|', ' ')
                val id = channel.id ?: ""
                val logo = channel.logo ?: ""
                val url = "ntv://$safeName|$id|$source|$logo"
                // The resolver gets the unmodified name, not the pipe-free one used in the url.
                val resolved = owner.resolver.resolve(name, source)
                // A resolved pair takes priority; otherwise the channel's own link is used with
                // its domain swapped. If neither exists, the stream url is null.
                val streamUrl = resolved?.first ?: channel.link?.replace("dlhd.link", "dlhd.st")
                // The header value comes only from the resolver and is null whenever the channel's
                // own link is used.
                val headerValue = resolved?.second
                IptvChannel(name, url, channel.logo, source, "ntv", streamUrl, headerValue)
            } else {
                null
            }
        }
        1 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, p1)
        2 -> HandlerContext.M(first as HandlerContext, second as ResumeRunnable, p1 as Throwable)
        3 -> FutureKt.b(first as CompletableFuture<*>, second as Deferred<*>, p1 as Throwable)
        4 -> {
            val writer = first as EntryWriter
            val value = second as String
            val map = p1 as MetadataMap
            // The value goes into the map under the writer's key before the map is passed to
            // write, so the written map already holds it.
            map[EntryWriter.KEY] = value
            writer.write(map, value)
            null
        }
        5 -> {
            val owner = first as LifecycleOwner
            val state = second as CounterState
            val callback = LifecycleCallback(state, 2)
            // The observer is registered immediately, and the returned DisposeAction is built from
            // the same owner and observer.
            owner.lifecycle.addObserver(callback)
            DisposeAction(7, owner, callback)
        }
        6 -> {
            val language = first as AppLanguage
            val onSelect = second as Function1<*, *>
            val scope = p1 as ListContentScope
            val languages = AppLanguage.languages
            val keySelector = KeySelector(5)
            // The item count is read once, and the key, content-type and content lambdas all index
            // into this same language list. The current language and onSelect are passed to every
            // item's content.
            val size = languages.size
            val keyLambda = IndexedKeyLambda(25, keySelector, languages)
            val typeLambda = ContentTypeLambda(26, languages)
            val content = ItemContentLambda(languages, language, onSelect, 4)
            scope.items(size, keyLambda, typeLambda, RecomposableLambda(true, 802480018, content))
            Unit
        }
        7 -> {
            val imageUrl = first as String
            val failed = second as WritableValue
            val error = p1 as LoadError
            AppLogger.logError("ProfileAvatar", "Image load error for $imageUrl", error.result.throwable)
            // The failure is logged with the image url and the loader's throwable before the flag
            // is set, so readers of the flag see true only after the log call.
            failed.value = true
            Unit
        }
        8 -> DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, p1 as IOException)
        9 -> {
            val start = first as Ref.IntRef
            val end = second as Ref.IntRef
            val result = p1 as MatchResult
            // Only the first match sets start, while every match moves end to one past its last
            // index. For example, matches spanning 3..5 and then 10..12 leave start at 3 and end
            // at 13.
            if (start.element == -1) {
                start.element = result.range.first
            }
            end.element = result.range.last + 1
            ""
        }
        10 -> {
            val transition = first as RepeatingTransition
            val animation = second as RepeatingAnimation
            transition.animations.add(animation)
            // The flag is raised after the add, so the requested refresh already sees the new
            // animation in the list.
            transition.refreshNeeded.value = true
            DisposeAction(10, transition, animation)
        }
        11 -> {
            val scope = first as CoroutineScope
            val transition = second as StateTransition
            // UNDISPATCHED runs the update coroutine on the current thread until its first
            // suspension, before this call returns.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = TransitionUpdateLambda(transition, null))
            DisposeStub(1)
        }
        12 -> {
            val transition = first as StateTransition
            val animation = second as TransitionAnimation
            // The returned DisposeAction carries the same transition and animation that were just
            // added.
            transition.animations.add(animation)
            DisposeAction(13, transition, animation)
        }
        13 -> {
            val transition = first as StateTransition
            val child = second as StateTransition
            // The child is added before the DisposeAction holding the same pair is returned.
            transition.children.add(child)
            DisposeAction(11, transition, child)
        }
        // Nothing is registered here; the pair is only wrapped in a DisposeAction.
        14 -> DisposeAction(12, first as StateTransition, second as DeferredAnimation)
        15 -> {
            val job = first as Job
            val channel = second as ProducerScope<Any?>
            // The job is cancelled before the value is offered. trySend never suspends, and its
            // result is ignored, so a full or closed channel silently drops the value.
            job.cancel()
            channel.trySend(p1)
            Unit
        }
        16 -> {
            val onDismiss = first as Function0<*>
            val shouldClose = second as Function0<*>?
            val sheet = p1 as CloseableSheet
            // onDismiss always runs first. The sheet then closes when no shouldClose check is
            // given or when the check returns true.
            onDismiss()
            if (if (shouldClose != null) shouldClose() as Boolean else true) {
                sheet.close()
            }
            Unit
        }
        17 -> {
            (first as InteractionEmitter).send(second as CancelledEvent)
            Unit
        }
        18 -> {
            val path = first as ShapePath
            val brush = second as BrushFill
            val drawer = p1 as LayerDrawer
            // The layer's own content is drawn first, so the filled path is painted over it.
            drawer.drawContent()
            DrawHelpers.drawPath(drawer, path, brush, 0.0f, null, 60)
            Unit
        }
        19 -> {
            val shape = first as OutlineShape
            val brush = second as BrushFill
            val drawer = p1 as LayerDrawer
            drawer.drawContent()
            // This works like kind 18 but takes the path from the outline shape.
            DrawHelpers.drawPath(drawer, shape.path, brush, 0.0f, null, 60)
            Unit
        }
        20 -> {
            (first as InteractionEmitter).send(second as StoppedEvent)
            Unit
        }
        21 -> {
            val file = first as File
            val channel = second as ProducerScope<Unit>
            // A null argument never matches, because a File name is never null.
            if ((p1 as String?) == file.name) {
                // trySendBlocking may block the calling thread until the channel accepts the Unit.
                channel.trySendBlocking(Unit)
            }
            Unit
        }
        22 -> {
            val items = first as ReadableValue
            val onAction = second as Function2<*, *, *>
            val scope = p1 as GridContentScope
            // The size is taken from the list current at this call; the key and content lambdas
            // keep the readable value itself.
            val size = (items.value as List<*>).size
            val keyLambda = ItemKeyLambda(items, 0)
            val handler = ActionHandler(1, onAction, items)
            GridContentScope.addItems(size, scope, RecomposableLambda(true, -1132948120, handler), keyLambda)
            Unit
        }
        23 -> {
            ((first as PressTracker).interactions as ItemVector).remove(second as PressEvent)
            Unit
        }
        24 -> {
            val handle = first as ScrollHandle
            val node = second as DraggableNode
            val scaled = PackedOffsets.times(1.0f, (p1 as DragDelta).offset)
            val axis = node.axis
            // The packed value holds two floats in 64 bits. A vertical axis takes the low 32 bits,
            // any other axis the high 32 bits, and Float.fromBits turns those bits back into the
            // float delta.
            val delta = Float.fromBits((if (axis == ScrollAxis.Vertical) 0xffffffffL and scaled else scaled shr 32).toInt())
            val model = handle.state
            // The adjusted delta from the model is written into the model's position.
            ScrollOps.update(model.position, model.adjust(delta))
            Unit
        }
        25 -> {
            val scroller = first as ScrollByHandler
            val config = second as ScrollableConfig
            val drag = p1 as DragDelta
            // An inverted drag flips the offset's sign before scrolling. The copy step depends on
            // the axis, 1 for horizontal and 2 otherwise.
            val sign = if (drag.inverted) -1.0f else 1.0f
            val offset = drag.offset
            scroller.scrollBy(
                1,
                PackedOffsets.times(
                    sign,
                    if (config.axis == ScrollAxis.Horizontal) PackedOffsets.copyWith(offset, 0.0f, 1) else PackedOffsets.copyWith(offset, 0.0f, 2)
                )
            )
            Unit
        }
        26 -> {
            val accumulator = first as FlingAccumulator
            val onDelta = second as Function1<Any?, Any?>
            val pending = accumulator.pendingDelta
            // The pending delta is read and zeroed before onDelta runs. The callback gets
            // everything accumulated so far, and later drags start counting again from 0.
            accumulator.pendingDelta = 0.0f
            onDelta(pending)
            Unit
        }
        27 -> {
            (first as SavedEntryDao).insertAdapter.insert(p1 as DbConnection, second as SavedEntry)
            Unit
        }
        28 -> {
            (first as SavedItemDao).insertAdapter.insert(p1 as DbConnection, second as SavedItem)
            Unit
        }
        else -> {
            (first as SavedRecordDao).insertAdapter.insert(p1 as DbConnection, second as SavedRecord)
            Unit
        }
    }
}
