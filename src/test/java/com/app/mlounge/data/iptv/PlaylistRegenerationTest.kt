package com.app.mlounge.data.iptv

import android.content.Context
import app.data.db.ContentQueries
import app.data.db.PlaylistStore
import app.storage.entity.ChannelRow
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistRegenerationTest {
    private val app = RuntimeEnvironment.getApplication()

    // The tests begin once the app start's own regeneration has written its channels.
    init { runBlocking { (app as com.app.mlounge.CinemaHQApp).playlistRegen.join() } }
    private val db = AppDatabase.build(app, null)
    private val store = db.playlistSource() as PlaylistStore

    @After
    fun close() = db.close()

    /** A manager whose stored playlists are [playlists] (provider key → address). */
    private fun manager(playlists: String): PlaylistManager = runBlocking {
        PlaylistManager(app, OkHttpClient(), store).clearAll()
        app.getSharedPreferences("iptv_playlists", Context.MODE_PRIVATE).edit().putString("playlists", playlists).commit()
        PlaylistManager(app, OkHttpClient(), store)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun channels(provider: String) =
        u0.b_2.o(store.cache, true, false, ContentQueries(provider, null, 2)) as List<ChannelRow>

    @Test
    fun regenerationFillsTheChannelTableFromPlaylistsAndPortals() = runBlocking {
        val manager = manager("""{"myplaylist":"https://playlists.example/tv.m3u"}""")
        supervisorScope(PlaylistRegenerator(manager, null))

        val mine = channels("myplaylist")
        assertEquals(listOf("BBC News", "Movie Night, Late Edition", "Sky News HD", "Sports Arena 1", "Times Square Robo Cam"), mine.map { it.name })
        val sky = mine.first { it.name == "Sky News HD" }
        assertEquals("https://logos-api.example/logos/sky-news.png", sky.logo)
        assertEquals("News", sky.groupName)
        assertEquals("skynews.uk", sky.tvgId)
        // The portals that sign in give their live streams; the expired one and the wrong login none.
        val tvgen = channels("tvgen")
        assertEquals(8, tvgen.size)
        assertEquals("http://portal-two.example/live/family/pw-two/7001.ts", tvgen.first { it.name == "World News 24" }.url)
        assertEquals(listOf("News;General", "Sports", "Kids;Animation"), channels("iptvorg").sortedBy { it.url }.map { it.groupName })
        assertEquals(mapOf("myplaylist" to 5, "tvgen" to 8, "iptvorg" to 3), manager.channelCounts)
        // The counts are kept for the next start.
        assertEquals(manager.channelCounts, PlaylistManager(app, OkHttpClient(), store).channelCounts)

        // Regenerating again replaces the rows rather than adding to them.
        supervisorScope(PlaylistRegenerator(manager, null))
        assertEquals(5, channels("myplaylist").size)
    }

    @Test
    fun aPlaylistThatCannotBeHadLeavesItsChannelsAndTheCounts() = runBlocking {
        supervisorScope(PlaylistRegenerator(manager("""{"myplaylist":"https://playlists.example/tv.m3u"}"""), null))
        val broken = manager("""{"myplaylist":"https://playlists.example/missing.m3u"}""")
        try {
            supervisorScope(PlaylistRegenerator(broken, null))
            fail("a missing playlist fails the regeneration")
        } catch (e: java.io.IOException) {
            assertTrue(e.message!!.contains("404"))
        }
        assertEquals(5, channels("myplaylist").size)
        assertEquals(emptyMap<String, Int>(), broken.channelCounts)
    }
}
