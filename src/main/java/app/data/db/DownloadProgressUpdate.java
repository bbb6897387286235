/*
 * Records download progress by setting a row's status to "downloading" and storing the percentage
 * and byte count, then closes the statement in a finally block.
 */
package app.data.db;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadProgressUpdate implements Function1 {
    public final long $downloadId;
    public final long $downloadedBytes;
    public final int $progress;

    /**
     * The constructor order (downloadedBytes, downloadId, progress) matches neither the fields nor
     * the bind order below.
     */
    public DownloadProgressUpdate(long downloadedBytes, long downloadId, int progress) {
        this.$progress = progress;
        this.$downloadedBytes = downloadedBytes;
        this.$downloadId = downloadId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int progress = this.$progress;
        long downloadedBytes = this.$downloadedBytes;
        long downloadId = this.$downloadId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("UPDATE downloads SET status = ?, progress = ?, downloadedBytes = ? WHERE id = ?");
        try {
            statement.bindText(1, "downloading");
            // The int progress is widened to long for binding. No range check is made, so values
            // outside 0 to 100 are stored as given.
            statement.bindLong(2, progress);
            statement.bindLong(3, downloadedBytes);
            statement.bindLong(4, downloadId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
