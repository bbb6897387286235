/*
 * Picks one of three anime API calls for animeId by kind: 0 fetches detail, 1 fetches episode
 * servers, and any other value fetches episodes.
 */
package app.remote

internal class AnimeFetchLambda(
    private val kind: Int,
    private val provider: AnimeSearchHost,
    private val animeId: String
) {
    suspend fun invoke(): Any? = when (kind) {
        0 -> provider.animeApi.getAnimeDetail(animeId)
        1 -> provider.animeApi.getAnimeEpisodeServers(animeId)
        else -> provider.animeApi.getAnimeEpisodes(animeId)
    }
}
