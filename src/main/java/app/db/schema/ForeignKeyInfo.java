/*
 * Holds one foreign-key row as id, seq and the from and to column names, ordered by id and then
 * seq, so the rows of a multi-column key sort together.
 */
package app.db.schema;

/**
 * Information about a foreign key.
 */
public final class ForeignKeyInfo implements Comparable {
    public final int id;

    public final int seq;

    public final String from;

    public final String to;

    public ForeignKeyInfo(String from, int id, int seq, String to) {
        // getClass() on a null name throws NullPointerException, so construction fails before any
        // field is set.
        from.getClass();
        to.getClass();
        this.id = id;
        this.seq = seq;
        this.from = from;
        this.to = to;
    }

    @Override
    public final int compareTo(Object obj) {
        ForeignKeyInfo other = (ForeignKeyInfo) obj;
        other.getClass();
        // For example, ids 2 and 1 give 1, so 2 sorts after 1; equal ids fall through to seq, so
        // (1,0) sorts before (1,1).
        int diff = this.id - other.id;
        if (diff == 0) {
            return this.seq - other.seq;
        }
        return diff;
    }
}
