package app.state

import app.flow.ConfigHolder
import app.net.AppLogger
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.iptv.PlaylistRegenerator
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient

/**
 * The live-TV settings' repository. Its outside calls (the public IP lookup, the opt-out post)
 * go through [httpClient]; its settings ([store]: DelayedEmitLambda's delays, RefreshLambda2's key/value settings) are the given store, else the
 * app's own, opened on first use.
 */
class SettingsRepository(val httpClient: OkHttpClient, settings: ConfigHolder? = null) {
    val store: ConfigHolder by lazy { settings ?: ConfigHolder(AppLogger.appContext) }

    /** The same store, as RefreshLambda2 and FavoriteToggleLambda name it (RefreshLambda: configHolder). */
    val config: ConfigHolder get() = store
    val configHolder: ConfigHolder get() = store

    /**
     * RefreshLambda case 10's full refresh: every IPTV playlist is regenerated, as the app's start
     * does (CinemaHQApp's PlaylistRegenerator).
     */
    suspend fun refreshAll() = supervisorScope(PlaylistRegenerator((store.context.applicationContext as CinemaHQApp).playlistManager, null))
}
