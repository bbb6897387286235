package app.data.db

import app.callbacks.QueryCallback
import app.storage.entity.DownloadEntity
import app.transaction.AppDatabase
import dbutil.ButtonStyles
import observable.ObservableQuery
import queryflow.CursorUtil

class DownloadQueries(
  val database: AppDatabase
) : DownloadDao() {
  val _writeScope = DownloadInsertionAdapter(0)
  val _readScope = DragResult(0)

  /**
   * Tied to the downloads table, so observers are driven by changes to that table.
   */
  fun observeDownloads(): ObservableQuery = CursorUtil.createQueryFlow(
    database = database,
    tableNames = arrayOf("downloads"),
    queryFactory = QueryCallback(12)
  )
  
  /**
   * cutoff is passed through to the query unchanged, with no bounds check here.
   */
  suspend fun purgeDownloads(cutoff: Long) = ButtonStyles.performQuery(
    database = database,
    isReadOnly = true,
    usePooledStatements = false,
    query = ApiService(cutoff, 4)
  )
  
  suspend fun updateDownload(id: Long, path: String) {
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true,
      query = DownloadStatusUpdate(
        path,
        id
      )
    )
  }
  
  suspend fun saveDownloads(entity: DownloadEntity) {
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true,
      query = DownloadInserter(this, entity, 1)
    )
  }
  
  suspend fun recordDownload(
    id: Long,
    path: String,
    size: Long
  ) {
    // Wall-clock milliseconds taken once before the write, so the stored time is when this call
    // ran, not when the statement executed.
    val finishedAt =
      System.currentTimeMillis()
    
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true,
      query = DownloadCompletionUpdate(
        path,
        finishedAt,
        size,
        id
      )
    )
  }

  suspend fun deleteAllByProfile(profileId: String) {
    ButtonStyles.performQuery(
      database = database,
      isReadOnly = false,
      usePooledStatements = true,
      query = DetailConfig(profileId, 0)
    )
  }

  suspend fun <R> runTransaction(writable: Boolean, block: suspend DownloadQueries.() -> R): R =
    database.transaction { block() }
}
