package statements;

import kotlin.reflect.KProperty;

/** Stand-in: the delegated-properties table of a Room/SQLite internal (invented name); it holds none. */
public final class StatementBinder {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    private StatementBinder() {}
}
