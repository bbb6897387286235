package navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.mutableStateOf
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.navigation2.AdultDestination
import app.navigation2.AnimeDetailDestination
import app.navigation2.Destinations
import app.navigation2.DownloadsDestination
import app.navigation2.FilterQuery
import app.navigation2.GameDetailDestination
import app.navigation2.GamesDestination
import app.navigation2.HistoryDestination
import app.navigation2.MovieDetailDestination
import app.playback2.ContentBuilder
import app.playback2.ScreenContent
import app.playback2.StringFlowContinuation
import app.storage.entity.HistoryItem
import com.app.mlounge.CinemaHQApp
import g8.AppDefaults
import g8.Navigator
import g8.ScreenState
import kotlinx.coroutines.flow.map
import u1.InteractionSource
import runtime.compose

/**
 * The app's navigation host: it remembers the controller, registers the graph's destinations on
 * it, starts at the pop target's route, and draws the top entry's destination content.
 */
object AppNavigation {
    @JvmStatic
    fun appNavHost(flag: Boolean, controller: Navigator?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        val context = LocalContext.current
        val claimed = remember { mutableStateOf(false) }
        // The adult section's switch and its "adult in history": home and history show adult entries with both on.
        val config = ((context.applicationContext as CinemaHQApp).get() as AppComponent).preferences.get() as ConfigHolder
        val adultOn = config.adultEnabled.collectAsState(false)
        val adultInHistory = remember { config.preferencesFlow.map { it[ConfigHolder.ADULT_IN_HISTORY_KEY] ?: false } }.collectAsState(false)
        val navigator = controller ?: remember { Navigator(context).also { graph(it, claimed, adultOn, adultInHistory) } }
        val entry = navigator.currentBackStackEntry
        // A destination's click claims the navigation once; the new top entry frees it again.
        LaunchedEffect(entry) { claimed.value = false }
        // As the library's nav host does: back pops the top entry while another lies under it.
        androidx.activity.compose.BackHandler(navigator.backStack.size > 1) { navigator.popBackStack() }
        if (entry != null) {
            @Suppress("UNCHECKED_CAST")
            val content = navigator.graph.getValue(entry.destination).content as Function4<Any?, Any?, Composer, Int, Unit>
            // Each entry draws in a group of its own, so a destination never meets another's remembered values.
            val draw = @androidx.compose.runtime.Composable {
                currentComposer.startMovableGroup(0, entry)
                content(null, entry, currentComposer, 0)
                currentComposer.endMovableGroup()
            }
            // The top-level screens (home and the sections) show the navigation menu above them.
            if (entry.destination == Destinations.popTarget.route || sections.any { it.first == entry.destination }) {
                Column { SectionMenu(navigator); draw() }
            } else {
                draw()
            }
        }
    }

