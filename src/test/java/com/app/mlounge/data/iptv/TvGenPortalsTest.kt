package com.app.mlounge.data.iptv

import com.app.alnezo.data.iptv.getLiveStreams
import com.app.alnezo.data.iptv.searchMultiplePortals
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvGenPortalsTest {
    private val provider = TvGenProvider(OkHttpClient())

    @Test
    fun portalSearchKeepsOnlyChannelsWhoseStreamsAnswer() = runBlocking {
        val verified = PortalValidator.validate(provider, 20) { _, _, _ -> }
        assertEquals(listOf("Portal One", "Portal Two"), verified.map { it.name }.sorted())
        assertEquals("2031-01-01", verified.first { it.name == "Portal One" }.expiresAt)

        val matches = provider.searchMultiplePortals(provider.verifiedPortals, "News", 150)
        assertEquals(5, matches.size)
        val progress = mutableListOf<Int>()
        val alive = FilterAliveChannelsCoroutine(matches, provider, 4) { scanned, _, _ -> progress += scanned }.run()

        assertEquals(listOf("BBC News", "Sky News HD", "World News 24"), alive.map { it.name }.sorted())
        assertEquals(listOf(4, 5), progress)
        val sky = alive.first { it.name == "Sky News HD" }
        assertEquals("http://portal-one.example/live/viewer/tv123/101.ts", sky.url)
        assertEquals("News", sky.group)
        assertEquals("tvgen", sky.source)
    }

    @Test
    fun liveStreamsFollowTheCategoryAndLimit() = runBlocking {
        val portal = TvGenPortal("Portal One", "http://portal-one.example", "viewer", "tv123")
        // Sports Arena 2 has no icon, which the portal sends as JSON null.
        val sports = provider.getLiveStreams(portal, "2", 10)
        assertEquals(listOf("Sports Arena 1", "Sports Arena 2"), sports.map { it.name })
        // Icons without an http address are dropped; absent icons stay null.
        val all = provider.getLiveStreams(portal, null, 2)
        assertEquals(listOf("https://logos-api.example/logos/sky-news.png", null), all.map { it.logo })
        // A wrong login gets no stream list.
        assertTrue(provider.getLiveStreams(portal.copy(password = "wrong"), null, 10).isEmpty())
    }
}
