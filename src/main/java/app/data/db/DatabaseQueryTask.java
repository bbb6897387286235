/*
 * Runs one of four fixed SQL statements on the connection passed to invoke, chosen by kind: a
 * channel name search, a SystemIdInfo lookup, and two workspec updates. The constructor taking
 * (number, query) fixes kind at 3, which lands in the default branch, while the three-argument
 * constructor lets the caller pick any kind. Every branch passes query and number into its
 * statement, then reads or runs it. It closes the statement both on the normal path and before
 * rethrowing any Throwable.
 */
package app.data.db;

import java.util.ArrayList;

import c9.a_2;
import c9.c_2;
import app.storage.entity.ChannelRow;
import u4.a0_2;
import app.config3.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Queries and updates run on a database connection; kind picks the statement.
public final class DatabaseQueryTask implements Function1 {

    /**
     * Values 0, 1 and 2 select their own cases; any other value, including the 3 set by the
     * two-argument constructor, runs the stop_reason update.
     */
    public final int kind;
    public final String query;
    public final int number;

    public DatabaseQueryTask(int number, String query) {
        this.kind = 3;
        this.number = number;
        this.query = query;
    }

    public DatabaseQueryTask(String query, int number, int kind) {
        this.kind = kind;
        this.query = query;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        switch (kind) {
            case 0: {
                // The pattern wraps query in % on both sides, so query "news" with number 20
                // matches any name containing news, at most 20 rows; a % or _ inside query also
                // acts as a LIKE wildcard.
                c_2 statement = connection.Y("SELECT * FROM iptv_channels WHERE name LIKE '%' || ? || '%' LIMIT ?");
                try {
                    statement.s(1, query);
                    statement.e(2, number);
                    // Each column name goes through a0_2.e once here, and the loop reuses those
                    // results for every row.
                    int idIndex = a0_2.e(statement, "id");
                    int profileIdIndex = a0_2.e(statement, "profileId");
                    int nameIndex = a0_2.e(statement, "name");
                    int urlIndex = a0_2.e(statement, "url");
                    int logoIndex = a0_2.e(statement, "logo");
                    int groupNameIndex = a0_2.e(statement, "groupName");
                    int providerIndex = a0_2.e(statement, "provider");
                    int tvgIdIndex = a0_2.e(statement, "tvgId");
                    int isFavouriteIndex = a0_2.e(statement, "isFavourite");
                    int isDeletedIndex = a0_2.e(statement, "isDeleted");
                    int updatedAtIndex = a0_2.e(statement, "updatedAt");
                    ArrayList channels = new ArrayList();
                    while (statement.T()) {
                        // logo, groupName and tvgId become null when their column is null;
                        // isFavourite and isDeleted become true for any nonzero value.
                        channels.add(new ChannelRow(statement.getLong(idIndex), statement.H(profileIdIndex), statement.H(nameIndex), statement.H(urlIndex), statement.isNull(logoIndex) ? null : statement.H(logoIndex), statement.isNull(groupNameIndex) ? null : statement.H(groupNameIndex), statement.H(providerIndex), statement.isNull(tvgIdIndex) ? null : statement.H(tvgIdIndex), ((int) statement.getLong(isFavouriteIndex)) != 0, ((int) statement.getLong(isDeletedIndex)) != 0, statement.getLong(updatedAtIndex)));
                    }
                    statement.close();
                    return channels;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 1: {
                c_2 statement = connection.Y("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                try {
                    statement.s(1, query);
                    statement.e(2, number);
                    int workSpecIdIndex = a0_2.e(statement, "work_spec_id");
                    int generationIndex = a0_2.e(statement, "generation");
                    int systemIdIndex = a0_2.e(statement, "system_id");
                    // Only the first row, if there is one, becomes a g_2; with no row the method
                    // returns null.
                    g_2 info = statement.T() ? new g_2(statement.H(workSpecIdIndex), (int) statement.getLong(generationIndex), (int) statement.getLong(systemIdIndex)) : null;
                    statement.close();
                    return info;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            case 2: {
                // Sets the override to Long.MAX_VALUE only when both id and the stored override
                // generation match, so a row with a different generation is left unchanged.
                c_2 statement = connection.Y("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                try {
                    statement.s(1, query);
                    statement.e(2, number);
                    statement.T();
                    Unit unit = Unit.INSTANCE;
                    statement.close();
                    return unit;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
            default: {
                c_2 statement = connection.Y("UPDATE workspec SET stop_reason=? WHERE id=?");
                try {
                    // The placeholder order here is stop_reason then id, so number goes in at
                    // index 1 and query at index 2, the reverse of the other branches.
                    statement.e(1, number);
                    statement.s(2, query);
                    statement.T();
                    Unit unit = Unit.INSTANCE;
                    statement.close();
                    return unit;
                } catch (Throwable error) {
                    statement.close();
                    throw error;
                }
            }
        }
    }
}
