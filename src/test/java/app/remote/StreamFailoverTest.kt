package app.remote

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.flow.ConfigHolder
import com.app.mlounge.data.providers.ProviderRegistry
import com.app.mlounge.data.providers.TmdbHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One-click play: the failover's states for sources that answer, sources that all fail and none. */
@RunWith(RobolectricTestRunner::class)
class StreamFailoverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val client = OkHttpClient()

    private fun states(mediaType: String, id: String) = runBlocking {
        val job = Job()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            File(context.filesDir, "datastore/cinemahq_prefs.preferences_pb")
        }
        val config = ConfigHolder(context, store)
        ProviderRegistry.loadProviders(client, TmdbHelper(client), config)
        val repo = ObjectFlowContinuation2(client, settings = config, providers = { ProviderRegistry.getProviders() })
        try {
            channelFlow { streamFailover(repo, mediaType, id, 0, 0, null, "") }.toList()
        } finally {
            job.cancelAndJoin()
        }
    }

    @Test
    fun adultVideoPlaysItsFirstDirectStream() {
        val states = states("adult", "eporner_Ep0001X")

        assertTrue(states[0] is SearchingState)
        assertEquals(TryingState(1, 2, "720p"), states[1])
        val success = states[2] as StreamSuccess
        assertTrue(success.url.endsWith(".mp4"))
        assertEquals(3, states.size)
    }

    @Test
    fun animeEpisodePlaysFromItsAnikotoServer() {
        val states = states("anime", "mushishi-1520?ep=2")

        assertEquals(TryingState(1, 1, "Anikoto Server 1 (SUB)"), states[1])
        assertTrue((states.last() as StreamSuccess).url.endsWith("episode.m3u8"))
    }

    @Test
    fun sourcesThatFailTheProbeOrNoneEndInAnError() {
        val movie = states("movie", "1001")
        // Both TorrentClaw magnets are tried; neither passes the probe.
        assertEquals(listOf(1 to 2, 2 to 2), movie.filterIsInstance<TryingState>().map { it.index to it.total })
        assertEquals(ErrorState("All sources failed."), movie.last())

        assertEquals(ErrorState("No sources found."), states("movie", "999999").last())
    }
}
