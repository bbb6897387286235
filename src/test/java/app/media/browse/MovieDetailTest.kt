package app.media.browse

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import app.catalog.ApiService
import app.catalog.ProfileManager
import app.remote.MetadataMapper
import app.remote.WatchlistRepository
import app.repository.ProgressRepository
import app.state.MovieFilterState
import com.app.mlounge.data.local.AppDatabase
import com.app.mlounge.data.remote.api.TmdbApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The movie detail screen against the TMDB replacement of the stubs server. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val db = AppDatabase.build(activity, null)
    private val offline = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as ApiService
    private val profiles = ProfileManager(
        db.preferenceStore(), offline, db.cacheStore(), db.historyRepository(), db.watchProgressStore(),
        db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused() = mh.b_2.a(mh.d_2 { throw UnsupportedOperationException() }) as mh.b_2<T>
    private val state = MovieFilterState(
        MetadataMapper(
            Retrofit.Builder().baseUrl(TmdbApi.BASE_URL).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(TmdbApi::class.java)
        ),
        WatchlistRepository(db.cacheStore(), db.historyRepository(), profiles, unused(), unused()),
        ProgressRepository(db.watchProgressStore(), profiles),
    )

    @After
    fun close() {
        state.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(movieId: Int) = run {
        activity.setContent {
            MovieDetailContent(movieId, {}, {}, {}, { _, _, _ -> }, { _, _, _ -> }, { _, _, _ -> }, { _, _ -> }, state)
        }
        compositionOf(activity)!!.root.also { tree -> await { state.movieDetail.value?.id == movieId && tree.find(state.movieDetail.value!!.title!!) != null } }
    }

    @Test
    fun detailShowsTheUsTheatricalCertificationAndTheDirector() {
        // The US premiere entry carries no certification: the first non-empty one is shown.
        val tree = open(1001)
        assertNotNull(tree.find("PG-13"))
        val director = state.movieDetail.value!!.credits!!.crew!!.single { it.job == "Director" }.name!!
        assertNotNull(tree.find(director))
    }

    @Test
    fun aMovieWithoutCertificationReadsNotRated() {
        val tree = open(1024)
        assertNotNull(tree.find("Not rated"))
    }

    @Test
    fun theTrailerButtonOpensTheTrailerNotTheTeaser() {
        var overlay: Pair<String, String>? = null
        activity.setContent {
            MovieDetailContent(1001, {}, {}, {}, { _, _, _ -> }, { _, _, _ -> }, { _, _, _ -> }, { key, title -> overlay = key to title }, state)
        }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Trailer title: The Silent Harbor") != null }
        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.onClick != null && it.find("Trailer title: The Silent Harbor") != null && it.children.size <= 3 }.click()
        await { overlay != null }
        assertEquals("hArb0rTr41l" to "Trailer title: The Silent Harbor", overlay)
    }
}
