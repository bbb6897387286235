package app.remote

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.flow.ConfigHolder
import com.app.mlounge.data.providers.ProviderRegistry
import com.app.mlounge.data.providers.TmdbHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository's movie sources: the registry's providers, reached through ProviderDepsImpl's TMDB lookups. */
@RunWith(RobolectricTestRunner::class)
class ProviderRegistryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val client = OkHttpClient()

    private fun withRepo(block: suspend (ObjectFlowContinuation2, ConfigHolder) -> Unit) = runBlocking {
        val job = Job()
        val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            File(context.filesDir, "datastore/cinemahq_prefs.preferences_pb")
        }
        val config = ConfigHolder(context, store)
        ProviderRegistry.loadProviders(client, TmdbHelper(client), config)
        try {
            block(ObjectFlowContinuation2(client, settings = config, providers = { ProviderRegistry.getProviders() }), config)
        } finally {
            job.cancelAndJoin()
        }
    }

    @Test
    fun movieSourcesAreTheTorrentsOfTheTitlesImdbId() = withRepo { repo, _ ->
        val streams = MovieSearchCollector(repo, "1001", preferDubbed = false)

        assertEquals(listOf("TorrentClaw - The Silent Harbor 2021 720p WEB", "TorrentClaw - The Silent Harbor 2021 1080p WEB-DL"), streams.map { it.name })
        assertEquals("magnet:?xt=urn:btih:0718293a4b5c6d7e8f9012345678901234567890", streams[0].url)
    }

    @Test
    fun unknownIdOrDisabledProviderGivesNoSources() = withRepo { repo, config ->
        // TMDB answers 404, so there is no IMDb id to ask TorrentClaw with.
        assertEquals(emptyList<Any>(), MovieSearchCollector(repo, "999999", preferDubbed = false))

        config.setDisabledSources(setOf("TorrentClaw"))
        assertEquals(emptyList<Any>(), MovieSearchCollector(repo, "1001", preferDubbed = false))
    }
}
