/*
 * Kind 0 fetches game stats for query; any other kind runs an anime search with label.
 */
package app.remote

class GameStatsFetch(val kind: Int, val service: ObjectFlowContinuation2, val query: String, val label: Int) {

    suspend fun invokeSuspend(): Any? =
        when (kind) {
            0 -> service.api.getGameStats(query)
            else -> service.scraper.searchAnime(query, label, null, null)
        }
}
