// Stand-in: androidx.room's DBUtil.performSuspending under the invented name storage.ButtonStyles.resolveNtvFavouritePlayback,
// as ChannelTask runs its one-row iptv_channels lookup (ContentQueries variant 3) through it.
package storage

object ButtonStyles {
    @JvmStatic
    suspend fun resolveNtvFavouritePlayback(
        database: t8.u_2,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        query: (sqlite.SQLiteConnection) -> Any?,
    ): app.storage.entity.ChannelRow? = dbutil.ButtonStyles.performQuery(database, isReadOnly, inTransaction, query) as app.storage.entity.ChannelRow?
}
