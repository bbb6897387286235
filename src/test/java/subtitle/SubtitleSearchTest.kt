package subtitle

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Online subtitle search against the stubs server's OpenSubtitles and SubDL. */
@RunWith(RobolectricTestRunner::class)
class SubtitleSearchTest {
    private val client = OkHttpClient()
    private val both = mapOf(SubtitleSource.OPEN to null, SubtitleSource.KEYED to "subdl-test-key")

    private fun movie(lang: String) = SubtitleQuery(imdb = "tt0133093", title = "The Matrix", isSeries = false, season = 0, episode = 0, lang = lang, year = 1999)

    @Test
    fun movieFromBothServicesPreferredLanguageFirstAndHearingImpairedTagged() {
        val results = SingletonHolder.INSTANCE.search(movie("fr"), client, both)

        assertEquals(listOf("French", "English", "English", "English", "English", "Italian", "Spanish"), results.map { it.language })
        assertEquals("fr", results[0].languageCode)
        // English from OpenSubtitles (no source) sorts before SubDL; the SDH file gets the HI mark.
        assertEquals(
            listOf("The.Matrix.1999.1080p.BluRay", "The.Matrix.1999.WEB.SDH · HI", "The.Matrix.1999.REMASTERED.1080p", "The.Matrix.1999.WEB-DL · HI"),
            results.filter { it.language == "English" }.map { it.releaseName },
        )
        assertEquals(listOf(null, null, "SubDL", "SubDL"), results.filter { it.language == "English" }.map { it.source })
        // An unpacked file with no release of its own takes the entry's.
        assertEquals("The.Matrix.1999.ITA", results.single { it.language == "Italian" }.releaseName)

        // The listed file is served.
        val url = results.single { it.releaseName == "The.Matrix.1999.WEB-DL · HI" }.url
        val text = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(text, text.contains("Wake up, Neo."))
    }

    @Test
    fun episodeKeepsOnlyThatEpisodeFromASeasonPack() = runBlocking {
        val query = SubtitleQuery(imdb = "tt0944947", title = "Game of Thrones", isSeries = true, season = 1, episode = 2, lang = "de", year = null)

        val open = OpenSubtitlesSearch("tt0944947", true, 1, 2, client, "de").search()
        assertEquals(listOf("German" to "Game.of.Thrones.S01E02.GERMAN", "English" to "Game.of.Thrones.S01E02.720p.HDTV"), open.map { it.language to it.releaseName })

        val subdl = SubDlSearch("subdl-test-key", query, client).search()
        assertEquals(
            listOf("English" to "Game.of.Thrones.S01E02.720p", "French" to "Game.of.Thrones.S01E02.FRENCH · HI"),
            subdl.map { it.language to it.releaseName },
        )
        assertTrue(subdl.all { it.url.startsWith("https://dl.subdl.com/subtitle/") })
    }

    @Test
    fun keyedSourceNeedsAValidKey() {
        // Without a key SubDL is not asked at all; with a refused key it gives nothing.
        val noKey = SingletonHolder.INSTANCE.search(movie("en"), client, mapOf(SubtitleSource.OPEN to null, SubtitleSource.KEYED to " "))
        assertTrue(noKey.none { it.source == "SubDL" })
        assertEquals(4, noKey.size)
        assertEquals(emptyList<Subtitle>(), runBlocking { SubDlSearch("wrong-key", movie("en"), client).search() })
    }

    @Test
    fun idsTheServicesCannotUseGiveNothing() = runBlocking {
        assertEquals(emptyList<Subtitle>(), OpenSubtitlesSearch("0133093", false, 0, 0, client, "en").search())
        assertEquals(emptyList<Subtitle>(), OpenSubtitlesSearch("tt0944947", true, 0, 2, client, "en").search())
        assertEquals(emptyList<Subtitle>(), OpenSubtitlesSearch("tt9999999", false, 0, 0, client, "en").search())
        // SubDL is looked up by film name when the id lacks the "tt" prefix.
        val byName = SubDlSearch("subdl-test-key", SubtitleQuery("0133093", "matrix", null, false, 0, 0, "en"), client).search()
        assertEquals(3, byName.size)
    }

    @Test
    fun languageCodesResolveKeysCodesAndLabels() {
        assertEquals(SubtitleLang("pt", "Portuguese (Brazil)"), LanguageCodes.findLanguage(" POB "))
        assertEquals(SubtitleLang("xy", "XYZ"), LanguageCodes.findLanguage("xyz"))
        assertEquals(SubtitleLang("es", "Spanish"), LanguageCodes.parseLanguage("ES"))
        assertEquals(SubtitleLang("en", "English"), LanguageCodes.parseLanguage("  "))
        assertEquals(SubtitleLang("kl", "Klingon"), LanguageCodes.parseLanguage("Klingon"))
        assertTrue(SubtitleTags.TAG_PATTERN.containsMatchIn("Movie.SDH.srt"))
        assertTrue(!SubtitleTags.TAG_PATTERN.containsMatchIn("Chicago.srt"))
    }
}
