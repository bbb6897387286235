/*
 * Runs one of several coroutine bodies as a suspending function, with the body chosen by the
 * integer kind fixed at construction. Each secondary constructor writes its arguments into the six
 * generic slots (state, f2 to f6) in its own layout, and the matching run branch casts them back,
 * so a constructor's layout and its branch's casts must change together. Callers build an instance
 * and then invoke it, passing a CoroutineScope for kinds 4, 8 and 10, the starting data for kind
 * 9, and anything for the others. The helper lambdas given to withContext run on Dispatchers.IO,
 * while state writes, toasts and recreate calls stay on the calling dispatcher.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.download.DownloadManager
import app.util2.concat
import app.layout.SkinCache
import app.layout.SkinPlugin
import app.util2.LogHelper
import app.net.AppLogger
import app.playback.PlayerActionHandler
import app.playback.SetContinuation
import app.playback.StreamProbeLambda
import app.playback.TaskLambda
import app.remote.ProviderResult
import app.remote.RomDownloadLambda
import app.select.SelectorLambda
import app.state.MovieFilterState as CategoryViewModel
import app.state.RomResolver
import app.state.SaveRomFile
import app.state.SettingsViewModel
import app.state.CategoryViewModel as ViewModelTask
import app.work.RepoCallLambda
import b1.f1_2
import com.app.mlounge.MainActivity
import com.app.mlounge.R
import com.app.mlounge.data.providers.StreamProvider as IptvProvider
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import com.app.mlounge.data.remote.model.MusicStreamResult
import com.app.mlounge.data.remote.model.MusicTrack
import j2.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import animation.c_2
import subtitle.Subtitle
import subtitle.SubtitleQuery
import subtitle.SubtitleSelector
import subtitle.SubtitleSource
import app.gesture.n0_2
import u1.x_2
import app.player.p1_2
import app.player.u2_2
import app.player.z2_2
import w4.b_2
import w4.d_2
import java.io.File
import java.util.Locale

/**
 * Coroutine bodies selected by [kind]. The constructors store the captured values; [run] receives
 * the coroutine scope, or the starting data for kind 9.
 */
