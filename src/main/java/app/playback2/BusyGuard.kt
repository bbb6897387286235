package app.playback2

import b1.f1_2

/** StringFlowContinuation's claim and player route under the names ComposeWrapper kind 7 calls. */
object BusyGuard {
    @JvmStatic
    fun isBusy(claimed: f1_2<*>): Boolean = StringFlowContinuation.b(claimed)

    @JvmStatic
    fun open(
        navigator: routing.Navigator, url: String, title: String, headers: Map<String, *>?, type: String?, format: String?,
        tmdbId: Int, season: Int, episode: Int, progressKey: String?, channelId: String?, mask: Int,
    ) = StringFlowContinuation.g(navigator, url, title, headers, type, format, tmdbId, season, episode, progressKey, channelId, mask)
}
