/*
 * Resolves a live stream link and passes it to a callback or a player, registers a profile, and
 * records a session-start event. resolveStream and playResolved both put a name into a progress
 * holder before calling LinkResolver.resolve and clear it in a finally block. The progress marker
 * therefore ends whether resolution succeeds, returns null or throws. registerProfile moves a
 * ProfileUiState from loading to either an error or a success, and activates the new profile
 * before syncing it. The private extensions at the end route these call names to ProfileManager
 * and StringFlowContinuation.
 */
package app.state

import android.content.Context
import android.util.Log
import app.stream.ParsedLink
import app.stream.LinkResolver
import app.playback2.BusyGuard
import app.catalog.ProfileManager
import app.catalog.CloudSyncManager
import app.util.ResourceText
import b1.f1_2
import b1.i3_2
import com.app.mlounge.R
import g8.b0_2
import kotlinx.coroutines.flow.MutableStateFlow

internal class BackgroundWorkLambda {

    private suspend fun resolveStream(
        repository: DebridRepository,
        token: String,
        url: String,
        referer: String,
        userAgent: String,
        onStarted: (String, String, Map<String, String>, String) -> Unit,
        label: String,
    ) {
        // The token stays in resolvingName for the whole attempt, and the finally block below
        // resets it to null on every exit path.
        repository.resolvingName.value = token
        try {
            val started = repository.linkResolver.resolve(repository.context, token, url, referer, userAgent)
            // A null result means resolution failed without an exception, so the failure message
            // names the token instead of starting playback.
            if (started != null) {
                onStarted(started.streamUrl, token, started.engineStreamId, label)
            } else {
                repository.messages.emit(ResourceText.format(repository.context, R.string.livetv_resolve_failed_name, token))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the empty string fills the second format
            // argument.
            repository.messages.emit(ResourceText.format(repository.context, R.string.livetv_resolve_error_named, token, (e.message ?: "")))
        } finally {
            repository.resolvingName.value = null
        }
    }

    private suspend fun registerProfile(
        context: Context,
        uiState: MutableStateFlow<ProfileUiState>,
        profileManager: ProfileManager,
        cloudSyncManager: CloudSyncManager,
        adminEmail: String,
        name: String,
        email: String,
        pin: String?,
        onRegistered: () -> Unit,
    ) {
        // Assigning a fresh state clears any earlier error or success message while the request
        // runs.
        uiState.value = ProfileUiState(isLoading = true)
        // The result is a pair destructured into the profile and an error text; the arguments
        // reach registerOnlineProfile positionally through the register extension below.
        val (profile, error) = profileManager.register(adminEmail, name, email, "Android Device", pin)
        if (profile == null) {
            // When no error text came back, a generic registration-failed message is used.
            uiState.value = ProfileUiState(errorMessage = error ?: ResourceText.format(context, R.string.msg_registration_failed))
            return
        }
        profileManager.setActiveProfile(profile)
        // Full access is granted only when a pin was supplied.
        cloudSyncManager.syncProfile(profile, hasFullAccess = (pin != null))
        uiState.value = ProfileUiState(successMessage = ResourceText.format(context, R.string.msg_registered))
        // The callback runs only after the success state is set and the profile is active and
        // synced.
        onRegistered()
    }

    private suspend fun playResolved(
        linkResolver: LinkResolver,
        parsed: ParsedLink,
        context: Context,
        navigator: b0_2,
        focusedVideo: String?,
        progress: f1_2<String?>,
        error: f1_2<Boolean>,
        streamQuality: i3_2<String?>,
    ) {
        // The name shows as in progress until the finally block sets it back to null.
        progress.value = parsed.name
        try {
            val result = linkResolver.resolve(context, parsed.name, parsed.url, parsed.referer, parsed.userAgent)
            // Playback starts only when resolution returned a result and BusyGuard.isBusy(error)
            // is false; setting error to true next marks a launch as under way.
            if (result != null && !BusyGuard.isBusy(error)) {
                error.value = true
                try {
                    // A non-blank streamQuality picks the external player, with that value as the
                    // player package and position 0. Otherwise the in-app route is used as
                    // "live"/"hls", with zero for the id, season and episode.
                    if (!streamQuality.value.isNullOrBlank()) {
                        BusyGuard.openExternal(
                            context,
                            result.streamUrl,
                            parsed.name,
                            result.engineStreamId,
                            streamQuality.value!!,
                            0L,
                        )
                        error.value = false
                    } else {
                        BusyGuard.navigateToPlayer(
                            navigator,
                            result.streamUrl, parsed.name,
                            result.engineStreamId, "live", "hls",
                            0, 0, 0, focusedVideo = focusedVideo,
                        )
                    }
                } catch (_: Exception) {
                    // Any exception from either launch path clears the flag so a later attempt is
                    // not blocked.
                    error.value = false
                }
            }
        } finally {
            progress.value = null
        }
    }

/**
 * Builds a new-session event and hands it to publisher.d. If q0_2.a(publisher) is false, it
 * returns without sending anything.
 */
internal suspend fun logSessionStart(publisher: xg.q0_2, sessionDetails: xg.m0_2) {

    if (!xg.q0_2.a(publisher)) {
        return
    }
    val appInfo = publisher.b
    val installationInfo = xg.w_2.c.a(appInfo)
    val installations = publisher.a
    val settings = publisher.c
    val subscribers = yg.c_2.a.b()
    val installationInfoId = installationInfo.a
    val installationInfoToken = installationInfo.b
    // Each subscriber maps to one of three states. For example, a missing entry gives
    // COLLECTION_SDK_NOT_INSTALLED, and a present one whose a.a() is false gives
    // COLLECTION_DISABLED.
    val performance = subscribers[yg.d_2.PERFORMANCE] as uf.i_2?
    val performanceState = if (performance == null) xg.j.COLLECTION_SDK_NOT_INSTALLED
        else if (performance.a.a()) xg.j.COLLECTION_ENABLED else xg.j.COLLECTION_DISABLED
    val crashlytics = subscribers[yg.d_2.CRASHLYTICS] as uf.i_2?
    val crashlyticsState = if (crashlytics == null) xg.j.COLLECTION_SDK_NOT_INSTALLED
        else if (crashlytics.a.a()) xg.j.COLLECTION_ENABLED else xg.j.COLLECTION_DISABLED
    val samplingRate = settings.a()
    val dataCollection = xg.k_2(performanceState, crashlyticsState, samplingRate)
    // The four session fields come from sessionDetails in order, followed by the collection record
    // and the installation id and token.
    val sessionInfo = xg.s0_2(
        sessionDetails.a,
        sessionDetails.b,
        sessionDetails.c,
        sessionDetails.d,
        dataCollection,
        installationInfoId,
        installationInfoToken,
    )
    val applicationInfo = xg.o0_2.a(installations)
    val newSessionEvent = xg.n0_2(sessionInfo, applicationInfo)
    // A RuntimeException from sending is only logged, so a failed event never propagates to the
    // caller.
    try {
        publisher.d.a(newSessionEvent)
        Log.d("FirebaseSessions", "Successfully logged Session Start event." )
    } catch (e: RuntimeException) {
        Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
    }

}
}

// The names the bodies above read, joined to the build's own: a resolved stream's headers,
// ProfileManager's online sign-up (its five arguments in their order) and profile switch, and
// StringFlowContinuation's external player and player route (the focused video is the channel id).
private val app.stream.StreamResult.engineStreamId get() = headers

private suspend fun ProfileManager.register(username: String, email: String, password: String, deviceName: String, existingProfileId: String?) =
    registerOnlineProfile(username, email, password, deviceName, existingProfileId)

private fun ProfileManager.setActiveProfile(profile: app.storage.entity.Profile) = selectProfile(profile)

private fun BusyGuard.openExternal(context: Context, url: String, title: String, headers: Map<String, *>?, playerPackage: String, position: Long) =
    app.playback2.StringFlowContinuation.e(context, url, title, headers, playerPackage, position)

/**
 * The wrapper fixes the tenth argument to null and the last one to 0.
 */
private fun BusyGuard.navigateToPlayer(
    navigator: b0_2, url: String, title: String, headers: Map<String, *>?, type: String?, format: String?,
    tmdbId: Int, season: Int, episode: Int, focusedVideo: String?,
) = app.playback2.StringFlowContinuation.g(navigator, url, title, headers, type, format, tmdbId, season, episode, null, focusedVideo, 0)
