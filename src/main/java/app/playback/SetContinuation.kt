package app.playback

import android.content.Context
import app.catalog.AutoSyncCoroutine
import app.catalog.CloudSyncManager
import app.layout.SkinPlugin
import app.state.AdultViewModel
import app.storage.entity.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * kind 4 runs the auto-sync database observer of [profile], as MultiFlowCollector mode 2 starts it.
 * Kind 2 fetches a skin plugin again from its source (BackgroundTask 2) and answers whether it
 * installed. Kind 11 is the adult list's effect keyed on the selected category: the category's
 * first page, afresh.
 */
class SetContinuation private constructor(
    private val host: Any,
    private val profile: Any?,
    private val kind: Int,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(host: Any, profile: Any?, kind: Int) : this(host, profile, kind, null)

    constructor(plugin: SkinPlugin, client: OkHttpClient, context: Context, completion: Continuation<*>?) :
        this(plugin, client, 2, context)

    constructor(model: AdultViewModel, selectedCategory: Any?, videoList: Any?, completion: Continuation<*>?, kind: Int) :
        this(model, selectedCategory, kind, videoList)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> SkinPlugin.install(host as SkinPlugin, profile as OkHttpClient, extra as Context)
        11 -> (host as AdultViewModel).let { it.loadVideos(it.query) }
        else -> run()
    }

    suspend fun run() {
        when (kind) {
            4 -> AutoSyncCoroutine(host as CloudSyncManager, profile as Profile).observeDatabase()
            else -> throw IllegalArgumentException("SetContinuation kind $kind")
        }
    }
}
