package app.playback2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation2.FilterQuery
import b1.f1_2
import g8.b0_2
import runtime.compose

/**
 * The guard of one-shot actions (opening a detail page, starting playback): an action runs only while
 * its claimed flag is not set, and sets it before it runs.
 */
object StringFlowContinuation {
    /** Whether the action guarded by [claimed] has already been taken. */
    @JvmStatic
    fun b(claimed: f1_2<*>): Boolean = claimed.value == true

    /**
     * Opens the player route for a stream (FilterQuery.route). The mask's bit 9 (512) leaves
     * progressKey at its default, null.
     */
    @JvmStatic
    fun g(
        navigator: b0_2, url: String, title: String, headers: Map<String, *>?, type: String?, format: String?,
        tmdbId: Int, season: Int, episode: Int, progressKey: String?, channelId: String?, mask: Int,
    ) = navigator.navigate(FilterQuery.route(url, title, headers, type, format, tmdbId, season, episode,
        if (mask and 512 != 0) null else progressKey, channelId))

    /**
     * Hands a stream to the external player app [playerPackage]: its title, its headers (as the
     * name/value array these players read) and the start [position].
     */
    @JvmStatic
    fun e(context: Context, url: String, title: String, headers: Map<String, *>?, playerPackage: String?, position: Long) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(playerPackage)
            .putExtra("title", title).putExtra("position", position.toInt())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!headers.isNullOrEmpty()) intent.putExtra("headers", headers.flatMap { listOf(it.key, it.value.toString()) }.toTypedArray())
        context.startActivity(intent)
    }

    /** The loading spinner (components.LoadingIndicator) that common.LoadingView fills a screen with; its restart is ResourceLoader kind 0. */
    @JvmStatic
    fun Content(modifier: p1.Modifier2?, composer: b1.Composer, changed: Int) {
        val restart = composer as b1.u_2
        restart.b0(-1)
        composer.compose { components.LoadingIndicator(modifier as androidx.compose.ui.Modifier?) }
        restart.t()?.d = ResourceLoader(modifier, changed, 0)
    }
}
