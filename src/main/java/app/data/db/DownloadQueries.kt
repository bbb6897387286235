/*
 * Reads and writes the downloads table for the download engine by handing AppDatabase to
 * ButtonStyles.performQuery, along with either a query object or a lambda that prepares SQL on the
 * connection it is given. Calls that pass isReadOnly true pass usePooledStatements false, and the
 * other calls pass true. Plain SQL writes on one row share the private write helper.
 */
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
   * Not a one-shot read: returns an ObservableQuery built by CursorUtil.createQueryFlow and tied
   * to the downloads table by name.
   */
  fun observeDownloads(): ObservableQuery = CursorUtil.createQueryFlow(
    database = database,
    tableNames = arrayOf("downloads"),
    queryFactory = QueryCallback(12)
  )
  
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
  
  /**
   * Shares DownloadInserter with insertDownload, but passes 1 as the last argument instead of 0
   * and discards any result.
   */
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

  // The download engine's reads and writes (app.download.DownloadManager).
  suspend fun insertDownload(entity: DownloadEntity): Long =
    ButtonStyles.performQuery(database, false, true, DownloadInserter(this, entity, 0)) as Long

  /**
   * Binds id to the only placeholder and keeps the first mapped row, so an id with no row yields
   * null.
   */
  suspend fun getDownload(id: Long): DownloadEntity? = ButtonStyles.performQuery(database, true, false) { connection ->
    connection.prepare("SELECT * FROM downloads WHERE id = ?").use { it.bindLong(1, id); readDownloads(it).firstOrNull() }
  }

  /**
   * Oldest first by addedAt; with no pending rows the list is empty.
   */
  suspend fun pendingDownloads(): List<DownloadEntity> = ButtonStyles.performQuery(database, true, false) { connection ->
    connection.prepare("SELECT * FROM downloads WHERE status = 'pending' ORDER BY addedAt ASC").use { readDownloads(it) }
  }

  suspend fun updateProgress(id: Long, progress: Int, downloadedBytes: Long) {
    // The update object receives downloadedBytes, id and progress in that order, which differs
    // from this method's parameter order.
    ButtonStyles.performQuery(database, false, true, DownloadProgressUpdate(downloadedBytes, id, progress))
  }

  suspend fun setStatus(id: Long, status: String) = write("UPDATE downloads SET status = ? WHERE id = ?", status, id)

  /** Back to a pending row with nothing fetched, as a retry starts it. */
  suspend fun resetDownload(id: Long) = write(
    "UPDATE downloads SET status = 'pending', progress = 0, downloadedBytes = 0, failureReason = NULL WHERE id = ?", null, id)

  suspend fun deleteDownload(id: Long) = write("DELETE FROM downloads WHERE id = ?", null, id)

  /**
   * Binds text, when it is not null, at placeholder 1 and id at the next one. For example,
   * setStatus(5, "failed") binds "failed" at 1 and 5 at 2, while deleteDownload(5) binds 5 at 1. A
   * null text therefore suits only SQL whose sole placeholder is the id.
   */
  private suspend fun write(sql: String, text: String?, id: Long) {
    ButtonStyles.performQuery(database, false, true) { connection ->
      connection.prepare(sql).use {
        if (text != null) it.bindText(1, text)
        it.bindLong(if (text != null) 2 else 1, id)
        it.step()
      }
    }
  }
}
