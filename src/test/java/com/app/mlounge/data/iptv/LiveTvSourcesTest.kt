package com.app.mlounge.data.iptv

import org.robolectric.RuntimeEnvironment
import app.guide.EpgRepository
import app.stream.LinkResolver
import com.app.mlounge.data.remote.api.ChqNtvApi
import com.app.mlounge.data.remote.api.NtvApi
import com.app.mlounge.data.remote.model.IptvChannel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class LiveTvSourcesTest {
    private val client = OkHttpClient()

    @Test
    fun playlistIsParsedIntoChannelsWithLogoGroupAndGuideId() = runBlocking {
        val channels = mutableListOf<IptvChannel>()
        client.newCall(Request.Builder().url("https://playlists.example/tv.m3u").build()).execute().use {
            M3uParser.parse(it.body!!.byteStream(), "myplaylist") { channel -> channels += channel }
        }
        val sky = channels.first()
        assertEquals(IptvChannel("Sky News HD", "http://portal-one.example/live/viewer/tv123/101.ts",
            "https://logos-api.example/logos/sky-news.png", "News", "myplaylist", tvgId = "skynews.uk"), sky)
        // Option lines and blank lines before the address are passed over; attribute names are
        // read in any case; the name is all after the first comma past the attributes; an empty attribute is absent.
        assertEquals(listOf("Sky News HD", "BBC News", "Sports Arena 1", "Times Square Robo Cam", "Movie Night, Late Edition"), channels.map { it.name })
        assertEquals("http://portal-one.example/live/viewer/tv123/102.ts", channels[1].url)
        assertEquals("arena1.uk", channels[2].epgChannelId)
        assertNull(channels[4].tvgId)
    }

    @Test
    fun aCommaInAQuotedAttributeIsNotTheNamesComma() = runBlocking {
        val channels = mutableListOf<IptvChannel>()
        M3uParser.parse("#EXTINF:-1 group-title=\"News, Weather\",Harbour News\nhttp://a.example/1.ts\n".byteInputStream(), "p") { channels += it }
        assertEquals("Harbour News", channels.single().name)
    }

    @Test
    fun logoIsFoundThroughTheManifests() = runBlocking {
        val logos = ChannelLogoManager(ChqNtvApi(client))
        // A provider's relative address is moved under its folder on the logo server, as is one
        // in another provider's folder; names match without case, spaces or underscores.
        assertEquals("https://logos-api.example/logos/plutotv/pluto-movies.png" to "Pluto Movies",
            logos.lookupLogo("pluto movies", "plutotv"))
        assertEquals("https://logos-api.example/logos/plutotv/pluto-news.png" to "Pluto News",
            logos.lookupLogo("PLUTO NEWS", "plutotv"))
        // Without a provider manifest of its own, the global manifest answers.
        assertEquals("Sky News HD" to "https://logos-api.example/logos/sky-news.png", logos.lookupLogo("Sky_News HD", "iptvorg"))
        assertNull(logos.lookupLogo("Unknown Channel"))
        val image = client.newCall(Request.Builder().url("https://logos-api.example/logos/plutotv/pluto-movies.png").build()).execute()
        assertEquals("image/png", image.use { it.header("Content-Type") })
    }

    @Test
    fun ntvChannelLinkResolvesToItsPlaylist() = runBlocking {
        val ntv = Retrofit.Builder().baseUrl(NtvApi.BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(NtvApi::class.java)
        val channel = ntv.getChannels("ntv-demo-key").channels!!.first { it.name == "Arena Sport 1" }
        val link = "ntv://${channel.name}|${channel.id}|${channel.source}|${channel.logo}"

        val resolved = LinkResolver(ChqNtvApi(client), client)
            .resolve(RuntimeEnvironment.getApplication(), channel.name!!, link, null, null)!!

        assertEquals("https://embed.example/hls/51/hd/index.m3u8", resolved.streamUrl)
        assertEquals("https://embed.example/embed/51/hd", resolved.headers["Referer"])
        assertEquals("https://embed.example", resolved.headers["Origin"])
        val playlist = client.newCall(Request.Builder().url(resolved.streamUrl).build()).execute().use { it.body!!.string() }
        assertEquals("#EXTM3U", playlist.lines().first())
        // A channel with no stream on its source resolves to nothing.
        val racing = ntv.getChannels("ntv-demo-key").channels!!.first { it.name == "Racing Live" }
        assertNull(LinkResolver(ChqNtvApi(client), client).resolve(RuntimeEnvironment.getApplication(),
            racing.name!!, "ntv://${racing.name}|${racing.id}|${racing.source}|", null, null))
    }

    @Test
    fun guideGivesEachChannelItsProgrammesNowAndNext() = runBlocking {
        val epg = EpgRepository(RuntimeEnvironment.getApplication(), client)
        val guide = epg.load("https://playlists.example/guide.xml")

        assertEquals(setOf("skynews.uk", "bbcnews.uk", "arena1.uk"), guide.keys)
        val now = System.currentTimeMillis()
        val (current, next) = epg.nowAndNext("skynews.uk", now)
        assertTrue(current!!.startTimeMs <= now && now < current.endTimeMs)
        assertEquals(current.endTimeMs, next!!.startTimeMs)
        // The first title, desc and category are read; nested credits are passed over.
        val match = guide.getValue("arena1.uk").first()
        assertEquals(listOf("Match of the Week", "Sports"), listOf(match.title, match.category))
        assertEquals(guide.getValue("bbcnews.uk").sortedBy { it.startTimeMs }, guide.getValue("bbcnews.uk"))
    }

    @Test
    fun earthCamPageResolvesToItsStreamUnlessTheCamIsOffline() = runBlocking {
        val earthCam = EarthCamProvider(client)
        val page = "https://www.earthcam.com/usa/newyork/timessquare/?cam=tsrobo1"
        val stream = earthCam.resolveStream(page)!!
        assertEquals("https://videos-3.earthcam.com/fecnetwork/tsrobo1.flv/playlist.m3u8", stream.url)
        assertEquals(page, stream.headers["Referer"])
        assertNull(earthCam.resolveStream("https://www.earthcam.com/world/italy/venice/?cam=rialto"))
    }
}
