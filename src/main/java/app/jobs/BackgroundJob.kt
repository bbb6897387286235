package app.jobs

import app.state.DiscoverViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The jobs that DiscoverViewModel's init launches by kind (27 and 28). Nothing in the tree tells
 * what they do: no state of the view model is written for them by name and no comment says, so
 * both kinds do nothing here rather than guess. Kind 4 is the search grid's paging.
 */
class BackgroundJob(
    private val viewModel: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var gridState: d0.y_2? = null

    /**
     * Kind 4: the search screen's paging effect keyed on its grid state: the grid's last visible
     * index and its item count go to the search's paging collector (MultiFlowCollector mode 1),
     * which loads the tab's next page near the end.
     */
    constructor(gridState: d0.y_2, viewModel: app.state.SearchViewModel, completion: Continuation<*>?, kind: Int) :
        this(viewModel, completion, kind) { this.gridState = gridState }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                val grid = gridState as androidx.compose.foundation.lazy.grid.LazyGridState
                androidx.compose.runtime.snapshotFlow { grid.layoutInfo.visibleItemsInfo.lastOrNull()?.index to grid.layoutInfo.totalItemsCount }
                    .collect(app.playback.MultiFlowCollector(viewModel, 1))
            }
            27, 28 -> Unit
            else -> TODO("BackgroundJob kind $kind")
        }
    }
}

/**
 * Kind 1 (PlayerTaskLambda kind 0): the text of the subtitle [track] that [viewModel]'s player
 * shows. It gives a value, unlike the kinds above, so it is a job of its own type.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun BackgroundJob(track: app.playback.SubtitleTrack, viewModel: app.playback.AuthState, completion: Continuation<*>?, kind: Int) =
    SubtitleFetchJob(track, viewModel)

/**
 * Fetches [track]'s file through [viewModel]'s HTTP client: null when the request fails; a zip (as
 * SubDL serves them) gives its first .srt or .vtt entry.
 */
class SubtitleFetchJob(private val track: app.playback.SubtitleTrack, private val viewModel: app.playback.AuthState) {
    suspend fun invoke(scope: CoroutineScope): String? = try {
        viewModel.httpClient.newCall(okhttp3.Request.Builder().url(track.url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return null
            val bytes = body.bytes()
            if (bytes.size > 1 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                java.util.zip.ZipInputStream(bytes.inputStream()).use { zip ->
                    generateSequence { zip.nextEntry }
                        .firstOrNull { it.name.endsWith(".srt", true) || it.name.endsWith(".vtt", true) }
                        ?.let { zip.readBytes().toString(Charsets.UTF_8) }
                }
            } else {
                bytes.toString(Charsets.UTF_8)
            }
        }
    } catch (e: java.io.IOException) {
        null
    }
}
