/*
 * Launches playback as a coroutine body. With no source URL it opens the player directly.
 * Otherwise it looks up the saved watch progress for profileKey on the IO dispatcher and starts
 * playback from that position. label records whether the lookup has been started, so a resumed
 * call goes straight to reading its result. Exceptions inside the try are logged and clear the
 * loading state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.playback2

import android.content.Context
import android.support.v4.media.session.ComposeUiHelper
import app.di2.AppComponent
import app.navigation.Navigator
import app.net.AppLogger
import app.runtime.MutableState
import app.state.FilterType
import app.storage.entity.ChannelEntry
import app.util.Failures
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchPlaybackTask(
    @JvmField val sourceUrl: String?,
    @JvmField val launchContext: Context,
    @JvmField val profileKey:  String,
    @JvmField val title: String,
    @JvmField val path:  String,
    @JvmField val headers: Map<String, String>,
    @JvmField val listener: Navigator,
    @JvmField val id:    String,
    @JvmField val tag:     String,
    @JvmField val mode:  Int,
    @JvmField val bufferSize:  Int,
    @JvmField val retryCount:    Int,
    @JvmField val loadingState: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // 0 before the watch progress lookup, 1 once it has been started.
    @JvmField var label: Int = 0

    /**
     * Copies every constructor value into a new task bound to the new completion; the scope value
     * is not kept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LaunchPlaybackTask(
            sourceUrl, launchContext, profileKey, title, path, headers, listener, id, tag, mode, bufferSize, retryCount,
            loadingState, completion as Continuation<Any?>,
        )

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // On a first call, a failed result is thrown here, outside the try, so loadingState is
            // left unchanged.
            0 -> result.getOrThrow()
            1 -> {}
            else -> {
                // Labels other than 0 or 1 go to Failures.fail, and null is returned instead of
                // Unit.
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val watchProgressSnapshot: ChannelEntry? = if (label == 1) {
                // On resumption, a failed lookup throws here, inside the try, so it is logged and
                // loading is cleared.
                result.getOrThrow() as ChannelEntry?
            } else {
                // Without a source URL the direct player route is taken, and this task does not
                // change loadingState.
                if (sourceUrl.isNullOrBlank()) {
                    SmartListSelection.openPlayer(
                        listener, title, path, headers, id, tag, mode, bufferSize, retryCount, profileKey,
                    )
                    return Unit
                }
                val appContext = launchContext.applicationContext
                val entryPoint = ComposeUiHelper.getEntryPoint(appContext, BooleanFlowContinuation2::class.java) as AppComponent
                val profileStore = entryPoint.getDao4()
                val profileManager = entryPoint.appSettings.get()
                // A blank profileKey skips the lookup, so playback starts at position 0.
                if (profileKey.isBlank()) {
                    null
                } else {
                    val io = Dispatchers.IO
                    val loader = FilterType(profileStore, profileManager, profileKey)
                    // label is set before the lookup starts, so a resumption reads the result
                    // instead of running the lookup again.
                    label = 1
                    // Runs the lookup on IO; resumes this task with label 1 if it suspends.
                    val outcome = suspend { withContext(io, loader) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome as ChannelEntry?
                }
            }
            // Only a snapshot that reports progress supplies its position; a null snapshot or one
            // without progress starts at 0.
            val resumePos: Long =
                if (watchProgressSnapshot != null && watchProgressSnapshot.hasProgress()) watchProgressSnapshot.position else 0L
            SmartListSelection.startPlayback(
                launchContext,      title, path,   headers, sourceUrl, resumePos,
            )
            SmartListSelection.setLoading(loadingState, false)
        } catch (e: Exception) {
            AppLogger.error("CinemaHQ", "Playback launch failed", e)
            SmartListSelection.setLoading(loadingState, false)
        }
        return Unit
    }

    /**
     * Builds a new copy for the given scope and runs it at once with a success result, so label
     * starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as LaunchPlaybackTask).invokeSuspend(Result.success(Unit))
}
