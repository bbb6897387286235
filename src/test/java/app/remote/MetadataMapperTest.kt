package app.remote

import com.app.mlounge.data.remote.api.TmdbApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The TMDB catalogue through MetadataMapper, against the TMDB replacement of the stubs server. */
@RunWith(RobolectricTestRunner::class)
class MetadataMapperTest {
    private val mapper = MetadataMapper(
        Retrofit.Builder().baseUrl(TmdbApi.BASE_URL).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(TmdbApi::class.java)
    )

    @Test
    fun movieSearchAnswersTheMatchingTitles() = runBlocking {
        val page = mapper.searchMovies("harbor", 1, false)
        assertEquals(listOf("The Silent Harbor", "Harbor Lights"), page.results.map { it.title })
        assertFalse(page.hasMore)
        assertEquals("https://image.tmdb.org/t/p/w342/p1001.jpg", MetadataMapper.imageUrl(page.results[0].posterPath, "w342"))
        assertNull(MetadataMapper.imageUrl(null, "w342"))
        assertEquals(listOf("Harbor Watch"), mapper.searchTvShows("HARBOR watch", 1).results.map { it.name })
    }

    @Test
    fun discoverFiltersByGenreAndPages() = runBlocking {
        val first = mapper.api.discoverMovies(page = 1)
        val second = mapper.api.discoverMovies(page = 2)
        assertEquals(20, first.results.size)
        assertTrue(first.hasMore)
        assertFalse(second.hasMore)
        assertTrue((first.results + second.results).map { it.id }.toSet().size == first.totalResults)
        val sciFi = mapper.api.discoverMovies(genreId = 878, year = 2023)
        assertEquals(listOf("Orbit of Ash"), sciFi.results.map { it.title })
    }

    @Test
    fun tvDetailCarriesSeasonsAndIds() = runBlocking {
        val show = mapper.getTvDetails(2001)
        assertEquals(3, show.numberOfSeasons)
        assertEquals(listOf(0, 1, 2, 3), show.seasons!!.map { it.seasonNumber })
        assertEquals(2, show.seasons!!.first { it.seasonNumber == 2 }.episodeCount)
        assertEquals("tt9200201", mapper.mapIds(show.externalIds))
        assertNull(mapper.mapIds(mapper.fetchTvDetail(2004).externalIds))
        assertEquals(listOf("Pilot", "Fog Bank", "Ballast"), mapper.api.getSeasonDetail(2001, 1).episodes!!.map { it.name })
    }

    @Test
    fun unknownIdIsTmdbsNotFound() = runBlocking {
        try {
            mapper.api.getMovieDetail(999999)
            fail("an unknown id must not give a detail")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
