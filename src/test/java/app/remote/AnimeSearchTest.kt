package app.remote

import com.app.mlounge.data.remote.model.HiAnimeEpisodesResponse
import com.app.mlounge.data.remote.model.HiAnimeSearchResponse
import com.app.mlounge.data.remote.model.HiAnimeServersResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimeSearchTest {
    private val repo = ObjectFlowContinuation2(OkHttpClient())

    @Test
    fun searchFindsTheTitleAndItsEpisodesAndServers() = runBlocking {
        val found = GameStatsFetch(1, repo, "frieren", 1).invokeSuspend() as HiAnimeSearchResponse
        val anime = found.data!!.animes!!.single()
        assertEquals("Frieren: Beyond Journey's End", anime.title)
        assertFalse(found.data!!.hasNextPage!!)

        val episodes = AnimeFetchLambda(2, repo.scraper, anime.id).invoke() as HiAnimeEpisodesResponse
        assertEquals(listOf(1, 2, 3), episodes.data!!.episodes!!.map { it.number })
        assertEquals("The Journey's End", episodes.data!!.episodes!![0].title)

        val firstEpisode = episodes.data!!.episodes!![0].episodeId
        val servers = AnimeFetchLambda(1, repo.scraper, firstEpisode).invoke() as HiAnimeServersResponse
        assertEquals(listOf("hd-1", "hd-2"), servers.data!!.sub!!.map { it.serverName })
        assertEquals(1, servers.data!!.episodeNo)
    }
}
