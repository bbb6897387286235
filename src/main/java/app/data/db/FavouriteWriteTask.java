/*
 * Runs one of three soft-delete or restore updates on the connection passed to invoke, selected by
 * kind, with updatedAt, profileId and url filling the three placeholders in that order. No row is
 * removed; each statement only changes flag columns and updatedAt. The favourite_games branch
 * returns Unit. The iptv_channels branches return the int that e_2.k gives for the connection
 * right after the update, boxed as an Integer. Each branch closes its statement on success and
 * before rethrowing any Throwable.
 */
package app.data.db;

import c9.a_2;
import c9.c_2;
import u2.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Favourite updates run on a database connection; kind picks the statement.
public final class FavouriteWriteTask implements Function1 {

    /**
     * 0 targets favourite_games, and 2 marks a channel as favourite and not deleted. 1 or any
     * other value clears the favourite flag and marks the channel deleted, using one identical
     * statement.
     */
    public final int kind;
    public final long updatedAt;
    public final String profileId;
    public final String url;

    public FavouriteWriteTask(int kind, long updatedAt, String profileId, String url) {
        this.kind = kind;
        this.updatedAt = updatedAt;
        this.profileId = profileId;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (kind) {
            case 0: {
                // Here url is matched against the slug column, not against a url column.
                c_2 statement = connection.Y("UPDATE favourite_games SET isDeleted = 1, updatedAt = ? WHERE profileId = ? AND slug = ?");
                try {
                    statement.e(1, updatedAt);
                    statement.s(2, profileId);
                    statement.s(3, url);
                    statement.T();
                    Unit unit = Unit.INSTANCE;
                    statement.close();
                    return unit;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 1: {
                c_2 statement = connection.Y("UPDATE iptv_channels SET isFavourite = 0, isDeleted = 1, updatedAt = ? WHERE profileId = ? AND url = ?");
                try {
                    statement.e(1, updatedAt);
                    statement.s(2, profileId);
                    statement.s(3, url);
                    statement.T();
                    // e_2.k is called before close, while the statement that just ran is still
                    // open on this connection.
                    int changedRows = e_2.k(connection);
                    statement.close();
                    return Integer.valueOf(changedRows);
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 2: {
                c_2 statement = connection.Y("UPDATE iptv_channels SET isFavourite = 1, isDeleted = 0, updatedAt = ? WHERE profileId = ? AND url = ?");
                try {
                    statement.e(1, updatedAt);
                    statement.s(2, profileId);
                    statement.s(3, url);
                    statement.T();
                    int changedRows = e_2.k(connection);
                    statement.close();
                    return Integer.valueOf(changedRows);
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            default: {
                c_2 statement = connection.Y("UPDATE iptv_channels SET isFavourite = 0, isDeleted = 1, updatedAt = ? WHERE profileId = ? AND url = ?");
                try {
                    statement.e(1, updatedAt);
                    statement.s(2, profileId);
                    statement.s(3, url);
                    statement.T();
                    int changedRows = e_2.k(connection);
                    statement.close();
                    return Integer.valueOf(changedRows);
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
        }
    }
}
