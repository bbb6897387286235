package subtitle

import app.select.SelectorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** The online subtitle services; a keyed one is only asked when its API key is set. */
enum class SubtitleSource(val providerName: String, val needsKey: Boolean) {
    OPEN("OpenSubtitles", false),
    KEYED(SubDlLanguages.PROVIDER_NAME, true);

    suspend fun search(query: SubtitleQuery, client: OkHttpClient, key: String?): List<Subtitle> = when (this) {
        OPEN -> OpenSubtitlesSearch(query.imdbId.orEmpty(), query.isSeries, query.season, query.episode, client, query.preferredLanguage).search()
        KEYED -> SubDlSearch(key, query, client).search()
    }
}

/** The sources named in the subtitle providers setting; the setting holds no API key to give them. */
internal fun sourcesNamed(names: Set<String>): Map<SubtitleSource, String?> =
    SubtitleSource.entries.filter { it.providerName in names }.associateWith { null }

/**
 * Asks every active source at once and merges the lists: blank and repeated URLs dropped, the
 * preferred language first, then English, then by language, source and release. Blocks the
 * calling thread until every source has answered.
 */
internal fun searchSources(query: SubtitleQuery, client: OkHttpClient, sources: Map<SubtitleSource, String?>): List<Subtitle> {
    val active = sources.filter { (source, key) -> !source.needsKey || !key.isNullOrBlank() }
    val results = runBlocking(Dispatchers.IO) {
        active.map { (source, key) -> async { source.search(query, client, key) } }.awaitAll()
    }.flatten()
    val lang = query.language.lowercase().take(2)
    return results
        .filter { it.url.isNotBlank() }
        .distinctBy { it.url }
        .sortedWith(compareBy(
            SelectorLambda(lang, 25),
            SubtitleSelector(3),
            SubtitleSelector(4),
            SubtitleSelector(5),
        ))
}
