/*
 * Groups four actions, selected by $variant: marking a download as failed with a reason, updating
 * one of two time columns on a workspec row, and a drawing step. $id and $arg change meaning with
 * the branch. $id is a download id, a timestamp or the value passed to drawRect, and $arg is a
 * String or a State.
 */
package app.data.db;

import state.State;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import resources.StringResources;

import drawing.WorkProgressUpdater;

public final class DownloadStatusUpdate implements Function1 {
    public final Object $arg;
    public final long $id;
    public final int $variant;

    /**
     * Always selects variant 0, the failed-download update, with failureReason as $arg.
     */
    public DownloadStatusUpdate(String failureReason, long id) {
        this.$variant = 0;
        this.$arg = failureReason;
        this.$id = id;
    }

    /**
     * General constructor. The caller must pair $arg's type with the variant: a String for 1 and
     * 2, and a State for any other value above 0.
     */
    public DownloadStatusUpdate(long id, Object arg, int variant) {
        this.$variant = variant;
        this.$id = id;
        this.$arg = arg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                long downloadId = this.$id;
                String failureReason = (String) this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Sets the status to 'failed' and records the reason. An id with no row changes
                // nothing.
                SQLiteStatement statement = connection.prepare("UPDATE downloads SET status = 'failed', failureReason = ? WHERE id = ?");
                try {
                    statement.bindText(1, failureReason);
                    statement.bindLong(2, downloadId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                // In this branch $id holds the schedule timestamp, not a row id. The row is chosen
                // by the String in $arg.
                long scheduleRequestedAt = this.$id;
                String workSpecId = (String) this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                int changes;
                try {
                    statement.bindLong(1, scheduleRequestedAt);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    // Read right after step and before the statement is closed. The Integer
                    // returned is whatever StringResources.changes reports for this update.
                    changes = StringResources.changes(connection);
                } finally {
                    statement.close();
                }
                return Integer.valueOf(changes);
            }
            case 2: {
                // Same shape as case 1, but for last_enqueue_time, and it returns Unit instead of
                // a change count.
                long lastEnqueueTime = this.$id;
                String workSpecId = (String) this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement.bindLong(1, lastEnqueueTime);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Every $variant other than 0 to 2 comes here. The argument must then be a
            // WorkProgressUpdater and $arg a State holding a Number.
            default: {
                State state = (State) this.$arg;
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) obj;
                // The state's value is clamped to the range 0 to 1: 1.4 becomes 1.0, -0.2 becomes
                // 0.0 and 0.5 stays 0.5.
                float alpha = RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                WorkProgressUpdater.drawRect(workProgressUpdater, this.$id, 0L, 0L, alpha, 118);
                return Unit.INSTANCE;
            }
        }
    }
}
