/*
 * Turns a DbConfig into a DbConnection through a single create call.
 */
package app.database;

public interface DetailConfig {

    DbConnection create(DbConfig configuration);
}
