/*
 * Result state with no fields, shared through its static INSTANCE.
 */
package app.catalog;

public final class EmptyState extends ResultState {
    public static final EmptyState INSTANCE = new EmptyState();
}