@Suppress("UNCHECKED_CAST")
class BackgroundTask private constructor(
    private val kind: Int,
    private var state: Any?,
    private var f2: Any?,
    private var f3: Any?,
    private var f4: Any?,
    private var f5: Any?,
    private var f6: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 12 layout: title goes to state, response to f2, onResult to f3, context to f4, message
     * to f5 and viewModel to f6, which is what runToast casts. Any kind outside 0 to 11 falls
     * through to that same branch.
     */
    constructor(
        viewModel: CategoryViewModel?,
        response: TmdbMovieDetailResponse?,
        onResult: Function2<Any?, Any?, Any?>?,
        title: String?,
        context: Context?,
        message: String?
    ) : this(12, title, response, onResult, context, message, viewModel)

    // The trailer button's form (MovieDetailLaunchAction), with the continuation last.
    constructor(
        viewModel: CategoryViewModel?,
        response: TmdbMovieDetailResponse?,
        onResult: kotlin.jvm.functions.Function2<*, *, *>?,
        title: String?,
        context: Context?,
        message: String?,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(12, title, response, onResult, context, message, viewModel)

    /**
     * Puts uiState in f2, context in f3, first in f4 and second in f5, leaving state and f6 null.
     * The meaning of first and second depends on the kind: kind 1 reads f4 as the manifest URL and
     * f5 as a SettingsViewModel, while kind 2 reads f4 as the SettingsViewModel and f5 as the
     * SkinPlugin.
     */
    constructor(context: Context?, first: Any?, second: Any?, uiState: f1_2<Any?>?, kind: Int) :
        this(kind, null, uiState, context, first, second, null)

    // The skin refresh's form (LaunchTaskAction), with the continuation before the kind.
    constructor(context: Context?, first: Any?, second: Any?, uiState: androidx.compose.runtime.MutableState<Any?>?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, null, uiState, context, first, second, null)

    /**
     * Kind 11 reads only f5, so the activity is the only value stored.
     */
    constructor(activity: MainActivity?) : this(11, null, null, null, null, activity, null)

    /**
     * Copies the five values straight into state through f5. Kind 0 uses this order as profile,
     * splash flag, two profile flags and focus target, and kind 10 uses it as the pointer scope
     * followed by four callbacks.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth, null)

    /**
     * Fills only f4 and f5. This matches branches that read nothing else, such as kind 6 (view
     * model, track) and kind 9 (migration list, cleanup list).
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, null, null, first, second, null)

    /**
     * Kind 4 layout: the key in state, the query in f4 and the client in f5.
     */
    constructor(apiKey: String?, query: SubtitleQuery?, client: OkHttpClient?) :
        this(4, apiKey, null, null, query, client, null)

    /**
     * Puts text in state and the three values in f3, f4 and f5, leaving f2 empty. Kinds 3 and 5
     * read this layout, for example kind 5 reads the ROM name from state, the resolver from f3,
     * the platform from f4 and the callback from f5.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, text: String?) :
        this(kind, text, null, first, second, third, null)

    // The callers' form, with the continuation that the compiled lambda took last.
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, text: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(kind, first, second, third, text)

    /**
     * Kind 7 layout, built by runMusicDownload when an external downloader package is configured.
     */
    constructor(viewModel: ViewModelTask?, packageName: String?, url: String?, title: String?) :
        this(7, packageName, null, viewModel, url, title, null)

    /**
     * Kind 8 layout: the two states in f2 and f3, the channel in f4 and the animator in f5.
     */
    constructor(channel: Channel<*>?, animator: c_2?, firstState: f1_2<Any?>?, secondState: f1_2<Any?>?) :
        this(8, null, firstState, secondState, channel, animator, null)

    /**
     * Lets an instance be passed wherever a suspend (Any?) -> Any? is expected, forwarding the
     * argument unchanged.
     */
    override suspend fun invoke(p1: Any?): Any? = run(p1)

    /**
     * Kind 4 returns the sorted subtitle list and kind 9 returns the transformed data. Every other
     * branch returns Unit, and kind 8 only returns once its channel is closed.
     */
    suspend fun run(param: Any?): Any? {
        return when (kind) {
            0 -> runInitialFocus()
            1 -> runSkinRefresh()
            2 -> runSkinUpdate()
            3 -> runTvGenPortal()
            4 -> runSubtitleSearch(param)
            5 -> runRomDownload()
            6 -> runMusicDownload()
            7 -> runExternalDownloader()
            8 -> runChannelCollect(param)
            9 -> runSettingsCollect(param)
            10 -> runColorFlow(param)
            11 -> runSkinCheck()
            else -> runToast()
        }
    }

    /**
     * Does nothing if any of the three flags is true or no profile is set. Otherwise it requests
     * focus 200 ms later.
     */
    private suspend fun runInitialFocus(): Any? {
        val splashDone = f2 as f1_2<Any?>
        val needsProfile = f3 as f1_2<Any?>
        val needsProfileGate = f4 as f1_2<Any?>
        val profile = state as String?
        if (splashDone.value as Boolean || needsProfile.value as Boolean ||
            needsProfileGate.value as Boolean || profile == null
        ) return Unit
        // Cancelling the coroutine during this delay ends the branch before focus is requested.
        delay(200L)
        val focus = f5 as x_2
        // A failure from the focus call is logged and swallowed, so the branch still returns Unit.
        runCatching { x_2.a(focus) }
            .exceptionOrNull()
            ?.let { LogHelper.log("initial focus failed: ", it.message, "D", "Profile") }
        return Unit
    }

    /**
     * Reads the active skin id and its installed version, fetches skins on IO and writes a status
     * string into the f2 state. For example, a count of 3 gives "3", and a count of 0 gives "0"
     * when cached manifest skins exist and the empty-manifest text when they do not.
     */
    private suspend fun runSkinRefresh(): Any? {
        val ctx = f3 as Context
        val manifestUrl = f4 as String
        val id = ctx.getSharedPreferences("skin_prefs", Context.MODE_PRIVATE).getString("skin_id", null)
        val oldVer = if (id != null) SkinCache.skinVersion(ctx, id) else null
        val client = (f5 as SettingsViewModel).httpClient
        // A blank URL (empty or only whitespace) uses the default fetch; any other URL is fetched
        // as given.
        val count = if (manifestUrl.isBlank()) {
            (withContext(Dispatchers.IO, StreamProbeLambda(ctx, client, null, 1)) as Number).toInt()
        } else {
            (withContext(Dispatchers.IO, StreamProbeLambda(manifestUrl, client, ctx, null, 7)) as Number).toInt()
        }
        val msg = when {
            count > 0 -> count.toString()
            SkinCache.manifestSkins(ctx).isNotEmpty() -> "0"
            else -> ctx.getString(R.string.skin_manifest_empty)
        }
        (f2 as f1_2<Any?>).value = msg
        // The version is read again after the fetch. With no active skin, or with no version
        // installed beforehand, the activity is never recreated, even if a version appears now.
        val newVer = if (id != null) SkinCache.skinVersion(ctx, id) else null
        // A changed installed version of the active skin needs the activity rebuilt
        if (oldVer != null && newVer != oldVer) (ctx as? Activity)?.recreate()
        return Unit
    }

    /**
     * Note that f4 and f5 are swapped relative to kind 1 here. A toast reports success or failure
     * in both cases.
     */
    private suspend fun runSkinUpdate(): Any? {
        val ctx = f3 as Context
        val plugin = f5 as SkinPlugin
        val id = ctx.getSharedPreferences("skin_prefs", Context.MODE_PRIVATE).getString("skin_id", null)
        val oldVer = if (id != null) SkinCache.skinVersion(ctx, id) else null
        val client = (f4 as SettingsViewModel).httpClient
        val ok = withContext(Dispatchers.IO, SetContinuation(plugin, client, ctx, null)) as Boolean
        Toast.makeText(
            ctx,
            ctx.getString(if (ok) R.string.skin_updated else R.string.skin_update_failed),
            Toast.LENGTH_SHORT
        ).show()
        if (ok) {
            val newVer = if (id != null) SkinCache.skinVersion(ctx, id) else null
            // Only an update to the active skin whose version changed resets the f2 flag to false
            // and recreates the activity; updates to other plugins only show the toast.
            if (id == plugin.id && oldVer != newVer) {
                (f2 as f1_2<Any?>).value = false
                (ctx as? Activity)?.recreate()
            }
        }
        return Unit
    }

    /**
     * Always sends exactly one ProviderResult to the producer, carrying the provider's name and a
     * success flag.
     */
    private suspend fun runTvGenPortal(): Any? {
        val shortT = f4 as IptvProvider
        val genre = f3 as ProducerScope<Any?>
        try {
            val query = state as String?
            val portal = f5 as Int?
            // A failed search is reported as a failed result by the catch below
            val tv = shortT.search(query, "tv", 1, portal)
            genre.send(ProviderResult(shortT.name, tv, null, true))
        } catch (e: Exception) {
            // On failure the result carries an empty list and false, so the consumer still
            // receives an entry for this provider.
            genre.send(ProviderResult(shortT.name, emptyList<Any>(), null, false))
        }
        return Unit
    }

    /**
     * Starts every source search concurrently in the given scope. awaitAll waits for all of them
     * and throws if any one fails.
     */
    private suspend fun runSubtitleSearch(param: Any?): Any? {
        val scope = param as CoroutineScope
        val q = f4 as SubtitleQuery
        val client = f5 as OkHttpClient
        // Sources that need a key are only queried when one is set
        val sources = listOf(SubtitleSource.KEYED to (state as String?))
            .filter { (_, key) -> !key.isNullOrBlank() }
        // One slot for the unkeyed OpenSubtitles job plus one per keyed source.
        val jobs = ArrayList<Deferred<Any?>>(sources.size + 1)
        jobs.add(scope.async { SubtitleSource.OPEN.search(q, client, null) })
        for ((source, key) in sources) {
            jobs.add(scope.async { source.search(q, client, key) })
        }
        // Results keep the order of the jobs, so entries from the unkeyed source come first.
        val results = (jobs.awaitAll() as List<Iterable<Subtitle>>).flatten()
        // Only the first two letters are compared, so a language of "en-US" becomes "en".
        val lang = q.language.lowercase(Locale.ROOT).take(2)
        // Drops blank URLs and keeps the first subtitle for each URL. The rest are then ordered by
        // the language selector, with the three SubtitleSelector keys breaking ties in the order
        // given.
        return results
            .filter { !it.url.isBlank() }
            .distinctBy { it.url }
            .sortedWith(
                compareBy<Subtitle>(
                    SelectorLambda(lang, 25),
                    SubtitleSelector(3),
                    SubtitleSelector(4),
                    SubtitleSelector(5)
                )
            )
    }

    /**
     * isDownloading is set before the request and cleared in finally, so it goes back to false on
     * success, on failure and on a thrown exception.
     */
    private suspend fun runRomDownload(): Any? {
        val viewModel = f3 as RomResolver
        val platform = f4 as GamePlatform
        val onDone = f5 as (Boolean) -> Any?
        val romName = state as String?
        viewModel.isDownloading.value = true
        viewModel.downloadProgress.value = 0f
        try {
            val body = withContext(
                Dispatchers.IO,
                RomDownloadLambda(platform.id, romName, viewModel.repository, null)
            ) as ResponseBody
            val romDir = File(viewModel.context.filesDir, "roms")
            // An existing directory is fine here, because the return value is not checked.
            romDir.mkdirs()
            val romFile = File(romDir, "$romName${platform.extension}")
            // The separator is appended so that a name resolving into a sibling such as "roms2"
            // fails the prefix test. A name such as "../x" resolves outside the directory and is
            // rejected, and the catch turns that into an error message and onDone(false).
            if (!romFile.canonicalPath.startsWith(romDir.canonicalPath + File.separator)) {
                throw IllegalArgumentException("Invalid ROM file name")
            }
            withContext(Dispatchers.IO, SaveRomFile(body, romFile, viewModel, null))
            // Progress is set to 1f only after the file has been saved.
            viewModel.downloadProgress.value = 1f
            onDone.invoke(true)
        } catch (e: Exception) {
            viewModel.errorMessage.value = "Download failed: ${e.message}"
            onDone.invoke(false)
        } finally {
            viewModel.isDownloading.value = false
        }
        return Unit
    }

    /**
     * Resolves the stream on IO and reports a message and stops if nothing is found. Otherwise it
     * either hands the URL to an external app or enqueues a download.
     */
    private suspend fun runMusicDownload(): Any? {
        val viewModel = f4 as ViewModelTask
        val track = f5 as MusicTrack
        val stream = withContext(
            Dispatchers.IO,
            RepoCallLambda(viewModel.musicRepository, track.id, track.provider, null, 16)
        ) as MusicStreamResult?
        if (stream == null) {
            viewModel.messages.emit("Failed to resolve download link")
            return Unit
        }
        // A configured external downloader takes over the download
        val externalPackage = viewModel.settings.externalDownloaderPackage.first()
        if (externalPackage != null) {
            val download = BackgroundTask(viewModel, externalPackage, stream.url, track.title)
            // The kind 7 task is launched in viewModelScope without being awaited, so this branch
            // returns at once.
            viewModel.viewModelScope.launch { download.run(this) }
            return Unit
        }
        // Only the "aac" format maps to ".m4a"; every other format gets ".mp3". For example,
        // artist "A", title "B" and "aac" give the name "A - B.m4a".
        val ext = if (stream.format == "aac") ".m4a" else ".mp3"
        DownloadManager.enqueue(
            viewModel.appContext, stream.url, "${track.artist} - ${track.title}$ext", track.title,
            "music", track.id, track.coverUrl, "HQ"
        )
        viewModel.messages.emit(concat(track.title, " started"))
        return Unit
    }

    /**
     * Sends the URL as audio to the given package in a VIEW intent that carries the title under
     * two extra keys.
     */
    private suspend fun runExternalDownloader(): Any? {
        val viewModel = f3 as ViewModelTask
        val pkg = state as String?
        val url = f4 as String?
        val cleanName = f5 as String?
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "audio/*")
            setPackage(pkg)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("title", cleanName)
            putExtra("name", cleanName)
        }
        try {
            // startActivity throws ActivityNotFoundException when no activity in the package
            // handles the intent. The catch logs that and emits a failure message instead.
            viewModel.context.startActivity(intent)
            viewModel.messages.emit("Opening in $pkg...")
        } catch (e: Exception) {
            AppLogger.logError("MusicVM", "External downloader failed", e)
            viewModel.messages.emit("Failed to open external downloader")
        }
        return Unit
    }

    /**
     * Runs until the channel is closed. Each launched task is not awaited, so tasks for successive
     * values can overlap.
     */
    private suspend fun runChannelCollect(param: Any?): Any? {
        val ch = f4 as Channel<Any?>
        val sc = param as CoroutineScope
        for (r in ch) {
            // Skip to the newest queued value when several arrived at once
            var latest: Any? = r
            // tryReceive yields null when the channel is empty, ending the drain. For example, if
            // 1, 2 and 3 are queued, only 3 is launched. A queued null also stops the drain,
            // leaving the previous value as latest.
            while (true) latest = ch.tryReceive().getOrNull() ?: break
            val task = TaskLambda(latest, f5 as c_2, f2 as f1_2<Any?>, f3 as f1_2<Any?>, null, 22)
            sc.launch { task.invoke(this) }
        }
        return Unit
    }

    /**
     * Works on the caller's list in f5 in place. Elements run in list order, and each sees the
     * data produced by earlier ones. An empty list returns param unchanged.
     */
    private suspend fun runSettingsCollect(param: Any?): Any? {
        val cleanUps = f5 as ArrayList<Any?>
        var data = param
        // Applies each pending migration in turn and records its cleanup step
        for (migration in f4 as List<b_2<Any?>>) {
            // Only elements whose a returns true for the current data add an n0_2 entry and
            // replace the data with the output of b.
            if (migration.a(data)) {
                cleanUps.add(n0_2(migration, null, 1))
                data = migration.b(d_2(migration.e.value, migration.f), data)
            }
        }
        return data
    }

    /**
     * Wraps the scope from state in p1_2 and passes it, with the scope argument and the four
     * callbacks from f2 to f5 in order, to z2_2.d.
     */
    private suspend fun runColorFlow(param: Any?): Any? {
        val pointerScope = state as c0_2
        val pressScope = p1_2(pointerScope)
        z2_2.d(
            pointerScope,
            u2_2(
                param as CoroutineScope,
                f2 as Function3<Any?, Any?, Any?, Any?>,
                f3 as Function1<Any?, Any?>,
                f4 as Function1<Any?, Any?>,
                f5 as Function1<Any?, Any?>,
                pressScope,
                null
            )
        )
        return Unit
    }

    /**
     * Does nothing unless skin auto-update is enabled. A null manifest URL is treated as blank,
     * which selects the default fetch.
     */
    private suspend fun runSkinCheck(): Any? {
        val activity = f5 as MainActivity
        if (!activity.appPrefs.skinAutoUpdate.first()) return Unit
        val manifestUrl = activity.appPrefs.skinManifestUrl.first() ?: ""
        val id = activity.getSharedPreferences("skin_prefs", Context.MODE_PRIVATE).getString("skin_id", null)
        val oldVer = if (id != null) SkinCache.skinVersion(activity, id) else null
        // Any failure counts as no skins fetched
        val count = runCatching {
            val client = activity.httpClient
            val fetched = if (manifestUrl.isBlank()) {
                withContext(Dispatchers.IO, StreamProbeLambda(activity, client, null, 1))
            } else {
                withContext(Dispatchers.IO, StreamProbeLambda(manifestUrl, client, activity, null, 7))
            }
            (fetched as Number).toInt()
        }.getOrDefault(0)
        // A failed fetch counts as 0 and, like an empty one, ends the check without recreating the
        // activity.
        if (count <= 0) return Unit
        val newVer = if (id != null) SkinCache.skinVersion(activity, id) else null
        // Unlike kind 1, this test also recreates when no version was installed before. For
        // example, a missing old version and a new version of "2" still recreate the activity.
        if (id != null && oldVer != newVer) activity.recreate()
        return Unit
    }

    /**
     * Resolves a stream link from the response. A found link goes to the callback together with
     * the title, and a missing one shows the stored message as a toast.
     */
    private suspend fun runToast(): Any? {
        val streamUrl = (f6 as CategoryViewModel).resolveLink(f2 as TmdbMovieDetailResponse)
        if (streamUrl != null) {
            (f3 as Function2<Any?, Any?, Any?>).invoke(streamUrl, state as String?)
        } else {
            Toast.makeText(f4 as Context, f5 as String?, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
