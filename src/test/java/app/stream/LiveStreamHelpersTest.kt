package app.stream

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveStreamHelpersTest {
    @Test
    fun playlistLinesAndUriAttributesBecomeAbsolute() {
        val rewrite = PlaylistLineRewriter(URI("https://embed.example/live/ch1/index.m3u8"), "https://embed.example/live/ch1/", 0)
        val playlist = listOf(
            "#EXTM3U",
            "#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\",IV=0x1",
            "#EXTINF:4.0,",
            "seg1.ts",
            "  /other/seg2.ts",
            "//cdn.example/seg3.ts",
            "https://cdn.example/seg4.ts",
            "",
        ).map { rewrite.invoke(it) }
        assertEquals(
            listOf(
                "#EXTM3U",
                "#EXT-X-KEY:METHOD=AES-128,URI=\"https://embed.example/live/ch1/key.bin\",IV=0x1",
                "#EXTINF:4.0,",
                "https://embed.example/live/ch1/seg1.ts",
                "https://embed.example/other/seg2.ts",
                "https://cdn.example/seg3.ts",
                "https://cdn.example/seg4.ts",
                "",
            ),
            playlist,
        )
    }

    @Test
    fun pageThatNeverRequestsThePlaylistFallsBackToTheWrapperHeaders() = runBlocking {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val done = Ref.BooleanRef()
        val result = Ref.ObjectRef<StreamResult?>()
        val stream = suspendCancellableCoroutine<StreamResult?> { continuation ->
            val pair = Ref.ObjectRef<Pair<String, String?>?>().apply {
                element = "https://embed.example/hls/ch1.m3u8" to "https://embed.example/embed/ch1?x=1"
            }
            FallbackPlaylistRunnable(pair, done, result, continuation, Ref.BooleanRef(), Handler(Looper.getMainLooper()), webView).run()
        }!!
        assertTrue(done.element)
        assertEquals("https://embed.example/hls/ch1.m3u8", stream.streamUrl)
        assertEquals("https://embed.example", stream.headers["Origin"])
        assertEquals("https://embed.example/embed/ch1?x=1", stream.headers["Referer"])
        assertTrue(stream.headers["User-Agent"]!!.contains("Chrome/"))
    }
}
