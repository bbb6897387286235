/*
 * A named database connection that exposes its SqlDatabase and can switch write-ahead logging on
 * or off.
 */
package app.database;

import java.io.Closeable;

import e9.SqlDatabase;

public interface DbConnection extends Closeable {

    String getDatabaseName();

    SqlDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean enable);
}
