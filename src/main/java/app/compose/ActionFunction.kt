/*
 * Packs five untyped captured values and a kind number into one function object, so each call
 * casts them back and runs the branch for that kind: registering a result launcher, drawing a text
 * cursor, restoring back-stack entries, adding list rows, configuring a text input session, or
 * accumulating a drag delta. Kind 0 returns a DisposeHandle of kind 0, which unregisters the key
 * registered here. The drag branch returns whether a delta was consumed, and the others return
 * Unit. The values must be passed in the order each branch casts them, or invoke fails with a
 * ClassCastException.
 */
package app.compose

import android.graphics.Paint
import android.graphics.PathEffect
import android.os.Bundle
import callbacks.MultiCallback
import composable.ComposableBlock
import contract.ResultContract
import geometry.Bounds
import gestures.DeltaChecks
import gestures.DragDelta
import gestures.DragTracker
import gestures.ScrollLogic
import graphics.PaintBrush
import graphics.Paints
import graphics.TintFilter
import input.FieldValue
import input.ImeSettings
import input.OffsetMap
import keys.KeyHandler
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import lambdas.ListLambda
import lazy.ListScope
import nav.BackStackItem
import navhost.StateRestorer
import node.NodeDrawScope
import node.NodeLocals
import platform.PlatformLocals
import platform.ViewSettings
import result.LauncherResult
import result.RegisteredCallback
import result.RegisteredLauncher
import result.ResultRegistry
import rows.RowContent
import runtime.ValueState
import state.StateBox
import text.CursorBlink
import text.SessionConfig
import text.TextNode
import text.TextNodeBase
import textfield.CursorDefaults
import textfield.FieldState
import util.BundleUtils

