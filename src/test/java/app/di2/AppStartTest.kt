package app.di2

import app.catalog.ProfileManager
import app.net.AppLogger
import app.repository.CatalogRepository
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program's start: the manifest's application builds the graph that its jobs then run on. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent

    @Test
    fun applicationStartsThroughBaseApplicationWithTheGraphsInstances() {
        assertTrue(app.initialized)
        assertSame(graph, app.get())
        assertSame(graph.iptvRepository.get(), app.playlistManager)
        assertSame(graph.okHttpClient.get(), app.okHttpClient)
        assertSame(graph.streamingHttpClient.get(), app.streamingClient)
        assertNotSame(app.okHttpClient, app.streamingClient)
        assertSame(graph.providerRegistry.get(), app.tmdbHelper)
        assertSame(graph.preferences.get(), app.preferences)
        assertSame(app, AppLogger.context)
    }

    @Test
    fun catalogueAndProfilesRunOnTheGraphsServicesAndDatabase() = runBlocking {
        val catalog = graph.catalogRepository.get() as CatalogRepository
        assertEquals(listOf("The Silent Harbor", "Harbor Lights"), catalog.searchMovies("harbor", 1, false).results.map { it.title })
        assertEquals("The Silent Harbor", app.tmdbHelper.fetchTmdbDetails("1001", "movie")!!.title)
        assertEquals("tt9100101", app.tmdbHelper.fetchImdbId("1001", "movie"))

        val profiles = graph.profileManager.get() as ProfileManager
        profiles.refreshProfileList()
        val kid = profiles.createLocalProfile("Kid", "avatar_3")
        val database = graph.appDatabase.get() as AppDatabase
        assertTrue(database.preferenceStore().getById(kid.id) != null)
    }
}
