package app.remote

import okhttp3.OkHttpClient

/**
 * The main content repository ("ChqRepo"): the shared [httpClient], the games server's [api] and
 * the anime catalogue [scraper].
 */
class ObjectFlowContinuation2(val httpClient: OkHttpClient, val scraper: AnimeSearchHost = AnimeSearchHost(httpClient)) {
    val api: GamesApi = scraper.gamesApi
}