/** Shared callback; [kind] selects which of the captured values are used and how. */
@Suppress("UNCHECKED_CAST")
class ActionFunction : (Any?) -> Any? {
    /**
     * Kinds 0 to 4 choose named branches; every other value runs the drag branch.
     */
    val kind: Int
    /**
     * The meaning of first through fifth depends on kind, and each branch casts them to its own
     * types.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(items: List<*>, key: String, onSelect: Function1<*, *>, firstState: StateBox, secondState: StateBox) {
        // This constructor fixes kind 3 and stores onSelect in second and key in third, which are
        // the slots the kind 3 branch reads them from.
        kind = 3
        first = items
        third = key
        second = onSelect
        fourth = firstState
        fifth = secondState
    }

    /**
     * p1 is also cast per kind: it is unused by kind 0, a draw scope for 1, a back-stack entry for
     * 2, a list scope for 3, a session config for 4, and the previous axis value as a Float
     * otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Registers the launcher's callback and delivers any result that arrived before registration.
                val holder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val currentCallback = fifth as ValueState
                val callback = MultiCallback(currentCallback, 16)
                val pendingResults = registry.pendingResults
                // The key is registered and its callback stored before any waiting result is
                // delivered, so those results reach the new callback.
                registry.registerKey(key)
                registry.callbacks.put(key, RegisteredCallback(contract, callback))
                val parsedResults = registry.parsedResults
                // A result already parsed for this key is handed over once and then removed, so it
                // is not delivered again.
                if (parsedResults.containsKey(key)) {
                    val pending = parsedResults.get(key)
                    parsedResults.remove(key)
                    callback.accept(pending)
                }
                // A raw result saved under the key is removed, then parsed by the contract from
                // its data and result code before delivery.
                val result = BundleUtils.getParcelable(key, pendingResults) as LauncherResult?
                if (result != null) {
                    pendingResults.remove(key)
                    val resultCode = result.resultCode
                    callback.accept(contract.parseResult(result.data, resultCode))
                }
                // The launcher is set only after registration; DisposeHandle kind 0 later reads it
                // to unregister the key.
                holder.launcher = RegisteredLauncher(registry, key, contract, 1)
                DisposeHandle(holder, 0)
            }
            1 -> {
                // Draws the text cursor as a vertical line at the selection start.
                val cursorBlink = first as CursorBlink
                val offsetMap = second as OffsetMap
                val fieldValue = third as FieldValue
                val fieldState = fourth as FieldState
                val brush = fifth as PaintBrush?
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first so the cursor lies on top; when the blink alpha is 0,
                // nothing more is drawn.
                drawScope.drawContent()
                val canvasScope = drawScope.canvasScope
                val alpha = cursorBlink.alphaState.floatValue()
                if (alpha != 0.0f) {
                    val selection = fieldValue.selection
                    // The selection keeps its start in the high 32 bits: for start 3 and end 7, (3
                    // shl 32 or 7) shr 32 gives 3, which is then mapped to a transformed-text
                    // offset.
                    val transformed = offsetMap.toTransformed((selection shr 32).toInt())
                    val layoutProxy = fieldState.layoutResult()
                    val textLayout = layoutProxy?.layout
                    val cursorRect = if (textLayout != null) {
                        textLayout.cursorRect(transformed)
                    } else {
                        // Without a text layout, the cursor falls back to a zero rectangle at the
                        // origin.
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width in pixels is rounded down and kept at least 1; for example,
                    // 2.0 converted at a factor of 1.5 gives 3.0.
                    val thickness = floor(drawScope.toPx(CursorDefaults.thickness)).coerceAtLeast(1.0f)
                    val left = cursorRect.left
                    val halfThickness = thickness / 2
                    // The centre is clamped so the whole stroke stays inside the canvas width,
                    // which is stored as float bits in the high half of size(); with thickness 3,
                    // left 10.2 gives 11.7, kept between 1.5 and width minus 1.5.
                    val centerX = (left + halfThickness)
                        .coerceAtMost(Float.fromBits((canvasScope.size() shr 32).toInt()) - halfThickness)
                        .coerceAtLeast(halfThickness)
                    // Odd widths are centred on a half pixel so the line stays crisp.
                    val x: Float
                    if (thickness.toInt() % 2 == 1) {
                        // With thickness 3 and centre 11.7, this gives 11.5; with thickness 2 and
                        // centre 11.2, the even branch rounds to 11.0.
                        x = floor(centerX) + 0.5f
                    } else {
                        x = Math.rint(centerX.toDouble()).toFloat()
                    }
                    val top = cursorRect.top
                    // Each point packs the x float bits in the high 32 bits and the y float bits
                    // in the low 32 bits; both ends share x, so the line runs straight down from
                    // top to bottom.
                    val start = (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    val end = (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.params.canvas
                    var paint = canvasScope.strokePaint
                    // The stroke paint is created once per canvas scope and cached there, so later
                    // draws reuse it.
                    if (paint == null) {
                        paint = Paints.create()
                        paint.setStyle(1)
                        canvasScope.strokePaint = paint
                    }
                    val nativePaint = paint.nativePaint as Paint
                    // A brush receives the blink alpha and the canvas size; without a brush, alpha
                    // is set only when the paint's 0 to 255 alpha, scaled to 0 to 1, differs.
                    if (brush != null) {
                        brush.applyTo(alpha, canvasScope.size(), paint)
                    } else if (nativePaint.alpha / 255.0f != alpha) {
                        paint.setAlpha(alpha)
                    }
                    if (paint.colorFilter as TintFilter? != null) {
                        paint.setColorFilter(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3)
                    }
                    // Each property from here on is written only when it differs from the current
                    // value, so an already configured cached paint is left as it is.
                    if (nativePaint.strokeWidth != thickness) {
                        paint.setStrokeWidth(thickness)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.strokeCap() != 0) {
                        paint.setStrokeCap(0)
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.setStrokeJoin(0)
                    }
                    if (null as PathEffect? != null) {
                        nativePaint.pathEffect = null
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.setFilterQuality(1)
                    }
                    canvas.drawLine(start, end, paint)
                }
                Unit
            }
            2 -> {
                val visited = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val lastIndex = third as Ref.IntRef
                val restorer = fourth as StateRestorer
                val savedState = fifth as Bundle
                val entry = p1 as BackStackItem
                // The flag records that this callback ran for at least one entry.
                visited.element = true
                val indexOf = entries.indexOf(entry)
                val restored: List<Any?>
                // The restored entries run from lastIndex up to and including this one, and
                // lastIndex moves past it. With entries A, B, C, D and lastIndex 0, entry B yields
                // A and B and sets lastIndex to 2; entry D then yields C and D.
                if (indexOf != -1) {
                    val startIndex = lastIndex.element
                    val next = indexOf + 1
                    restored = entries.subList(startIndex, next)
                    lastIndex.element = next
                } else {
                    // An entry not in the list gets an empty list and leaves lastIndex unchanged;
                    // an entry found before lastIndex makes subList throw
                    // IllegalArgumentException.
                    restored = emptyList()
                }
                restorer.restoreEntry(entry.destination, savedState, entry, restored)
                Unit
            }
            3 -> {
                val items = first as List<*>
                val key = third as String
                val onSelect = second as Function1<*, *>
                val firstState = fourth as StateBox
                val secondState = fifth as StateBox
                val scope = p1 as ListScope
                // One row is added per item, with no key function. ListLambda(25, items) supplies
                // the content type, and RowContent renders each row with the same key, callback
                // and two states.
                val size = items.size
                val contentType = ListLambda(25, items)
                val rowContent = RowContent(items, key, onSelect, firstState, secondState, 1)
                scope.items(size, null, contentType, ComposableBlock(true, 802480018, rowContent))
                Unit
            }
            4 -> {
                val value = first as FieldValue
                val textNode: TextNodeBase = second as TextNode
                val imeOptions = third as ImeSettings
                val keyHandler = fourth as KeyHandler
                val onValueChange = fifth as Function1<*, *>
                val session = p1 as SessionConfig
                val node = textNode.node
                // The value, IME options, key handler and change callback are copied into the
                // session on every call.
                session.value = value
                session.imeOptions = imeOptions
                session.keyHandler = keyHandler
                session.onValueChange = onValueChange
                // When the text node has no attached node, the text state, selection state and
                // view settings are all set to null.
                session.textState = if (node != null) node.textState else null
                session.selectionState = if (node != null) node.selectionState else null
                session.viewSettings = if (node != null) {
                    NodeLocals.currentValueOf(node, PlatformLocals.viewSettings) as ViewSettings
                } else {
                    null
                }
                Unit
            }
            else -> {
                // Accumulates the next drag delta and reports whether it moved along the scroll axis.
                val tracker = first as DragTracker
                val accumulated = second as Ref.ObjectRef<DragDelta>
                val scrolled = third as Ref.FloatRef
                val scrollLogic = fourth as ScrollLogic
                val moved = fifth as Ref.BooleanRef
                val floatValue = p1 as Float
                // With no pending delta, none of the refs change and false is returned.
                val delta = DragTracker.pollDelta(tracker.events)
                if (delta != null) {
                    tracker.consume(delta)
                    // Each delta is folded into the running total, and the axis value comes from
                    // the whole adjusted total, not from this delta alone.
                    val total = accumulated.element.combine(delta)
                    accumulated.element = total
                    scrolled.element = scrollLogic.axisValue(scrollLogic.adjust(total.offset))
                    // moved becomes true only when the new axis value differs from p1 by more than
                    // DeltaChecks.isNearZero allows.
                    moved.element = !DeltaChecks.isNearZero(scrolled.element - floatValue)
                }
                delta != null
            }
        }
    }

    /**
     * General constructor for any kind; callers must pass the values in the order the chosen
     * branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
