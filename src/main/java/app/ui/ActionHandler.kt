/*
 * Routes one single-argument callback to one of many unrelated behaviours, picked by moduleIndex.
 * Each branch casts target and arg to the types it expects. It then either changes target, calls
 * into it, or builds and returns a new value. The branches cover border drawing with a cached
 * offscreen bitmap, drag-offset bookkeeping, data-store cleanup and corruption fallback,
 * serial-descriptor labels and SQL column expressions. Branches share no state except what lives
 * on target, so the caller must pair target and arg with the matching index; every branch casts
 * its inputs unchecked, and a mismatch throws at run time.
 */
package app.ui

import app.data.db.FavouriteDeleteTransaction
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import b1.CounterState
import b1.ItemRecord
import app.functions.ConstructorMarker
import com.app.mlounge.data.remote.model.IptvChannel
import com.google.android.gms.internal.measurement.i1_2
import app.compose.DisposeHandle
import e3.EventPayload
import ee.CallbackNode
import i0.RefreshAction
import j2.PlaybackState
import java.io.File
import java.io.IOException
import k0.ValueChange
import app.state.ActionDispatcher
import app.state.AdultViewModel
import app.state.BrowseViewModel
import app.state.ChannelListViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import l3.Dimension
import o2.NodeState
import okhttp3.internal.cache.DiskLruCache
import p0.ListenerHolder
import app.util.AppUtils
import r0.ScrollDispatcher
import app.util2.LayoutUtils
import animation.AnimationEntry
import animation.AnimationSpecs
import animation.NotificationParams
import animation.SwitchFunction
import app.serialization.GeneratedSerialDescriptor
import app.gesture.DragMode
import app.gesture.TextLayoutState
import u.BackgroundModifiers
import u.ListReducer
import u.PathCache
import u.SelectionReducer
import u.SliderNode
import u.StepperState
import u4.CorruptionError
import u4.DataStore
import u4.DataStoreHolder
import u4.DataStoreStateA
import u4.FileDataStore
import u4.StoreScope
import uh.TreeNode
import v1.Progress
import v1.RoundedRect
import v1.SizeMath
import app.player.SwitchNode
import app.player.TaskRunner
import w1.BitmapConfigUtil
import w1.BitmapFormat
import w1.BrushDefaults
import w1.BrushSpec
import w1.Color2
import w1.ColorFilterSpec
import w1.ImageSpec
import w1.Logger2
import w1.PathBuilder
import w1.PathFactory
import w1.ShaderBrush
import w1.TextSpec
import xg.SessionState
import y0.DialogHost
import y0.ListHost
import y0.SliderMath
import y1.BitmapDrawScope
import y1.DrawStyles
import y1.DrawingScope
import y1.StrokeStyle
import zh.PathNode
import zh.PathResultHandler
import kotlin.math.ceil
import kotlin.math.min

