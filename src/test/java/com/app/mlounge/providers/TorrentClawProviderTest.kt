package com.app.mlounge.providers

import com.app.mlounge.data.providers.ColorUtils
import com.app.mlounge.providers.dynamic.DynamicProvidersFactory
import com.app.mlounge.providersapi.ApiAnimeResolve
import com.app.mlounge.providersapi.ApiTmdbDetails
import com.app.mlounge.providersapi.ProviderDeps
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bundled providers, run the way the registry runs them, against the stubs server's TorrentClaw. */
@RunWith(RobolectricTestRunner::class)
class TorrentClawProviderTest {
    /** Deps with a fixed TMDB to IMDb table in place of the TMDB lookup. */
    private val deps = object : ProviderDeps {
        private val client = OkHttpClient()
        val errors = ArrayList<String>()
        override fun http() = client
        override fun log(tag: String, message: String) {}
        override fun logError(tag: String, message: String) { errors += message }
        override suspend fun getDetails(tmdbId: String, mediaType: String): ApiTmdbDetails? = null
        override suspend fun getImdbId(tmdbId: String, mediaType: String) = mapOf("603" to "tt0133093", "1399" to "tt0944947", "1" to "tt9999999")[tmdbId]
        override suspend fun resolveAnime(tmdbId: String, season: Int?, episode: Int?): ApiAnimeResolve? = null
        override suspend fun easyNewsCredentials(): Pair<String, String>? = null
    }

    private val provider = ColorUtils(DynamicProvidersFactory().create(deps).getValue("TorrentClaw"))

    @Test
    fun movieSearchGivesMagnetStreamsBySeeders() = runBlocking {
        val streams = provider.fetchStreams("603", "movie", null, null)

        // The one-seeder torrent is dropped; the rest come most seeded first.
        assertEquals(listOf(412, 97, 12), streams.map { it.seeders })
        assertEquals(listOf("1080p", "2160p", "480p"), streams.map { it.quality })
        assertEquals("magnet:?xt=urn:btih:a1b2c3d4e5f60718293a4b5c6d7e8f9012345678", streams[0].url)
        assertEquals("TorrentClaw - The Matrix 1999 1080p BluRay x264", streams[0].name)
        // Without a file name the title's first line names the stream.
        assertEquals("TorrentClaw - The Matrix 1999 2160p UHD", streams[1].name)
        assertEquals(listOf("2.1 GB", "18.4 GB", "700 MB"), streams.map { it.size })
        assertEquals(1, streams[1].fileIdx)
        assertTrue(streams.all { it.isTorrent == true && it.type == "torrent" })
    }

    @Test
    fun episodeNeedsSeasonAndEpisode() = runBlocking {
        assertEquals(listOf("TorrentClaw - Game of Thrones S01E02 720p HDTV"), provider.fetchStreams("1399", "tv", 1, 2).map { it.name })
        // Without an episode the movie path is asked, which has nothing for a series.
        assertEquals(emptyList<Any>(), provider.fetchStreams("1399", "tv", 1, null))
    }

    @Test
    fun unknownTitlesGiveNoStreams() = runBlocking {
        assertEquals(emptyList<Any>(), provider.fetchStreams("1", "movie", null, null))
        assertEquals(emptyList<Any>(), provider.fetchStreams("42", "movie", null, null))
        assertEquals(emptyList<String>(), deps.errors)
    }
}
