/*
 * Pairs an SQL string with a routine that binds its parameters onto a BindableStatement.
 */
package app.database;

public interface StatementBinder {

    String getSql();

    void bind(BindableStatement bindable);
}
