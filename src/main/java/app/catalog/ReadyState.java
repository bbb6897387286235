/*
 * Result state with no fields, reused through its static INSTANCE field.
 */
package app.catalog;

public final class ReadyState extends ResultState {
    public static final ReadyState INSTANCE = new ReadyState();
}
