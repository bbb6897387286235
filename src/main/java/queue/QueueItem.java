package queue;

/**
 * A queued item, ordered by its position (SortComparators kind 3).
 */
public final class QueueItem {
    public Integer position;
}
