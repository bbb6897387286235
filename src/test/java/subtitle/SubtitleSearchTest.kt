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
    private val providers = setOf("OpenSubtitles", "SubDL")

    private fun movie(lang: String) = SubtitleQuery(imdb = "tt0133093", title = "The Matrix", isSeries = false, season = 0, episode = 0, lang = lang, year = 1999)

    @Test
    fun movieSearchPutsThePreferredLanguageFirstAndTagsHearingImpaired() {
        val results = SingletonHolder.INSTANCE.search(movie("fr"), client, providers)

        // SubDL has no key in the providers setting, so only OpenSubtitles answers.
        assertEquals(listOf("French", "English", "English", "Spanish"), results.map { it.language })
        assertEquals("fr", results[0].languageCode)
        // The SDH file has no release name: its file name stands in, with the HI mark.
        assertEquals(listOf("The.Matrix.1999.1080p.BluRay", "The.Matrix.1999.WEB.SDH · HI"), results.filter { it.language == "English" }.map { it.releaseName })
        assertTrue(results.all { it.source == null })
        assertEquals(emptyList<Subtitle>(), SingletonHolder.INSTANCE.search(movie("fr"), client, setOf("SubDL")))

        // The listed file is served.
        val text = client.newCall(Request.Builder().url(results[0].url).build()).execute().use { it.body!!.string() }
        assertTrue(text, text.contains("Neo"))
    }

    @Test
    fun subDlMovieSearchWithKey() = runBlocking {
        val results = SubDlSearch("subdl-test-key", movie("en"), client).search()

        assertEquals(listOf("English" to "The.Matrix.1999.REMASTERED.1080p", "English" to "The.Matrix.1999.WEB-DL · HI", "Italian" to "The.Matrix.1999.ITA"), results.map { it.language to it.releaseName })
        assertTrue(results.all { it.source == "SubDL" })
        val text = client.newCall(Request.Builder().url(results[1].url).build()).execute().use { it.body!!.string() }
        assertTrue(text, text.contains("[KNOCKING] Wake up, Neo."))
        // A refused key gives nothing.
        assertEquals(emptyList<Subtitle>(), SubDlSearch("wrong-key", movie("en"), client).search())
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
