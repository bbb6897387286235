/*
 * Default write and transaction methods that reach the database by casting this to PlaylistStore,
 * so any other implementer fails with ClassCastException when one of them is called.
 */
package app.data.db

interface PlaylistSource {

    suspend fun insertEntry(profileId: String, mediaId: String) =
        u0.b_2.o(
            (this as PlaylistStore).cache,
            false,
            true,
            TimedStatement(2, System.currentTimeMillis(), profileId, mediaId),
        )

    suspend fun deleteByProfile(profileId: String) {
        u0.b_2.o((this as PlaylistStore).cache, false, true, KeyStatement(profileId, 12))
    }

    suspend fun <R> runTransaction(writable: Boolean, block: suspend PlaylistSource.() -> R): R =
        (this as PlaylistStore).cache.transaction { block() }
}
