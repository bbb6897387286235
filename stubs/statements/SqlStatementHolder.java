package statements;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: a Room/SQLite statement holder under the invented name statements.SqlStatementHolder: values bound by key. */
public class SqlStatementHolder {
    public final Map<String, Object> bound = new HashMap<>();

    public void bind(String key, Object value) {
        bound.put(key, value);
    }
}
