package app.stream

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveLinkRulesTest {
    @Test
    fun ntvLinksNeedThreePartsAndDefaultTheirSource() {
        assertEquals(ParsedLink("Arena Sport 1", "51", "cdnlive", "https://logo"), UrlParser.parseNtvUrl("ntv://Arena Sport 1|51|cdnlive|https://logo"))
        assertEquals(ParsedLink("Globe", "77", "cdnlive", ""), UrlParser.parseNtvUrl("ntv://Globe|77| "))
        assertNull(UrlParser.parseNtvUrl("ntv://Globe|77"))
        assertNull(UrlParser.parseNtvUrl("http://host/ntv://a|b|c"))
        assertEquals(DownloadDao("a", "b", 0), UrlParser.parseNtvsUrl("ntvs://a|b|x"))
        assertEquals(DownloadDao("a", "b", 3), UrlParser.parseNtvsUrl("ntvs://a|b|3"))
        assertNull(UrlParser.parseNtvsUrl("ntvs://a| "))
    }

    private val ts = ByteArray(188 * 3) { if (it % 188 == 0) 0x47 else it.toByte() }

    /** An RGB PNG of one row whose pixels hold [pixels], unfiltered. */
    private fun png(pixels: ByteArray): ByteArray {
        val width = (pixels.size + 2) / 3
        val row = ByteArray(1 + width * 3).also { pixels.copyInto(it, 1) }
        val idat = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(row) } }.toByteArray()
        fun chunk(type: String, body: ByteArray) =
            ByteBuffer.allocate(12 + body.size).putInt(body.size).put(type.toByteArray()).put(body).putInt(0).array()
        val header = ByteBuffer.allocate(13).putInt(width).putInt(1).put(8).put(2).put(0).put(0).put(0).array()
        val signature = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
        return signature + chunk("IHDR", header) + chunk("IDAT", idat) + chunk("IEND", ByteArray(0))
    }

    @Test
    fun segmentsArePlainTsOrTsHiddenInPngPixels() {
        assertArrayEquals(ts, PngUnwrap.unwrap(ts))
        assertNull(PngUnwrap.unwrap(ts.copyOf(300)))

        val gzip = ByteArrayOutputStream().also { GZIPOutputStream(it).use { g -> g.write(ts) } }.toByteArray()
        val payload = PngUnwrap.MAGIC + ByteBuffer.allocate(4).putInt(gzip.size).array() + gzip
        assertArrayEquals(ts, PngUnwrap.unwrap(png(payload)))
        // Without the magic in front of the payload, the PNG is no segment.
        assertNull(PngUnwrap.unwrap(png("NOTMAGIC".toByteArray() + payload.copyOfRange(8, payload.size))))
    }
}
