/*
 * Runs one small action picked by an integer code, as a no-argument function object. invoke casts
 * the stored target to the type its branch expects, does the work, and returns that branch's
 * result, or Unit where the branch only has effects. The branches are independent. Some wrap or
 * convert the target. Some drain pending flow changes to observers, cancel and reschedule
 * background jobs, or decode an SVG into an image. Others invalidate UI nodes or release a file
 * path from a shared set. Any code not matched by an earlier branch, negatives included, falls
 * through to the File branch.
 */
package tasks

import android.app.RemoteAction
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.app.RemoteActionCompat
import animation.ClockResolver
import animation.ComposeSession
import app.ui.DragResult
import app.ui.DragSourceNode
import app.util.Processor
import app.util.SchedulingHelper
import app.util.WorkRuntime
import callbacks.Trigger
import com.google.android.gms.internal.measurement.i1_2
import com.imsdk.Errors
import core.Fallbacks
import core.Session
import app.deezer.DatabaseUtils
import decode.DecodedImage
import flowutil.FlowOps
import flows.FlowState
import image.OptionLookup
import app.jobs.Renderable
import image.StaticBitmapImage
import input.InputViewHolder
import input.ViewReference
import insets.ActionNode
import insets.InsetsLocals
import insets.InsetsNode
import insets.MutableInsets
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Callable
import jobs.JobSchedulerCompat
import jobs.JobSchedulerHelper
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import lambdas.IndexedFunction
import layout.UiNode
import metrics.ProgressState
import model.AllDebridState
import network.CallFactoryClient
import nodes.CachingNode
import observe.FlowEmitter
import observe.ObjectFlowContinuation
import okhttp3.Call
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import render.RenderOptions
import request.DecodeKeys
import sizes.PixelDimension
import sizes.TargetSize
import sizing.SizeMath
import state.FloatState
import status.StateOwner
import storage.ActiveFiles
import storage.ApiResponse
import support.NodeUtils
import support.ParseResult
import svg.SvgImageDecoder
import svg.SvgKeys
import svg.SvgPicture
import svg.SvgRect
import svgdoc.SvgDocument
import svgmodel.Box
import svgmodel.CssParser
import svgmodel.CssTextScanner
import svgmodel.LengthParser
import svgmodel.ViewBoxContainer
import work.ProcessorRunner
import wrapping.Source
import wrapping.SourceWrapper

/**
 * Runs one of several small actions on [target], chosen by [arg].
 */
