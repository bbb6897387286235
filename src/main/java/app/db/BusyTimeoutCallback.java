package app.db;

import app.sqlite.SqlDatabase;
import app.transaction.SqliteCallback;

/**
 * Sets a busy timeout on the database, so a connection waits up to 10 seconds
 * for a lock held by another connection instead of failing at once.
 */
public final class BusyTimeoutCallback extends SqliteCallback {
  @Override
  public void onConfigure(SqlDatabase db) {
    try {
      db.execSql("PRAGMA busy_timeout = 10000");
    } catch (Exception ignore) {
      // best effort
    }
  }
}
