package app.db.schema;

import app.jobs.SortComparators;

import c9.a_2;
import c9.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

import u4.a0_2;

public abstract class SqlInfoReader {
    public static final List readForeignKeys(c_2 statement) {
        int idColumn = a0_2.a(statement, "id");
        int seqColumn = a0_2.a(statement, "seq");
        int fromColumn = a0_2.a(statement, "from");
        int toColumn = a0_2.a(statement, "to");
        List list = CollectionsKt.createListBuilder();
        while (statement.T()) {
            list.add(new ForeignKeyInfo(statement.H(fromColumn), (int) statement.getLong(idColumn), (int) statement.getLong(seqColumn), statement.H(toColumn)));
        }
        // The list is sorted through ForeignKeyInfo.compareTo, so the result is grouped by key id
        // in seq order whatever order the rows arrived in.
        return CollectionsKt.sorted(CollectionsKt.build(list));
    }

    public static final IndexInfo readIndex(a_2 connection, String name, boolean unique) {
        c_2 statement = connection.Y("PRAGMA index_xinfo(`" + name + "`)");
        IndexInfo indexInfo = null;
        try {
            int seqnoColumn = a0_2.a(statement, "seqno");
            int cidColumn = a0_2.a(statement, "cid");
            int nameColumn = a0_2.a(statement, "name");
            int descColumn = a0_2.a(statement, "desc");
            // If any of the four lookups yields -1, indexInfo stays null and the method returns
            // null after closing the statement.
            if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                LinkedHashMap columns = new LinkedHashMap();
                LinkedHashMap orders = new LinkedHashMap();
                while (statement.T()) {
                    int cid = (int) statement.getLong(cidColumn);
                    // rows with a negative column id are skipped
                    if (cid < 0) {
                        continue;
                    }
                    int seqno = (int) statement.getLong(seqnoColumn);
                    String columnName = statement.H(nameColumn);
                    // Any desc value above zero maps to DESC; zero or a negative value maps to
                    // ASC.
                    String order = statement.getLong(descColumn) > 0 ? "DESC" : "ASC";
                    // Both maps are keyed by seqno, so a repeated seqno keeps the last row's name
                    // and order in the position of its first insertion.
                    columns.put(Integer.valueOf(seqno), columnName);
                    orders.put(Integer.valueOf(seqno), order);
                }
                // Each map's entries are sorted with its own SortComparators instance and only the
                // values are kept, so the names and orders come out in the sequence those
                // comparators give.
                List<Map.Entry> sortedColumns = CollectionsKt.sortedWith(columns.entrySet(), new SortComparators(25));
                ArrayList columnNames = new ArrayList(CollectionsKt.i(sortedColumns));
                for (Map.Entry entry : sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List list = CollectionsKt.toList(columnNames);
                List<Map.Entry> sortedOrders = CollectionsKt.sortedWith(orders.entrySet(), new SortComparators(26));
                ArrayList columnOrders = new ArrayList(CollectionsKt.i(sortedOrders));
                for (Map.Entry entry2 : sortedOrders) {
                    columnOrders.add((String) entry2.getValue());
                }
                indexInfo = new IndexInfo(name, list, CollectionsKt.toList(columnOrders), unique);
            }
        } catch (Throwable th) {
            // The rethrow closes the statement with the original throwable passed as the cause, as
            // Kotlin's use block does, and then propagates it to the caller.
            try {
                throw th;
            } catch (Throwable th2) {
                AutoCloseableKt.closeFinally(statement, th);
                throw th2;
            }
        }
        // The normal path, including a null result, closes the statement with no cause.
        AutoCloseableKt.closeFinally(statement, null);
        return indexInfo;
    }
}
