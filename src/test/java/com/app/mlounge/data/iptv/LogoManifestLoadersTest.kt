package com.app.mlounge.data.iptv

import com.app.mlounge.data.remote.api.ChqNtvApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest loaders fill the logo manager's caches, which its synchronous lookup reads. */
@RunWith(RobolectricTestRunner::class)
class LogoManifestLoadersTest {
    @Test
    fun manifestsLoadIntoTheCachesAndAMissingProviderManifestBacksOff() = runBlocking {
        val manager = ChannelLogoManager(ChqNtvApi(OkHttpClient()))
        LogoManifestLoader(manager).load()
        assertTrue(manager.isLoaded())
        assertEquals("Sky News HD" to "https://logos-api.example/logos/sky-news.png", manager.findLogo("sky_news hd", ""))

        assertEquals(setOf("plutomovies", "plutonews", "retrotv"), loadProviderManifest(manager, "plutotv").keys)
        assertEquals("https://logos-api.example/logos/plutotv/pluto-movies.png" to "Pluto Movies",
            manager.findLogo("Pluto Movies", "plutotv"))

        // A provider with no manifest of its own (404) gives nothing and is not asked again
        // within the back-off.
        assertEquals(emptyMap<String, Any>(), loadProviderManifest(manager, "iptvorg"))
        assertTrue(manager.providerFailureAt.containsKey("iptvorg"))
        assertTrue("iptvorg" !in manager.providerMaps)
    }
}
