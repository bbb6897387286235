package app.playback2

import android.content.Context
import app.navigation.Navigator
import app.runtime.MutableState

/** What starting playback from a list does around the launch itself. */
object SmartListSelection {
    /** Shows or clears the launch's loading flag. */
    @JvmStatic
    fun setLoading(loading: MutableState<Boolean>, value: Boolean) {
        loading.value = value
    }

    /** Opens the player route for [url] (LaunchPlaybackTask without an external player): its arguments in the route's order. */
    @JvmStatic
    fun openPlayer(
        navigator: Navigator, title: String, url: String, headers: Map<String, String>, type: String, format: String,
        tmdbId: Int, season: Int, episode: Int, progressKey: String,
    ) = StringFlowContinuation.g(navigator, url, title, headers.ifEmpty { null }, type, format, tmdbId, season, episode, progressKey, null, 0)

    /** Hands [url] to the external player app [playerPackage], starting at [position]. */
    @JvmStatic
    fun startPlayback(context: Context, title: String, url: String, headers: Map<String, String>, playerPackage: String?, position: Long) =
        StringFlowContinuation.e(context, url, title, headers, playerPackage, position)
}
