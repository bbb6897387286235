/*
 * Marks one download row as completed in a single UPDATE when invoked with a SQLiteConnection. It
 * sets progress to 100 and stores the completion time, the file path and the final byte count,
 * then closes the statement in a finally block.
 */
package app.data.db;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadCompletionUpdate implements Function1 {
    public final long $bytes;
    public final long $completedAt;
    public final long $downloadId;
    public final String $filePath;

    /**
     * The parameters (filePath, completedAt, bytes, downloadId) come in a different order from the
     * fields, and callers must follow this one.
     */
    public DownloadCompletionUpdate(String filePath, long completedAt, long bytes, long downloadId) {
        this.$completedAt = completedAt;
        this.$filePath = filePath;
        this.$bytes = bytes;
        this.$downloadId = downloadId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long completedAt = this.$completedAt;
        String filePath = this.$filePath;
        long bytes = this.$bytes;
        long downloadId = this.$downloadId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        // If no row has the given id, the UPDATE changes nothing and the call still returns Unit.
        SQLiteStatement statement = connection.prepare("UPDATE downloads SET status = 'completed', progress = 100, completedAt = ?, filePath = ?, totalBytes = ?, downloadedBytes = ? WHERE id = ?");
        try {
            statement.bindLong(1, completedAt);
            statement.bindText(2, filePath);
            statement.bindLong(3, bytes);
            // The same byte count fills both totalBytes and downloadedBytes, so a completed row
            // reports the two as equal.
            statement.bindLong(4, bytes);
            statement.bindLong(5, downloadId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
