package statements;

/** Stand-in: the key SelectorFunction1 case 25 binds a statement holder under (Room/SQLite internals, invented name). */
public final class StatementKeys {
    public static final String STATEMENT = "statement";

    private StatementKeys() {}
}
