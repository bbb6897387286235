/*
 * Runs one command on the source for a key: kind 0 fetches, and any other kind refreshes.
 */
package app.remote

class WatchlistCommandLambda(private val kind: Int, private val owner: ChannelList, private val key: String) {
    suspend operator fun invoke() = when (kind) {
        0 -> owner.sourceFor(key).fetch(key)
        else -> owner.sourceFor(key).refresh(key)
    }
}
