package queue;

/** An item of a play queue at its position; app.jobs.SortComparators kind 3 orders by position. */
public final class QueueItem {
    public final int position;

    public QueueItem(int position) {
        this.position = position;
    }
}