    internal fun graph(navigator: Navigator, claimed: b1.f1_2<Boolean>, adultOn: State<Boolean> = mutableStateOf(false),
        adultInHistory: State<Boolean> = mutableStateOf(false)) {
        // The home route (the start) and the history route draw ScreenContent's two kinds, with
        // their play handlers as the body and the two adult states.
        navigator.addDestination(Destinations.popTarget.route, emptyMap(),
            ScreenContent(navigator, playStream(navigator, claimed), claimed, adultOn as b1.State<*>, adultInHistory as b1.State<*>, InteractionSource(), 0))
        navigator.addDestination(HistoryDestination.HISTORY.route, emptyMap(),
            ScreenContent(navigator, playEpisode(navigator, claimed), claimed, adultOn as b1.State<*>, adultInHistory as b1.State<*>, InteractionSource(), 1))
        navigator.addDestination(MovieDetailDestination.MOVIE_DETAIL.route,
            mapOf("movieId" to argument(AppDefaults.altTheme, null)), MovieDetailRoute(navigator, claimed))
        navigator.addDestination("tv_detail/{tvId}", mapOf("tvId" to argument(AppDefaults.altTheme, null)), TvDetailRoute(navigator, claimed))
        navigator.addDestination(GamesDestination.GAMES.route, emptyMap(), GamesRoute(navigator, claimed))
        navigator.addDestination("movies", emptyMap(), MoviesRoute(navigator, claimed))
        navigator.addDestination("tv_shows", emptyMap(), TvShowsRoute(navigator, claimed))
        navigator.addDestination("search", emptyMap(), SearchRoute(navigator, claimed))
        navigator.addDestination("person/{personId}", mapOf("personId" to argument(AppDefaults.altTheme, null)), ContentBuilder(navigator, 1))
        navigator.addDestination(GameDetailDestination.GAME_DETAIL.route,
            mapOf("platform" to argument(AppDefaults.theme, null), "gameSlug" to argument(AppDefaults.theme, null)), ContentBuilder(navigator, 2))
        // The player route, and the downloads route whose play action opens it.
        navigator.addDestination(FilterQuery.ROUTE, playerArguments(), PlayerRoute(navigator))
        navigator.addDestination(DownloadsDestination.DOWNLOADS.route, emptyMap(), DownloadsRoute(navigator, claimed))
        navigator.addDestination("live_tv", emptyMap(), LiveTvRoute(navigator))
        // Music: the charts, an artist, and the music player of an album (ContentBuilder kind 0).
        navigator.addDestination("music", emptyMap(), MusicRoute(navigator, claimed))
        navigator.addDestination(MusicRoute.ARTIST_ROUTE, mapOf("artistId" to argument(AppDefaults.theme, null)), MusicArtistRoute(navigator, claimed))
        navigator.addDestination(MusicRoute.PLAYER_ROUTE, mapOf("albumUrl" to argument(AppDefaults.theme, null),
            "trackId" to argument(AppDefaults.theme, ""), "trackIndex" to argument(AppDefaults.altTheme, 0)), ContentBuilder(navigator, 0))
        navigator.addDestination("settings", emptyMap(), SettingsRoute(navigator))
        // A title's stream sources, which the movie detail's play opens.
        navigator.addDestination(SourcesRoute.ROUTE, mapOf("title" to argument(AppDefaults.theme, ""),
            "season" to argument(AppDefaults.altTheme, 0), "episode" to argument(AppDefaults.altTheme, 0),
            "mode" to argument(AppDefaults.theme, "play")), SourcesRoute(navigator))
        // The adult section behind its switch and PIN, and a video's detail.
        navigator.addDestination(AdultDestination.ADULT.route, emptyMap(), AdultRoute(navigator))
        navigator.addDestination("adult_detail/{videoId}", mapOf("videoId" to argument(AppDefaults.theme, null)), AdultDetailRoute(navigator, claimed))
        // The anime browser and an anime's detail.
        navigator.addDestination("anime", emptyMap(), AnimeRoute(navigator, claimed))
        navigator.addDestination(AnimeDetailDestination.ANIME_DETAIL.route, mapOf("animeId" to argument(AppDefaults.theme, null)), AnimeDetailRoute(navigator, claimed))
        // The profile's saved titles (a detail's Add, the anime Favourite, a Trakt pull).
        navigator.addDestination("watchlist", emptyMap(), WatchlistRoute(navigator, claimed))
        navigator.navigate(Destinations.popTarget.route)
    }

    private fun playerArguments() = listOf("url", "title", "headers", "type", "format", "progressKey", "channelId")
        .associateWith { argument(AppDefaults.theme, "") } + listOf("tmdbId", "season", "episode").associateWith { argument(AppDefaults.altTheme, 0) }

    /** Home's play (url, title, headers, media type; ForwardLambda's shape) opens the stream's player route once. */
    private fun playStream(navigator: Navigator, claimed: b1.f1_2<Boolean>) = { url: Any?, title: Any?, headers: Any?, type: Any? ->
        if (!StringFlowContinuation.b(claimed)) {
            claimed.value = true
            @Suppress("UNCHECKED_CAST")
            StringFlowContinuation.g(navigator, url as String, title as String, headers as Map<String, *>?, type as String?, null, 0, 0, 0, null, null, 512)
        }
    }

    /**
     * History's episode play (item, season, episode, position; FunctionAdapter's shape) opens the episode's sources once, as
     * an episode's Watch does: the history keeps no stream url, and the player offers the chosen source's saved position.
     */
    private fun playEpisode(navigator: Navigator, claimed: b1.f1_2<Boolean>) = { item: Any?, season: Any?, episode: Any?, _: Any? ->
        if (!StringFlowContinuation.b(claimed)) {
            claimed.value = true
            item as HistoryItem
            navigator.navigate(SourcesRoute.route("tv", item.externalId ?: item.contentId, item.title, season as Int, episode as Int))
        }
    }

    private fun argument(type: g8.Theme, default: Any?) = ScreenState().apply { options.theme = type; setDefaultValue(default) }
}
