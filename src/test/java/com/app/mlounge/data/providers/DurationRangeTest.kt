package com.app.mlounge.data.providers

import app.remote.AnimeSearchHost
import app.remote.EpornerCategory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DurationRangeTest {

    @Test
    fun eachSearchPageIsFilteredByTheVideosLength() = runBlocking {
        val host = AnimeSearchHost(OkHttpClient())
        val first = host.searchEporner(EpornerCategory.ALL, "walk", 1)!!
        assertEquals(3, first.lastPage)
        val second = host.searchEporner(EpornerCategory.ALL, "walk", 2)!!
        val videos = first.videos!! + second.videos!!
        assertEquals(40, videos.map { it.id }.distinct().size)
        for (range in DurationRange.getEntries()) {
            val expected = videos.filter { v -> v.lengthSec!! >= range.min && (range.max == null || v.lengthSec!! < range.max!!) }
            assertEquals(range.name, expected, videos.filter { range.matchesDuration(it.duration) })
        }
        // A page the server refuses comes back as no page.
        assertNull(host.searchEporner(EpornerCategory.ALL, "walk", 0))
    }

    @Test
    fun lengthsAreReadInEveryForm() {
        // A bare number is minutes; "5:" keeps its one number; hours and unit words count.
        assertTrue(DurationRange.TEN_TO_30.matchesDuration(" 12 "))
        assertTrue(DurationRange.UNDER_10.matchesDuration("5:"))
        assertTrue(DurationRange.OVER_30.matchesDuration("1:02:03"))
        assertTrue(DurationRange.OVER_30.matchesDuration("1h 35m"))
        assertTrue(DurationRange.OVER_30.matchesDuration("1h5m"))
        assertTrue(DurationRange.TEN_TO_30.matchesDuration("12m30s"))
        assertTrue(DurationRange.UNDER_10.matchesDuration("45s"))
        assertTrue(DurationRange.TEN_TO_30.matchesDuration("12 MIN"))
    }

    @Test
    fun unreadableLengthsMatchOnlyAll() {
        for (text in listOf(null, "", "   ", "abc", "0m", "1:2:3:4")) {
            assertTrue(DurationRange.ALL.matchesDuration(text))
            assertFalse(text.toString(), DurationRange.UNDER_10.matchesDuration(text))
            assertFalse(text.toString(), DurationRange.OVER_30.matchesDuration(text))
        }
    }

    private val DurationRange.min get() = when (this) {
        DurationRange.ALL, DurationRange.UNDER_10 -> 0
        DurationRange.TEN_TO_30 -> 600
        DurationRange.OVER_30 -> 1800
    }
    private val DurationRange.max: Int? get() = when (this) {
        DurationRange.UNDER_10 -> 600
        DurationRange.TEN_TO_30 -> 1800
        else -> null
    }
}
