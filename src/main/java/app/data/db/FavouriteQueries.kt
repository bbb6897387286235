/*
 * Reads and writes favourite games per profile through ButtonStyles.performQuery on AppDatabase,
 * passing either a query object or a lambda that works on the connection it is given. Inserts go
 * through the _writeScope adapter, and markFavouriteDeleted only flags rows.
 */
package app.data.db

import app.storage.entity.FavouriteGameEntity
import app.transaction.AppDatabase
import dbutil.ButtonStyles
import observable.ObservableQuery
import queryflow.CursorUtil

class FavouriteQueries(
  val database: AppDatabase
) {
  /**
   * Adapter whose insert writes the entity on the connection that performQuery supplies.
   */
  val _writeScope = DownloadInsertionAdapter(1)
  fun observeFavourites(profileId: String): ObservableQuery = CursorUtil.createQueryFlow(
    database = database,
    tableNames = arrayOf("favourite_games"),
    queryFactory = DetailConfig(profileId, 1)
  )
  
  /** Stores a favourite game; a row with the same profile, slug and platform is replaced. */
  suspend fun insert(entity: FavouriteGameEntity) {
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true
    ) { connection -> _writeScope.insert(connection, entity) }
  }

  suspend fun fetchFavourites(profileId: String) = ButtonStyles.performQuery(
    database = database,
    isReadOnly = true,
    usePooledStatements = false,
    query = DetailConfig(profileId, 2)
  )
  
  /**
   * Takes no platform, unlike markFavouriteDeleted, so only profileId and slug are passed on.
   */
  suspend fun findFavourite(
    profileId: String,
    slug: String
  ) = ButtonStyles.performQuery(
    database = database,
    isReadOnly = true,
    usePooledStatements = false,
    query = ContentQueries(profileId, slug, 0)
  )
  
  suspend fun markFavouriteDeleted(
    profileId: String,
    slug: String,
    platform: String
  ) {
    // Stored in updatedAt as milliseconds since the epoch.
    val nowMillis =
      System.currentTimeMillis()
    
    // Soft delete: the row is flagged, not removed
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true
    ) { connection ->
      connection.prepare(sql = "UPDATE favourite_games SET isDeleted = 1, updatedAt = ? WHERE profileId = ? AND slug = ? AND platform = ?")
        .use { statement ->
          statement.bindLong(index = 1, value = nowMillis)
          // Placeholders are bound in SQL order. A row is matched only when profile, slug and
          // platform all agree, and no match changes nothing.
          statement.bindText(index = 2, value = profileId)
          statement.bindText(index = 3, value = slug)
          statement.bindText(index = 4, value = platform)
          statement.step()
        }
      // Makes the lambda's result Unit instead of the value of the use block.
      Unit
    }
  }

  suspend fun deleteByProfile(profileId: String) {
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true,
      query = DetailConfig(profileId, 3)
    )
  }
}
