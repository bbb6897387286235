/*
 * Runs one paged search across up to eight media categories, each switched on by a constructor
 * flag, and appends the next page of results to the matching list in SearchViewModel. Categories
 * are fetched one after another in a fixed order. Each one reads its current page or cursor from
 * the view model, requests the next page from metadataMapper, animeHost or channelList(), merges
 * the results and writes back the new paging state. A failure in one category is swallowed so the
 * others still load, while coroutine cancellation is rethrown.
 */
package app.state

import app.flow.ConfigHolder
import app.remote.AnimeSearchHost
import app.remote.ChannelList
import app.remote.MetadataMapper
import com.app.mlounge.data.providers.DurationRange
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * Each include flag gates one block of load(), and the same query string is sent to every enabled
 * source.
 */
internal class MediaSearchLoader(
    private val viewModel: SearchViewModel,
    private val includeMovies: Boolean,
    private val query: String,
    private val includeTvShows: Boolean,
    private val includeAnime: Boolean,
    private val includeSnes: Boolean,
    private val includeSega: Boolean,
    private val includeNes: Boolean,
    private val includeMusic: Boolean,
    private val includeEporner: Boolean
) {
    /**
     * Only delegates to load(), so both entry points run the same single pass.
     */
    suspend fun run() = load()

    suspend fun load() {
        val metadataMapper = viewModel.metadataMapper
        val configHolder = viewModel.configHolder
        val isLoading = viewModel.isLoading
        val animeHost = viewModel.animeHost
        // Raised before any request and lowered in the finally block, so the flag clears even when
        // a request throws or the coroutine is cancelled.
        isLoading.value = true
        try {
            // ── Movies ──
            if (includeMovies) {
                try {
                    val emailLoggedIn = configHolder.emailLoggedInFlow().first()
                    // The fallback flow is read only when the email flow reports true, so
                    // needFallback is true only when both are true; first() suspends until each
                    // flow emits once.
                    val needFallback = emailLoggedIn && configHolder.fallbackEnabledFlow().first()
                    val nextPage = viewModel.moviePage + 1
                    val response = metadataMapper.searchMovies(query, nextPage, needFallback)
                    // distinctBy keeps the first item with each id, so existing entries win and
                    // order is kept: ids [1, 2] plus [2, 3] give [1, 2, 3]. A null results list
                    // adds nothing.
                    viewModel.movies.value = (viewModel.movies.value + (response.results ?: emptyList<TmdbMovie>()))
                        .distinctBy { it.id }
                    // Stores the page number the response reports, so the next call asks for that
                    // page plus one.
                    viewModel.setMovieNextPage(response.page)
                    viewModel.setMovieHasMore(response.hasMore)
                } catch (e: CancellationException) {
                    // Rethrown before the generic catch so a cancelled search stops instead of
                    // moving on. Any other exception skips the rest of this category only.
                    throw e
                } catch (_: Exception) {}
            }

            // ── TV Shows ──
            if (includeTvShows) {
                try {
                    val nextTvPage = viewModel.tvPage + 1
                    val response = metadataMapper.searchTvShows(query, nextTvPage)
                    viewModel.tvShows.value = (viewModel.tvShows.value + (response.results ?: emptyList<TmdbTvShow>()))
                        .distinctBy { it.id }
                    viewModel.setTvNextPage(response.page)
                    viewModel.setTvHasMore(response.hasMore)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }

            // ── Anime ──
            if (includeAnime) {
                try {
                    val nextAnimePage = viewModel.animePage + 1
                    val animeResponse = animeHost.searchAnime(query, nextAnimePage)
                    val animeData = animeResponse.data
                    viewModel.animes.value = (viewModel.animes.value + (animeData?.animes ?: emptyList()))
                        .distinctBy { it.id }
                    // When data is null, the page still advances by one, so a later call asks for
                    // the following page.
                    viewModel.setAnimePage(animeData?.currentPage ?: (viewModel.animePage + 1))
                    // A missing hasNextPage counts as false.
                    viewModel.setAnimeHasMore(animeData?.hasNextPage == true)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }

            // ── SNES Games ──
            if (includeSnes) {
                try {
                    val nextSnesPage = viewModel.snesPage + 1
                    // The platform string selects which game list searchGames queries; the three
                    // game blocks differ only in that string and the target fields.
                    val snesResponse = animeHost.searchGames("snes", query, nextSnesPage)
                    viewModel.snesGames.value = (viewModel.snesGames.value + (snesResponse.games ?: emptyList<Game>()))
                        .distinctBy { it.id }
                    viewModel.setSnesNextPage(snesResponse.nextPage)
                    viewModel.setSnesHasMore(snesResponse.hasMore)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }

            // ── Sega Genesis Games ──
            if (includeSega) {
                try {
                    val nextSegaPage = viewModel.segaPage + 1
                    val segaResponse = animeHost.searchGames("sega-genesis", query, nextSegaPage)
                    viewModel.segaGames.value = (viewModel.segaGames.value + (segaResponse.games ?: emptyList<Game>()))
                        .distinctBy { it.id }
                    viewModel.setSegaNextPage(segaResponse.nextPage)
                    viewModel.setSegaHasMore(segaResponse.hasMore)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }

            // ── NES Games ──
            if (includeNes) {
                try {
                    val nextNesPage = viewModel.nesPage + 1
                    val nesResponse = animeHost.searchGames("nes", query, nextNesPage)
                    viewModel.nesGames.value = (viewModel.nesGames.value + (nesResponse.games ?: emptyList<Game>()))
                        .distinctBy { it.id }
                    viewModel.setNesNextPage(nesResponse.nextPage)
                    viewModel.setNesHasMore(nesResponse.hasMore)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }

            // ── Music ──
            if (includeMusic) {
                try {
                    val cursor = viewModel.musicCursor
                    val musicResponse = viewModel.channelList().search(query, "albums", cursor)
                    // Appended without removing duplicates, unlike the other categories.
                    viewModel.albums.value += musicResponse.items
                    viewModel.setMusicCursor(musicResponse.nextCursor)
                    // A null cursor is the only signal that no further music pages exist.
                    viewModel.setMusicHasMore(musicResponse.nextCursor != null)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }

            // ── Eporner ──
            if (includeEporner) {
                try {
                    var attemptCount = 0
                    // With a duration filter, fetch one more page while fewer than 15 videos are shown
                    do {
                        // The page is read from the view model on every pass, so after
                        // setEpornerPage a second pass asks for the page after the one just
                        // stored.
                        val epornerDetails = animeHost.searchEporner(viewModel.adultRequest.value, query, viewModel.epornerPage + 1)
                        val newVideos = epornerDetails?.videos ?: emptyList<EpornerVideo>()
                        // An empty page marks the current page as the last one and leaves the
                        // loop. onEpornerFinished still runs afterwards.
                        if (newVideos.isEmpty()) {
                            viewModel.epornerLastPage = viewModel.epornerPage
                            break
                        }
                        viewModel.setEpornerVideos(
                            (viewModel.currentEpornerVideos() + newVideos).distinctBy { it.id }
                        )
                        // Falls back to page plus one when the response gives no page number.
                        viewModel.setEpornerPage(epornerDetails?.page ?: (viewModel.epornerPage + 1))
                        viewModel.epornerLastPage = epornerDetails?.lastPage ?: viewModel.epornerPage
                        // More pages are fetched only when a duration filter is set, and then at
                        // most two requests are made. For example, with a filter set, 9 videos
                        // after page 4 and more pages available, page 5 is requested, and the loop
                        // then stops because attemptCount is 2.
                        attemptCount++
                        val needsMore = viewModel.durationRange.value != DurationRange.ALL &&
                            attemptCount < 2 &&
                            viewModel.epornerPage < viewModel.epornerMaxPage() &&
                            viewModel.epornerVideos.value.size < 15
                    } while (needsMore)
                    // Runs after a normal exit or a break, but not when a request throws.
                    viewModel.onEpornerFinished()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {}
            }
        } finally {
            isLoading.value = false
        }
    }
}
