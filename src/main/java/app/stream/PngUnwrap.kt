/*
 * Turns a fetched media segment into MPEG-TS bytes, or null when it cannot. Plain TS input is
 * returned unchanged once sync bytes are found 188 bytes apart. A PNG input goes through
 * `decodePng`, which walks the chunks twice: the first pass reads the header and totals the IDAT
 * sizes, and the second joins the IDAT bodies. It then inflates the joined data under a size
 * limit, undoes the per-row filters into RGB bytes and checks `MAGIC` and a length field. Finally
 * it gunzips that span and accepts the result only if it starts with 0x47. Each call makes and
 * ends its own `Inflater`, so no state is shared between calls.
 */
package app.stream

import app.net.AppLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater
import kotlin.math.abs

object PngUnwrap {

    /**
     * The first eight decoded RGB bytes must equal these ASCII bytes before the length field at
     * offset 8 is read.
     */
    val MAGIC = "TIKTIKPX".toByteArray(Charsets.US_ASCII)

    /**
     * Output has no size limit; use `inflateAtMost` when the output must be bounded.
     */
    fun inflate(data: ByteArray): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(data)
            val out = ByteArrayOutputStream(data.size * 2)
            val buf = ByteArray(64 * 1024)
            while (!inflater.finished()) {
                val n = inflater.inflate(buf)
                // When nothing came out and more input is needed, the data is truncated; stopping
                // here returns the partial output instead of spinning.
                if (n == 0 && inflater.needsInput()) break
                out.write(buf, 0, n)
            }
            return out.toByteArray()
        } finally {
            inflater.end()
        }
    }

    /**
     * Each `inflate` call asks for at most the room left, so the output never exceeds `limit`; any
     * compressed data beyond that is ignored.
     */
    private fun inflateAtMost(data: ByteArray, limit: Int): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(data)
            val out = ByteArrayOutputStream(minOf(limit, 64 * 1024))
            val buf = ByteArray(64 * 1024)
            while (!inflater.finished() && out.size() < limit) {
                val n = inflater.inflate(buf, 0, minOf(buf.size, limit - out.size()))
                if (n == 0 && inflater.needsInput()) break
                out.write(buf, 0, n)
            }
            return out.toByteArray()
        } finally {
            inflater.end()
        }
    }

    /**
     * Only the size and the first four signature bytes are checked.
     */
    fun isPng(data: ByteArray): Boolean {
        return data.size > 8 &&
                data[0] == 0x89.toByte() &&
                data[1] == 'P'.code.toByte() &&
                data[2] == 'N'.code.toByte() &&
                data[3] == 'G'.code.toByte()
    }

    /**
     * No bounds check: callers must ensure offset..offset+3 is inside the array.
     */
    fun readBigEndianInt(data: ByteArray, offset: Int): Int {
        return ((data[offset].toInt() and 0xFF) shl 24) or
                ((data[offset + 1].toInt() and 0xFF) shl 16) or
                ((data[offset + 2].toInt() and 0xFF) shl 8) or
                (data[offset + 3].toInt() and 0xFF)
    }

    fun decodePng(data: ByteArray): ByteArray? {
        var pos = 8
        var idatLen = 0
        var width = 0
        var height = 0
        var bitDepth = 0
        var colorType = 0

        // Each chunk is a 4-byte length, a 4-byte type, the body and a 4-byte CRC, which is not
        // verified. For example, IHDR with length 13 moves `pos` forward by 25.
        while (pos + 8 <= data.size) {
            val length = readBigEndianInt(data, pos)
            // Rejects lengths with the high bit set and chunks whose body plus CRC would run past
            // the end.
            if (length < 0 || length > data.size - pos - 12) return null
            val type = String(data, pos + 4, 4, Charsets.US_ASCII)
            val body = pos + 8
            when (type) {
                "IHDR" -> {
                    if (length < 13) return null
                    width = readBigEndianInt(data, body)
                    height = readBigEndianInt(data, body + 4)
                    bitDepth = data[body + 8].toInt() and 0xFF
                    colorType = data[body + 9].toInt() and 0xFF
                    // Byte 12 of IHDR is the interlace method; only non-interlaced images are
                    // accepted.
                    if (data[body + 12] != 0.toByte()) return null
                }
                "IDAT" -> idatLen += length
                "IEND" -> break
            }
            pos += 12 + length
        }

        // Only 8-bit truecolour (2) or truecolour with alpha (6) can be decoded.
        if (width <= 0 || height <= 0 || bitDepth != 8 || (colorType != 2 && colorType != 6)) {
            AppLogger.log("D", "DlhdUnwrap", "unsupported PNG layout ${width}x$height d$bitDepth ct$colorType")
            return null
        }
        // The limit counts 3 bytes per pixel even for RGBA. A 4096x4096 image gives 50,331,648 and
        // passes; 8192x4096 gives 100,663,296 and fails.
        val pixels = width.toLong() * height.toLong() * 3L
        if (pixels > 64L * 1024 * 1024) {
            AppLogger.log("D", "DlhdUnwrap", "implausible pixel size $pixels")
            return null
        }
        val bpp = if (colorType == 6) 4 else 3
        val stride = width * bpp

        val idat = ByteArray(idatLen)
        var idatPos = 0
        pos = 8
        // The second pass repeats the same bound checks over the same chunks, so the copied bytes
        // exactly fill `idat`.
        while (pos + 8 <= data.size) {
            val length = readBigEndianInt(data, pos)
            if (length < 0 || length > data.size - pos - 12) return null
            val type = String(data, pos + 4, 4, Charsets.US_ASCII)
            if (type == "IDAT") {
                data.copyInto(idat, idatPos, pos + 8, pos + 8 + length)
                idatPos += length
            } else if (type == "IEND") {
                break
            }
            pos += 12 + length
        }

        // Each scanline is one filter byte plus `stride`. Width 100 RGB with height 10 gives
        // 10*301 = 3010 bytes, the most that will be inflated.
        val rawLimit = height.toLong() * (1L + stride.toLong())
        if (rawLimit > Int.MAX_VALUE) return null
        val raw = runCatching { inflateAtMost(idat, rawLimit.toInt()) }.getOrNull() ?: return null

        val rgb = ByteArray(width * height * 3)
        // `prev` starts as zeros, so the first row treats the row above as all zeros.
        var prev = ByteArray(stride)
        var row = ByteArray(stride)
        var inPos = 0
        var outPos = 0
        for (y in 0 until height) {
            // Truncated scanline data makes the whole decode fail.
            if (inPos + 1 + stride > raw.size) return null
            val filter = raw[inPos].toInt() and 0xFF
            val start = inPos + 1
            raw.copyInto(row, 0, start, start + stride)
            for (x in 0 until stride) {
                // a is the byte one pixel to the left, b the byte above and c the byte above-left,
                // all for the same channel; positions left of the row edge count as 0.
                val a = if (x >= bpp) row[x - bpp].toInt() and 0xFF else 0
                val b = prev[x].toInt() and 0xFF
                val c = if (x >= bpp) prev[x - bpp].toInt() and 0xFF else 0
                val v = row[x].toInt()
                // Filters 0–4 are None, Sub, Up, Average and Paeth; unknown filter values are
                // treated as None. For Average, a=200 and b=100 add 150. Paeth breaks ties in the
                // order a, b, c.
                val r = when (filter) {
                    0 -> v
                    1 -> v + a
                    2 -> v + b
                    3 -> v + ((a + b) ushr 1)
                    4 -> {
                        val p = a + b - c
                        val pa = abs(p - a)
                        val pb = abs(p - b)
                        val pc = abs(p - c)
                        val pred = if (pa <= pb && pa <= pc) a else if (pb <= pc) b else c
                        v + pred
                    }
                    else -> v
                }
                // Keeping the low 8 bits gives the mod-256 arithmetic the filters need.
                row[x] = (r and 0xFF).toByte()
            }
            // For RGBA, only the first three bytes of each 4-byte pixel are copied, so alpha is
            // dropped.
            if (bpp == 4) {
                var s = 0
                while (s < width) {
                    rgb[outPos++] = row[s * 4]
                    rgb[outPos++] = row[s * 4 + 1]
                    rgb[outPos++] = row[s * 4 + 2]
                    s++
                }
            } else {
                row.copyInto(rgb, outPos, 0, stride)
                outPos += stride
            }
            // Swapping makes the decoded row the next row's `prev`; the old buffer is overwritten
            // by the next `copyInto`.
            val tmp = prev; prev = row; row = tmp
            inPos += 1 + stride
        }

        // At least `MAGIC` (8 bytes) plus the 4-byte length must be present.
        if (outPos < 12) return null
        for (i in MAGIC.indices) {
            if (rgb[i] != MAGIC[i]) {
                AppLogger.log("D", "DlhdUnwrap", "pixel magic mismatch")
                return null
            }
        }
        val len = readBigEndianInt(rgb, 8)
        // The payload must fit after the 12-byte header; with `outPos` 30000, `len` may be at most
        // 29988.
        if (len <= 0 || len > outPos - 12) return null
        // The payload must begin with the gzip header bytes.
        if (rgb[12] != 0x1f.toByte() || rgb[13] != 0x8b.toByte()) return null

        val maxPayload = 64 * 1024 * 1024
        // The `return null` inside is inline, so it leaves `decodePng` directly, and `use` still
        // closes the stream.
        return runCatching {
            val out = ByteArrayOutputStream(len + 1024)
            GZIPInputStream(ByteArrayInputStream(rgb, 12, len)).use { gz ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = gz.read(buf)
                    if (n < 0) break
                    if (out.size().toLong() + n > maxPayload) {
                        AppLogger.log("D", "DlhdUnwrap", "payload too large, refusing")
                        return null
                    }
                    out.write(buf, 0, n)
                }
            }
            out.toByteArray()
        }.getOrNull()?.takeIf { it.isNotEmpty() && it[0] == 0x47.toByte() }
    }

    /**
     * Returns [data] itself if it is plain MPEG-TS, the gzip payload hidden in the pixels
     * if it is a PNG-wrapped segment, else null.
     */
    fun unwrap(data: ByteArray): ByteArray? {
        return try {
            if (isPng(data)) {
                // PNGs over 16 MiB are refused before any parsing.
                if (data.size > 16 * 1024 * 1024) {
                    AppLogger.log("D", "DlhdUnwrap", "PNG too large (${data.size}B), refusing")
                    return null
                }
                decodePng(data)
            } else {
                // Plain TS: 0x47 sync byte at 188-byte boundaries
                if (data.size < 188 * 2) return null
                // Tries start offsets 0–1023, so leading junk is tolerated; for example, 4 junk
                // bytes match at offset 4. Three sync bytes must line up 188 apart.
                var offset = 0
                while (offset + 188 * 2 < data.size && offset < 1024) {
                    if (data[offset] == 0x47.toByte() &&
                        data[offset + 188] == 0x47.toByte() &&
                        data[offset + 188 * 2] == 0x47.toByte()) {
                        return data
                    }
                    offset++
                }
                null
            }
        } catch (e: Throwable) {
            // Catches any `Throwable`, including out-of-memory errors, logs its class and message,
            // and yields null.
            AppLogger.log("D", "DlhdUnwrap", "unwrap failed (${e.javaClass.simpleName}): ${e.message}")
            null
        }
    }
}