class SwitchTask(
    @JvmField val target: Any?,
    @JvmField val arg: Int
) : () -> Any? {
    /**
     * If target is not the type the chosen branch casts to, the cast throws ClassCastException
     * before any work is done.
     */
    override fun invoke(): Any? {
        return when (arg) {
            // Invokes the ApiResponse, treats what it returns as a Call.Factory and wraps that
            // factory in a new CallFactoryClient.
            0 -> CallFactoryClient((target as ApiResponse<*>).invoke() as Call.Factory)
            1 -> (target as AllDebridState).data()
            2 -> {
                (target as Session).close()
                Unit
            }
            3 -> RemoteActionCompat.createFromRemoteAction(target as RemoteAction)
            4 -> {
                // Hands each emitter's pending invalidated elements to its onChanged callback,
                // then clears that emitter's set, and repeats while drainChanges reports more to
                // do.
                val continuation = target as ObjectFlowContinuation<*>
                do {
                    // Synchronized blocks are re-entrant. So if onChanged calls back in on the
                    // same thread, it finds sending already true and skips the dispatch rather
                    // than iterating the observers a second time.
                    synchronized(continuation.lock) {
                        if (!continuation.sending) {
                            continuation.sending = true
                            try {
                                val observers = continuation.observers
                                val content = observers.content
                                val count = observers.size
                                // The backing content array may be longer than the list, so only
                                // the first size entries are read.
                                for (index in 0 until count) {
                                    val emitter = content[index] as FlowEmitter
                                    val set = emitter.invalidated
                                    val onChanged = emitter.onChanged
                                    val elements = set.elements
                                    val metadata = set.metadata
                                    // The final metadata word is never walked. For example, 3
                                    // words give lastGroup 1, so groups 0 and 1 are scanned. With
                                    // fewer than 2 words nothing is dispatched, but the set is
                                    // still cleared.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        // Walk the metadata groups of 8 slots and pass every full slot's element on
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // -9187201950435737472L is 0x8080808080808080
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Gives 8 for every group before the last and 7 for
                                                // the last. For group 0 with lastGroup 1,
                                                // (0-1).inv() is 0, so 8 - 0 = 8. For group 1,
                                                // 0.inv() is -1 and ushr 31 gives 1, so 7.
                                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // A low byte below 128 marks the slot as holding an
                                                    // element. Its index is group*8 + slot; for example,
                                                    // group 2 slot 3 reads elements[19].
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Arithmetic shift moves the next slot's byte into
                                                    // the low position for the next test.
                                                    word = word shr 8
                                                }
                                                // Only the last group has fewer than 8 slots, so
                                                // this ends the walk after it has been scanned.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            // Also ends the walk when the last group was skipped
                                            // by the test above and so never reached the
                                            // slot-count break.
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared after dispatch even when no element was
                                    // passed on.
                                    set.clear()
                                }
                            } finally {
                                // Resetting in finally means an exception from onChanged does not
                                // leave sending stuck at true. The exception still leaves the loop
                                // without calling drainChanges.
                                continuation.sending = false
                            }
                        }
                    }
                } while (continuation.drainChanges())
                Unit
            }
            5 -> SourceWrapper(target as Source)

            6 -> {
                val node: UiNode = target as DragSourceNode
                // A detached node yields Fallbacks.NONE instead of a DragResult.
                if (node.isAttached) DragResult.of(node) else Fallbacks.NONE
            }

            7 -> (target as FloatState).read()
            8 -> ConnectPlan.b(target as Handshake)
            9 -> Http2Connection.a0(target as Http2Connection)
            10 -> RealWebSocket.b(target as RealWebSocket)
            11 -> RealWebSocket.a(target as WebSocketWriter)
            12 -> RealWebSocket.c(target as Ref.ObjectRef<*>)
            13 -> {
                ProcessorRunner.execute(target as Processor)
                Unit
            }

            // Cancels every scheduled job, runs a database query, then schedules work again.
            // Scheduling last keeps the fresh schedule from being wiped by the cancellations.
            14 -> {
                val runtime = target as WorkRuntime
                val database = runtime.database
                val context = runtime.context
                // On API 34 and later, the compat scheduler is cancelled as well, before the
                // per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerCompat.getScheduler(context).cancelAll()
                }
                // The service lookup may give null, hence the nullable cast. JobSchedulerHelper
                // receives it as is.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
                // A null or empty pending list skips cancellation, and the query and rescheduling
                // still run.
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        JobSchedulerHelper.cancelJob(jobScheduler, info.id)
                    }
                }
                (DatabaseUtils.runQuery(database.w().a, false, true, IndexedFunction(14)) as Number).toInt()
                // Runs after the query, with the runtime's configuration, database and schedulers.
                SchedulingHelper.schedule(runtime.configuration, database, runtime.schedulers)
                Unit
            }
            15 -> {
                // Parses the decoder's source as an SVG document and works out pixel dimensions
                // from its viewBox or intrinsic size, density and the scaling options. It returns
                // a DecodedImage holding either the picture or a bitmap rendered from it.
                val decoder = target as SvgImageDecoder
                val source = decoder.source
                val renderToBitmap = decoder.renderToBitmap
                val options = decoder.options
                val bufferedSource = source.source()
                val parser = decoder.parser
                var parsed: ParseResult? = null
                var error: Throwable? = null
                // Parse, then always close the source; a close failure after a parse failure is suppressed into it
                try {
                    parsed = parser.parse(bufferedSource)
                } catch (e: Throwable) {
                    try {
                        bufferedSource.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    // A parse failure is kept and rethrown after the close attempt; the normal
                    // close step below is skipped.
                    error = e
                }
                if (error == null) {
                    try {
                        // Closing after a successful parse can still fail. That error is thrown
                        // and the parsed document is discarded.
                        bufferedSource.close()
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    throw error
                }
                // Safe to unwrap: error is null here, so the parse returned normally.
                val result = parsed!!
                val document = result.document as SvgDocument
                val root: ViewBoxContainer? = document.rootElement
                if (root != null) {
                    val viewBox = root.viewBox
                    // Converts the viewBox's origin and max corner into a rect. A viewBox at 0,0
                    // with size 24 gives right and bottom of 24.
                    val viewRect = if (viewBox == null) {
                        null
                    } else {
                        RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                    }
                    val bounds = if (viewRect != null) {
                        SvgRect(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom)
                    } else {
                        null
                    }
                    var width: Float
                    var height: Float
                    // The viewBox size is used only when the decoder asks for it and a viewBox
                    // exists. Otherwise the document's own intrinsic size is used, after checking
                    // that a root element is present.
                    if (decoder.useViewBoundsAsIntrinsicSize && bounds != null) {
                        width = bounds.right - bounds.left
                        height = bounds.bottom - bounds.top
                    } else {
                        if (document.rootElement == null) {
                            Errors.fail("SVG document is empty")
                            return null
                        }
                        width = document.intrinsicSize().width
                        if (document.rootElement == null) {
                            Errors.fail("SVG document is empty")
                            return null
                        }
                        height = document.intrinsicSize().height
                    }
                    val size = options.size
                    val scale = options.scale
                    // The pre-density sizes are kept for the viewBox that may be added further
                    // down.
                    val intrinsicWidth = width
                    val intrinsicHeight = height
                    // Density only applies when the original size is requested. Zero or negative
                    // sizes are left as they are.
                    if (size == TargetSize.ORIGINAL) {
                        val density = (decoder.densityOf.invoke(options.context) as Number).toFloat()
                        if (width > 0.0f) {
                            width *= density
                        }
                        if (height > 0.0f) {
                            height *= density
                        }
                    }
                    // A dimension that is not positive falls back to 512, so an SVG with width 0
                    // and height 48 starts from 512 by 48.
                    val srcWidth = if (width > 0.0f) width.roundToInt() else 512
                    val srcHeight = if (height > 0.0f) height.roundToInt() else 512
                    val packed = SizeMath.computeDstSize(
                        srcWidth,
                        srcHeight,
                        options.size,
                        scale,
                        OptionLookup.get(options, DecodeKeys.MAX_SIZE) as TargetSize
                    )
                    // The packed long carries the width in its high 32 bits and the height in its
                    // low 32 bits.
                    var dstWidth = (packed shr 32).toInt()
                    var dstHeight = (packed and 0xffffffffL).toInt()
                    // Recomputing is only possible when both sizes are positive; otherwise the
                    // packed size stands.
                    if (width > 0.0f && height > 0.0f) {
                        val maxSize = OptionLookup.get(options, DecodeKeys.MAX_SIZE) as TargetSize
                        val widthRatio = dstWidth / width
                        val heightRatio = dstHeight / height
                        // For a 24 by 12 source with 100 by 100 target, the ratios are about 4.17
                        // and 8.33. Ordinal 0 takes 8.33, giving 200 by 100; ordinal 1 takes 4.17,
                        // giving 100 by 50.
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthRatio, heightRatio)
                            1 -> Math.min(widthRatio, heightRatio)
                            else -> {
                                i1_2.b()
                                return null
                            }
                        }
                        // Pixel maxima cap the multiplier. With max width 150 and width 24, the
                        // cap is 6.25, so the ordinal 0 case above becomes 150 by 75.
                        val maxWidth = maxSize.width
                        if (maxWidth is PixelDimension) {
                            multiplier = multiplier.coerceAtMost(maxWidth.px / width)
                        }
                        val maxHeight = maxSize.height
                        if (maxHeight is PixelDimension) {
                            multiplier = multiplier.coerceAtMost(maxHeight.px / height)
                        }
                        // toInt truncates toward zero, so a product of 99.9 becomes 99.
                        dstWidth = (multiplier * width).toInt()
                        dstHeight = (multiplier * height).toInt()
                        // With no viewBox, one is set from the origin spanning the width and
                        // height before density and scaling.
                        if (bounds == null) {
                            val viewBoxWidth = intrinsicWidth - 0.0f
                            val viewBoxHeight = intrinsicHeight - 0.0f
                            val element: ViewBoxContainer? = document.rootElement
                            if (element == null) {
                                Errors.fail("SVG document is empty")
                                return null
                            }
                            // Reached only when both sizes were positive, since it sits inside
                            // that check.
                            element.viewBox = Box(0.0f, 0.0f, viewBoxWidth, viewBoxHeight)
                        }
                    }
                    val svgRoot = document.rootElement
                    if (svgRoot != null) {
                        // Replaces whatever width and height the document declared on its root.
                        svgRoot.width = LengthParser.parse("100%")
                        val sameRoot = document.rootElement
                        if (sameRoot != null) {
                            sameRoot.height = LengthParser.parse("100%")
                            // When the CSS option is present, it is parsed into fresh render
                            // options that replace any already on the parse result.
                            val css = OptionLookup.get(options, SvgKeys.CSS) as String?
                            if (css != null) {
                                val renderOptions = RenderOptions(26)
                                val cssParser = CssParser(2)
                                val scanner = CssTextScanner(css)
                                scanner.begin()
                                renderOptions.css = cssParser.parse(scanner)
                                result.renderOptions = renderOptions
                            }
                            // Render options stay null when no CSS was given and the parse result
                            // carried none.
                            val picture = SvgPicture(document, result.renderOptions as RenderOptions?, dstWidth, dstHeight)
                            var image: Renderable = picture
                            // When a bitmap is requested, the picture is drawn once into an
                            // ARGB_8888 bitmap of the target size and that bitmap is returned
                            // instead.
                            if (renderToBitmap) {
                                val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                                picture.draw(Canvas(bitmap))
                                image = StaticBitmapImage(bitmap)
                            }
                            return DecodedImage(image, renderToBitmap)
                        }
                        Errors.fail("SVG document is empty")
                    } else {
                        Errors.fail("SVG document is empty")
                    }
                } else {
                    Errors.fail("SVG document is empty")
                }
                // Reached only on a failure path where the document had no root, if Errors.fail
                // returns normally.
                null
            }

            // The service is looked up through the context of the referenced view.
            16 -> (target as ViewReference).view.context.getSystemService("input_method") as InputMethodManager
            // The connection is created with fullEditor set to false.
            17 -> BaseInputConnection((target as InputViewHolder).view, false)
            18 -> {
                (target as Trigger).fire()
                Unit
            }
            19 -> ClockResolver.resolve((target as CoroutineScope).coroutineContext)
            20 -> (target as ComposeSession).run {
                val frameClock = mFrameClock
                // Stores the frame clock's current time value, or 0 when no frame clock is set.
                restartTime = if (frameClock != null) (frameClock.timeState.value as Number).toLong() else 0L
            }

            21 -> (target as CachingNode).run {
                // Clears mimo, then marks the node dirty and requests layout and draw, always
                // returning true.
                mimo = null
                NodeUtils.markDirty(this)
                NodeUtils.requestLayout(this)
                NodeUtils.requestDraw(this)
                true
            }

            22 -> (target as FlowState).let {
                FlowOps.snapshot(it, it.current)
            }

            23 -> (target as StateOwner).flags.let {
                // True when the flags are disabled or already complete.
                !it.isEnabled() || it.isComplete()
            }
            24 -> (target as Callable<*>).call()
            25 -> {
                (target as Runnable).run()
                Unit
            }
            // Turns a percentage into a fraction, so 75 becomes 0.75.
            26 -> (target as ProgressState).percent / 100.0f
            27 -> (target as ActionNode).run {
                // A null action does nothing, but the branch still returns true.
                action?.invoke()
                true
            }

            28 -> (target as InsetsNode).let { modifier ->
                val values = NodeUtils.valueOf(modifier, InsetsLocals.CURRENT)
                // Both fields become null when no insets are provided. Otherwise the raw field
                // gets a new MutableInsets built from the same four sides.
                modifier.resolvedWindowInsets = values
                modifier.resolvedRawWindowInsets = values?.let { MutableInsets(it.left, it.top, it.right, it.bottom) }
            }

            else -> {
                (target as File).let {
                    // Removes the file's absolute path while holding ActiveFiles.activePathsLock,
                    // so the removal is serialized with any other block synchronized on that lock.
                    synchronized(ActiveFiles.activePathsLock) {
                        ActiveFiles.activePaths.remove(it.absolutePath)
                    }
                    Unit
                }
            }
        }
    }
}
