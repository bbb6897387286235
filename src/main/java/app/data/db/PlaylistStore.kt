/*
 * Reads and writes per-profile rows through u0.b_2.o, passing true, false on every read here and
 * false, true on every write, each with a statement object carrying the keys; watchIptvChannels
 * instead hands the iptv_channels table name to u4.a0_2.c.
 */
package app.data.db

import app.callbacks.SettingsToggleAction

class PlaylistStore(
    val cache: t8.u_2,
) : PlaylistSource {

    val insertAdapter: InsertAdapters = InsertAdapters(3)

    /** The database, under the name ChannelTask's lookup reads. */
    val client: t8.u_2 get() = cache

    suspend fun remove(profileId: String) {
        u0.b_2.o(cache, false, true, KeyStatement(profileId, 9))
    }

    suspend fun observeIsFavorite(profileId: String, mediaId: String) =
        u0.b_2.o(cache, true, false, PairStatement(profileId, mediaId, 4))

    suspend fun fetchFavorites(profileId: String) =
        u0.b_2.o(cache, true, false, KeyStatement(profileId, 10))

    suspend fun reorder(favorites: List<*>) {
        u0.b_2.o(cache, false, true, SettingsToggleAction(7, this, favorites))
    }

    /**
     * sortOrder fills the same slot that insertEntry fills with the current time.
     */
    suspend fun updateEntry(profileId: String, mediaId: String, sortOrder: Long) =
        u0.b_2.o(cache, false, true, TimedStatement(3, sortOrder, profileId, mediaId))

    /** The profile's favourite channels, again after each write to the channels. */
    fun watchIptvChannels(profileId: String): v8.k_2 =
        u4.a0_2.c(cache, arrayOf("iptv_channels"), KeyStatement(profileId, 8))
}