// One Function1 implementation shared by several call sites; moduleIndex selects the behaviour.
class ActionHandler(
    val target: Any?,
    val moduleIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Wraps another ActionHandler so that branch 1 can forward payloads to it. The marker argument
     * is ignored.
     */
    constructor(handler: ActionHandler?, marker: ConstructorMarker?) : this(handler, 1)

    /**
     * Returns Unit for branches that only cause side effects, and a built object, string, Boolean,
     * number or null for the others.
     */
    override fun invoke(arg: Any?): Any? {
        return when (moduleIndex) {

            // Here the roles are reversed: target holds the value and arg is the callback that
            // receives it.
            0 -> {
                val value = target as ValueChange
                @Suppress("UNCHECKED_CAST")
                val callback = arg as Function1<Any?, Any?>
                callback(value)
                Unit
            }

            // Forwards the node's payload to the wrapped handler and returns true only when the
            // node has the expected type. Any other node, including null, logs an error and yields
            // null.
            1 -> {
                val target = target as ActionHandler
                val node = arg as NodeState?
                if (node !is ApiService) {
                    Logger2.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                } else {
                    target.invoke(node.payload)
                    true
                }
            }

            2 -> DiskLruCache.b(target as DiskLruCache, arg as IOException)

            // Returns a new DisposeHandle over the holder. The record is only type-checked and may
            // be null here, whereas branches 5, 7 and 25 cast it as non-null and so throw on a
            // null record.
            3 -> {
                target as ListenerHolder
                arg as ItemRecord?
                DisposeHandle(target, 9)
            }

            4 -> {
                (target as ScrollDispatcher).dispatch(arg as EventPayload)
                Unit
            }

            5 -> {
                target as AdultViewModel
                arg as ItemRecord
                DisposeHandle(target, 13)
            }

            // Passes the entry's current value and its velocity, mapped through the default key's
            // mapper, to the two-argument callback stored in target.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function2<Any?, Any?, Any?>
                val key = AnimationSpecs.defaultKey
                val entry = arg as AnimationEntry
                callback(
                    entry.valueState.value,
                    key.mapper.invoke(entry.velocity),
                )
                Unit
            }

            7 -> {
                target as BrowseViewModel
                arg as ItemRecord
                DisposeHandle(target, 14)
            }

            // Builds a "name: serialName" label for element index arg. For example, index 0 with
            // name id and a descriptor whose serialName is X gives "id: X".
            8 -> {
                target as GeneratedSerialDescriptor
                target.names[arg as Int] + ": " + target.elementDescriptors[arg].serialName()
            }

            // Moves the selection to the event position only while the field has focus, has
            // non-empty text and has a laid-out result. The event is consumed only in that case.
            9 -> {
                target as CallbackNode
                val state = arg as PlaybackState
                val timeMs = state.position
                val i = target.textState as TextLayoutState
                val textLayoutResult = i.layoutResult
                if (i.hasFocus() && i.currentValue().content.text.isNotEmpty()
                    && textLayoutResult != null && textLayoutResult.layout() != null
                ) {
                    target.updateSelection(i.currentValue(), timeMs, false, DragMode.DEFAULT)
                    state.consume()
                }
                Unit
            }

            // Stores the given database on the transaction state, replacing whatever was there.
            10 -> {
                (target as app.transaction.TransactionState).database = arg as e9.SqlDatabase
                Unit
            }

            // Draws a border of borderWidth along borderShape's outline using borderBrush. It
            // picks a strategy by the outline's concrete type: a general path, a rounded rectangle
            // or a plain rectangle.
            11 -> {
                target as SliderNode
                val drawScope = arg as t1.DrawScope
                val strokeWidth = target.borderWidth
                // Both the density-scaled stroke and the smaller side must pass these checks. A
                // negative stroke, or a layout whose smaller side is zero, goes to the
                // SwitchFunction(18) fallback at the end.
                if (drawScope.density() * strokeWidth >= 0f
                    && SizeMath.minDimension(drawScope.params.size()) > 0f
                ) {
                    // A width equal to zero becomes a one-pixel hairline. Otherwise the
                    // density-scaled width is rounded up, so 1.5 at density 2 gives 3 px and 1.2
                    // at density 2 gives 3 px as well.
                    val rawStrokePx = if (Dimension.isEqual(target.borderWidth, 0f)) {
                        1f
                    } else {
                        ceil(drawScope.density() * target.borderWidth)
                    }
                    val minDimension = SizeMath.minDimension(drawScope.params.size())
                    // Caps the stroke at half the smaller side, rounded up. On a 10 by 4 px area,
                    // a 5 px stroke becomes 2 px; on a 10 by 5 area, it becomes 3 px.
                    val strokeWidthPx = min(rawStrokePx, ceil(minDimension / 2))
                    val halfStroke = strokeWidthPx / 2
                    // Offset(halfStroke, halfStroke) packed into a long
                    val offset = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits. Both shrink by one full stroke, which matches the half-stroke
                    // offset on each side.
                    val insetWidth =
                        Float.fromBits((drawScope.params.size() shr 32).toInt()) - strokeWidthPx
                    val insetHeight =
                        Float.fromBits((drawScope.params.size() and 0xffffffffL).toInt()) - strokeWidthPx
                    // Size(insetWidth, insetHeight) packed into a long
                    val size = (insetHeight.toRawBits().toLong() and 0xffffffffL) or
                        (insetWidth.toRawBits().toLong() shl 32)
                    // The border counts as tiny when two strokes exceed the smaller side. For
                    // example, a 5 px side with a capped 3 px stroke gives 6 > 5. Tiny borders are
                    // drawn as filled shapes or direct paths instead of insets.
                    val doubledStroke = strokeWidthPx * 2
                    val isTinySize =
                        doubledStroke > SizeMath.minDimension(drawScope.params.size())
                    // The outline is built for the current size, layout direction and density. Its
                    // runtime type selects one of the branches below.
                    val brush = target.borderShape.createOutline(
                        drawScope.params.size(), drawScope.params.layoutDirection, drawScope
                    )
                    // When this brush is present, bitmapConfig changes from 0 to 1 and an
                    // iconFilter is built. When it is null, both stay at their defaults.
                    val colorFilter = target.borderBrush
                    when (brush) {
                        is ShaderBrush -> {
                            // A tiny general outline is drawn straight through ActionDispatcher
                            // and skips the bitmap cache entirely.
                            if (isTinySize) {
                                drawScope.onDraw(
                                    ActionDispatcher(
                                        19,
                                        brush,
                                        colorFilter,
                                    )
                                )
                            } else {
                                // The tint is the brush color forced to full alpha, wrapped in a
                                // ColorFilterSpec.
                                var bitmapConfig = 0
                                val iconFilter = if (colorFilter != null) {
                                    val color = Color2.withAlpha(1f, colorFilter.color)
                                    bitmapConfig = 1
                                    ColorFilterSpec(color, 5)
                                } else {
                                    null
                                }
                                // The offscreen image covers only the outline's bounds. Its top
                                // and left are used later to translate drawing into bitmap
                                // coordinates.
                                val bounds = brush.path.bounds()
                                val top = bounds.top
                                val left = bounds.left
                                // The cache holder and its path are created lazily once and then
                                // reused. The path is reset on each draw so that no earlier
                                // outline remains in it.
                                if (target.borderCache == null) target.borderCache = PathCache()
                                val pathCache = target.borderCache!!
                                val unbaked = pathCache.path
                                    ?: PathFactory.create().also { pathCache.path = it }
                                // Rebuilds the cached path from the bounds rectangle and combines
                                // it with the outline through op. The result is drawn in the
                                // second, scaled pass.
                                unbaked.reset()
                                PathBuilder.addRect(unbaked, bounds)
                                unbaked.op(unbaked, brush.path, 0)
                                // ref carries the finished image into the draw callback and is set
                                // only after rendering completes.
                                val ref = Ref.ObjectRef<Any?>()

                                // Packed integer size of the path bounds
                                val cropW = ceil(bounds.right - left).toInt()
                                // Bounds are rounded up and packed with width high and height low.
                                // For example, a bounds width of 10.2 and height of 4 give 11 and
                                // 4.
                                val srcSize =
                                    (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                        (cropW.toLong() shl 32)

                                val bitmapCache = target.borderCache!!
                                var paint = bitmapCache.image
                                var bitmap = bitmapCache.canvas
                                val currentFormat = if (paint != null) {
                                    BitmapFormat(BitmapConfigUtil.toFormat(paint.bitmap.config))
                                } else {
                                    null
                                }
                                // If no image exists, or the cached format value is non-zero, the
                                // format must equal bitmapConfig. A cached image whose format
                                // value is 0 is accepted without comparison.
                                val formatMatches =
                                    if (currentFormat == null || currentFormat.value != 0) {
                                        val format = if (paint != null) {
                                            BitmapFormat(BitmapConfigUtil.toFormat(paint.bitmap.config))
                                        } else {
                                            null
                                        }
                                        format != null && bitmapConfig == format.value
                                    } else {
                                        true
                                    }

                                // A new bitmap is made only when none is cached, when the bounds
                                // size exceeds the cached one, or when the format does not match.
                                // A larger cached bitmap is kept.
                                if (paint == null || bitmap == null ||
                                    (srcSize shr 32).toInt() > paint.bitmap.width ||
                                    (srcSize and 0xffffffffL).toInt() > paint.bitmap.height ||
                                    !formatMatches
                                ) {
                                    // The new image and its canvas replace the cached pair, sized
                                    // to the packed bounds and created with the chosen config.
                                    paint = BrushDefaults.createImage(
                                        (srcSize shr 32).toInt(),
                                        (srcSize and 0xffffffffL).toInt(),
                                        bitmapConfig,
                                    )
                                    bitmapCache.image = paint
                                    bitmap = BrushDefaults.createCanvas(paint)
                                    bitmapCache.canvas = bitmap
                                }

                                // A reusable offscreen draw scope is created once and kept in the
                                // cache alongside the image.
                                val drawContext = bitmapCache.drawScope
                                    ?: BitmapDrawScope().also { bitmapCache.drawScope = it }
                                val canvasContext = drawContext.context
                                val params = drawContext.params
                                val drawSize = AppUtils.toSize(srcSize)
                                val layoutDirection = drawScope.params.layoutDirection
                                // The shared scope's density, direction, canvas and size are
                                // saved, pointed at this bitmap, and restored after drawing. This
                                // leaves the scope as it was for its next use.
                                val previousDensity = params.density
                                val previousLayoutDirection = params.layoutDirection
                                val previousCanvas = params.canvas
                                val previousSize = params.size
                                params.density = drawScope
                                params.layoutDirection = layoutDirection
                                params.canvas = bitmap
                                params.size = drawSize
                                bitmap.save()
                                // Paints a rectangle in Color2.defaultColor over the full draw
                                // size before the outline is drawn.
                                DrawingScope.drawRect(
                                    drawContext,
                                    Color2.defaultColor,
                                    0L,
                                    drawSize,
                                    0f,
                                    58,
                                )
                                // Translating by the negated bounds origin maps the outline's
                                // top-left onto the bitmap origin. The finally block reverses it
                                // even if a draw call throws.
                                val translateX = -left
                                val translateY = -top
                                (canvasContext.transform as NotificationParams).translate(translateX, translateY)
                                try {
                                    // Strokes the outline at twice the border width.
                                    DrawingScope.drawPath(
                                        drawContext,
                                        brush.path,
                                        colorFilter,
                                        0.0f,
                                        StrokeStyle(doubledStroke),
                                        52,
                                    )
                                    // Scaling by (w+1)/w and (h+1)/h about the center enlarges the
                                    // second path by about one pixel overall. For example, a 100
                                    // px wide bitmap scales by 1.01 horizontally.
                                    val legacyScaleX =
                                        (Float.fromBits((drawContext.size() shr 32).toInt()) + 1f) /
                                            Float.fromBits((drawContext.size() shr 32).toInt())
                                    val legacyScaleY =
                                        (Float.fromBits((drawContext.size() and 0xffffffffL).toInt()) + 1f) /
                                            Float.fromBits((drawContext.size() and 0xffffffffL).toInt())
                                    val center = drawContext.center()
                                    // The canvas save and the saved size are restored in finally,
                                    // so the scale never carries into later drawing.
                                    val savedSize = canvasContext.getSize()
                                    canvasContext.getCanvas().save()
                                    try {
                                        (canvasContext.transform as NotificationParams).scale(
                                            legacyScaleX,
                                            legacyScaleY,
                                            center,
                                        )
                                        DrawingScope.drawPath(
                                            drawContext,
                                            unbaked,
                                            colorFilter,
                                            0.0f,
                                            null,
                                            28,
                                        )
                                    } finally {
                                        canvasContext.getCanvas().restore()
                                        canvasContext.setSize(savedSize)
                                    }
                                } finally {
                                    (canvasContext.transform as NotificationParams).translate(-translateX, -translateY)
                                }
                                bitmap.restore()
                                params.density = previousDensity
                                params.layoutDirection = previousLayoutDirection
                                params.canvas = previousCanvas
                                params.size = previousSize
                                // Uses Android's prepareToDraw hint once the pixels are final. The
                                // image is then published through ref and drawn at the bounds with
                                // the optional tint.
                                paint.bitmap.prepareToDraw()
                                ref.element = paint
                                drawScope.onDraw(
                                    FavouriteDeleteTransaction(
                                        bounds,
                                        ref,
                                        srcSize,
                                        iconFilter,
                                    )
                                )
                            }
                        }

                        is ImageSpec -> {
                            // Takes the single-stroke path when th.Icons.isSimple accepts the
                            // rect. In that case only the top-left radius, the half-stroke offset
                            // and the inset size are passed on.
                            val roundRect = brush.roundRect
                            if (th.Icons.isSimple(roundRect)) {
                                val topLeftRadius = roundRect.topLeftRadius
                                val style = StrokeStyle(strokeWidthPx)
                                drawScope.onDraw(
                                    SelectionReducer(
                                        isTinySize,
                                        colorFilter,
                                        topLeftRadius,
                                        halfStroke,
                                        strokeWidthPx,
                                        offset,
                                        size,
                                        style,
                                    )
                                )
                            } else {
                                // For other rounded rects, the cached path holds the outer shape.
                                // A tiny border keeps only that outer shape.
                                if (target.borderCache == null) target.borderCache = PathCache()
                                val pathCache = target.borderCache!!
                                val unbaked = pathCache.path
                                    ?: PathFactory.create().also { pathCache.path = it }
                                unbaked.reset()
                                PathBuilder.addRoundRect(unbaked, roundRect)
                                // For a normal border, an inner rounded rect is built and combined
                                // into the cached path. Its first two values are the stroke width,
                                // and the next two are the outer width and height minus one
                                // stroke, so a 100 px wide rect with a 4 px stroke passes 4 and
                                // 96.
                                if (!isTinySize) {
                                    val roundRectPath = PathFactory.create()
                                    val innerWidth = roundRect.right - roundRect.left - strokeWidthPx
                                    val innerHeight = roundRect.bottom - roundRect.top - strokeWidthPx
                                    // Each corner radius is reduced by insetRadius for the stroke
                                    // width. Note that the RoundedRect below takes the corners in
                                    // the order topLeft, topRight, bottomRight, bottomLeft.
                                    val topLeft = BackgroundModifiers.insetRadius(
                                        strokeWidthPx,
                                        roundRect.topLeftRadius
                                    )
                                    val topRight = BackgroundModifiers.insetRadius(
                                        strokeWidthPx,
                                        roundRect.topRightRadius
                                    )
                                    val bottomLeft = BackgroundModifiers.insetRadius(
                                        strokeWidthPx,
                                        roundRect.bottomLeftRadius
                                    )
                                    val bottomRight = BackgroundModifiers.insetRadius(
                                        strokeWidthPx,
                                        roundRect.bottomRightRadius
                                    )
                                    PathBuilder.addRoundRect(
                                        roundRectPath,
                                        RoundedRect(
                                            strokeWidthPx,
                                            strokeWidthPx,
                                            innerWidth,
                                            innerHeight,
                                            topLeft,
                                            topRight,
                                            bottomRight,
                                            bottomLeft,
                                        ),
                                    )
                                    unbaked.op(unbaked, roundRectPath, 0)
                                }
                                drawScope.onDraw(
                                    ActionDispatcher(
                                        18,
                                        unbaked,
                                        colorFilter,
                                    )
                                )
                            }
                        }

                        is BrushSpec -> {
                            // A plain rectangle is drawn once. When tiny, it is filled over the
                            // full size at offset 0; otherwise it is stroked at the half-stroke
                            // offset with the inset size.
                            drawScope.onDraw(
                                ListReducer(
                                    colorFilter,
                                    if (isTinySize) 0L else offset,
                                    if (isTinySize) drawScope.params.size() else size,
                                    if (isTinySize) DrawStyles.fill else StrokeStyle(strokeWidthPx),
                                )
                            )
                        }

                        else -> {
                            i1_2.b()
                            null
                        }
                    }
                } else {
                    drawScope.onDraw(SwitchFunction(18))
                }
            }

            // Ors in each visited node's active flag, so once it becomes true it stays true.
            // Returning the negation gives true until the first active node and false from then
            // on; nodes inactive, active, inactive return true, false, false.
            12 -> {
                target as Ref.BooleanRef
                val node = arg as NodeState?
                target.element = target.element || (node as SwitchNode).active
                !target.element
            }

            // Applies a drag delta to an offset clamped to 0..max and carries the fraction in
            // remainder. With offset 10, delta 2.7 and remainder 0.4, the target 13.1 is in range:
            // the offset becomes 13, remainder about 0.1, and 2.7 is returned. With max 12, the
            // target clamps to 12: the offset becomes 12, remainder 0, and 2.0 is returned.
            13 -> {
                target as StepperState
                val delta = arg as Float
                val current = target.offsetState
                val desiredDelta =
                    current.getValue() + delta + target.remainder
                val maxValue = desiredDelta.coerceIn(
                    0.0f, target.maxState.getValue().toFloat()
                )
                val consumedAll = desiredDelta == maxValue
                val adjusted = maxValue - current.getValue()
                val variance = Math.round(adjusted)
                current.setValue(current.getValue() + variance)
                target.remainder = adjusted - variance.toFloat()
                if (consumedAll) arg else adjusted
            }

            // A non-null error is offered to the events channel as a failed state. The store is
            // closed only if the lazy storage was already created, so this callback never forces
            // its creation.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = target as StoreScope<Any>
                val lazyFile = scope.storage
                val error = arg as Throwable?
                if (error != null) {
                    scope.events.offer(DataStoreStateA(error))
                }
                if (lazyFile.isInitialized()) {
                    val liveFile = lazyFile.value as DataStoreHolder
                    (liveFile as DataStore<*>).close()
                }
                Unit
            }

            // Creates a file-backed store that runs in the coroutine context of the given scope.
            15 -> {
                target as CoroutineScope
                arg as File
                FileDataStore(target.coroutineContext, arg)
            }

            16 -> {
                // Assigns the tree node's items to the holder.
                target as TreeNode
                val holder = arg as app.serialization.SerialHolder
                holder.items = target.items
                Unit
            }

            17 -> {
                // Uses the same label format as branch 8, read through elementNames and
                // elementDescriptor. For example, index 2 named age gives "age: " followed by that
                // element's serialName.
                target as uh.SerialDescriptors
                val i = arg as Int
                target.elementNames[i] + ": " + target.elementDescriptor(i).serialName()
            }

            // Runs the refresh action for any playback event, including null, without inspecting
            // the event.
            18 -> {
                target as RefreshAction
                arg as PlaybackState?
                target()
                Unit
            }

            // Converts the progress value using the runner's start and end and wraps the result in
            // a new Progress.
            19 -> {
                target as TaskRunner
                val size = arg as Progress
                val result = target.convert(
                    target.start, size.value, target.end,
                )
                Progress(result)
            }

            20 -> {
                target as ChannelListViewModel
                target.selectChannel(arg as IptvChannel)
                Unit
            }

            // Logs the corruption error as a warning and returns a new SessionState. That state
            // uses a session built by the factory from null and sets its other two fields to null.
            21 -> {
                target as xg.SessionRepository
                val error = arg as CorruptionError
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session data DataStore",
                    error,
                )
                val defaultSession =
                    target.sessionFactory.productionAssignmentImpl(null)
                SessionState(defaultSession, null, null)
            }

            // Scales the effect by the ratio of scaled to base extent at the animator's current
            // value and anchors it at SliderMath.origin. The ratio falls back to 1 when the base
            // extent is 0, which avoids dividing by zero.
            22 -> {
                target as animation.ScrollAnimator
                val effect = arg as TextSpec
                val animatedValue = (target.currentValue() as Number).toFloat()
                val legacyScale = SliderMath.scaledExtent(effect, animatedValue)
                val legacyRadius = SliderMath.baseExtent(effect, animatedValue)
                val ratio = if (legacyRadius == 0f) {
                    1f
                } else {
                    legacyScale / legacyRadius
                }
                effect.setScale(ratio)
                effect.setOrigin(SliderMath.origin)
                Unit
            }

            // Shows the dialog immediately, then returns a handle over it; the record is ignored
            // and may be null.
            23 -> {
                target as DialogHost
                arg as ItemRecord?
                target.show()
                DisposeHandle(target, 17)
            }

            // Stores the high 32 bits of the packed size in the counter and ignores the low 32
            // bits. A value packed as (300 shl 32) or 200 stores 300.
            24 -> {
                (target as CounterState).setValue(((arg as
                        l3.IntSize).value shr 32).toInt())
                Unit
            }

            25 -> {
                target as ExoPlayer
                arg as ItemRecord
                DisposeHandle(target, 18)
            }

            26 -> {
                target as ListHost
                arg as ItemRecord?
                DisposeHandle(target, 19)
            }

            // Returns an SQL expression for one column. Names in the set come back backticked, for
            // example `title`. Otherwise: NOT NULL primary keys give NULL, profileId gives
            // 'default_profile', INTEGER and REAL give 0, and any other type gives ''.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val unmodifiablePrimaryKeys = target as LinkedHashSet<String>
                val column = arg as app.database2.ColumnInfo
                val columnName = column.name
                when {
                    // The set is checked first, so a listed profileId or primary-key column is
                    // still emitted by name.
                    columnName in unmodifiablePrimaryKeys -> {
                        LayoutUtils.concat3("`", columnName, "`")
                    }

                    column.notNull && column.primaryKey -> {
                        "NULL"
                    }

                    columnName == "profileId" -> {
                        "'default_profile'"
                    }

                    else -> {
                        val type = column.type
                        if (type == "INTEGER" || type == "REAL") {
                            "0"
                        } else {
                            "''"
                        }
                    }
                }
            }

            else -> {
                // Every index outside 0..27, including negative ones, reports the path node to the
                // handler under the label listRecursively.
                target as PathResultHandler
                target.onPathResult(arg as PathNode, "listRecursively")
            }
        }
    }
}
