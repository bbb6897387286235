package navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.state.DiscoverViewModel
import app.state.MovieFilterState
import app.state.PlaybackViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import skin.SkinLayout
import skin.ThemeColors

/** The catalogue's routes through the nav host's graph, on the stubs server's TMDB. */
@RunWith(RobolectricTestRunner::class)
class CatalogRoutesTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun open(route: String): Pair<Navigator, RecordedNode> {
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate(route)
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        return navigator to compositionOf(activity)!!.root
    }

    private fun RecordedNode.clickable(label: String) = generateSequence(listOf(this)) { level -> level.flatMap { it.children }.ifEmpty { null } }
        .flatten().last { it.onClick != null && it.find(label) != null }

    @Test
    fun theMoviesGridPagesToTheLastMovieAndAMovieOpensItsDetail() {
        val movies = models[MovieFilterState::class.java]
        val (navigator, tree) = open("movies")
        // 24 movies at 20 a page: the last one ("Pale Ember", the least popular) is on page 2.
        await { tree.find("Pale Ember") != null }
        assertEquals(24, movies.movies.value.size)
        tree.clickable("Pale Ember").click()
        await { navigator.currentBackStackEntry!!.destination.startsWith("movie_detail") }
        assertEquals(1024, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("movieId"))
    }

    @Test
    fun theTvShowsGridListsTheShowsAndAShowOpensItsDetail() {
        val shows = models[DiscoverViewModel::class.java]
        val (navigator, tree) = open("tv_shows")
        await { tree.find("Harbor Watch") != null }
        assertEquals(5, shows.items.value.size)
        assertNotNull(tree.find("Thunder Cubs"))
        tree.clickable("Harbor Watch").click()
        await { navigator.currentBackStackEntry!!.destination.startsWith("tv_detail") }
        assertEquals(2001, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("tvId"))
    }

    @Test
    fun aLongClickOnAShowCardSavesItToTheLibrary() {
        val shows = models[DiscoverViewModel::class.java]
        val (_, tree) = open("tv_shows")
        await { tree.find("Harbor Watch") != null }
        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().last { it.onLongClick != null && it.find("Harbor Watch") != null }.longClick()
        await { runBlocking { shows.settingsRepository.observeSaved("tv_2001").first() } }
    }

    @Test
    fun aLongClickOnAMovieInTheArcticCarouselSavesItToTheFavourites() {
        val movies = models[MovieFilterState::class.java]
        ThemeColors.style = SkinLayout.ARCTIC_ZEPHYR
        try {
            val (_, tree) = open("movies")
            await { movies.movies.value.isNotEmpty() && tree.find(movies.movies.value.first().title.orEmpty()) != null }
            val movie = movies.movies.value.first()
            generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
                .flatten().last { it.onLongClick != null && it.find(movie.title.orEmpty()) != null }.longClick()
            await { movie.id in movies.favoriteIds.value }
        } finally {
            ThemeColors.style = SkinLayout.CLASSIC
        }
    }

    @Test
    fun aGenreChipListsOnlyThatGenresMoviesAndTheUnnamedFirstChipClearsIt() {
        val movies = models[MovieFilterState::class.java]
        val (_, tree) = open("movies")
        await { tree.find("Comedy") != null && tree.find("Pale Ember") != null }
        tree.clickable("Comedy").click()
        await { tree.find("Pale Ember") == null && tree.find("Paper Crowns") != null && !movies.loading.value }
        assertEquals(listOf("Balloon Weather", "Paper Crowns", "Second Shift", "The Last Arcade"), movies.movies.value.map { it.title.orEmpty() }.sorted())
        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.onClick != null && it.children.any { child -> child.text == "" } }.click()
        await { tree.find("Pale Ember") != null }
        assertEquals(null, movies.selectedGenre.value)
    }

    @Test
    fun theTvShowsFilterRowFiltersByGenreSortAndYearAndAllGenresResets() {
        val shows = models[DiscoverViewModel::class.java]
        val (_, tree) = open("tv_shows")
        val names = { shows.items.value.map { it.name } }
        await { tree.find("Comedy") != null && tree.find("Thunder Cubs") != null && !shows.loading.value }
        tree.clickable("Comedy").click()
        await { !shows.loading.value && names() == listOf("Paper Town") && tree.find("Harbor Watch") == null }
        tree.clickable("Filter all genres").click()
        await { !shows.loading.value && names().size == 5 }
        tree.clickable("Sort oldest").click()
        await { !shows.loading.value && names() == listOf("Paper Town", "Harbor Watch", "Thunder Cubs", "The Orchard Years", "Orbit Station Nine") }
        // The year button opens its menu; a year keeps the shows first aired that year.
        tree.clickable("Any year").click()
        val year = { generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstOrNull { it.kind == "MenuItem" && it.find("2022") != null } }
        await { year() != null }
        year()!!.click()
        await { !shows.loading.value && names() == listOf("Orbit Station Nine") }
    }

    @Test
    fun thePersonPageShowsTheCreditsAndACreditOpensItsDetail() {
        models[PlaybackViewModel::class.java]
        val (navigator, tree) = open("person/9001")
        // The person and her credits (the default skin's layout draws no biography slot).
        await { tree.find("Mara Lindqvist") != null && tree.find("The Glass Orchard") != null }
        tree.clickable("The Glass Orchard").click()
        await { navigator.currentBackStackEntry!!.destination.startsWith("movie_detail") }
        assertEquals(1006, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("movieId"))
    }

    @Test
    fun aTvShowsCastMemberOpensThePersonPageAndASimilarShowItsDetail() {
        models[DiscoverViewModel::class.java]
        val (navigator, tree) = open("tv_detail/2001")
        await { tree.find("Mara Lindqvist") != null && tree.find("The Orchard Years") != null }
        tree.clickable("Mara Lindqvist").click()
        await { navigator.currentBackStackEntry!!.destination.startsWith("person") }
        assertEquals(9001, navigator.currentBackStackEntry!!.arguments.bundle!!.getInt("personId"))
        val (again, detail) = open("tv_detail/2001")
        await { detail.find("The Orchard Years") != null }
        detail.clickable("The Orchard Years").click()
        await { again.currentBackStackEntry!!.arguments.bundle!!.getInt("tvId") == 2002 }
    }
}
