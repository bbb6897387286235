package app.jobs;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Coil's ComponentRegistry builder under the name PendingFlusher reads: the two lists
 * of factories still to be run, which PendingFlusher runs and empties.
 */
public final class Callbacks {
    public List pendingPrimary = CollectionsKt.emptyList();
    public List pendingSecondary = CollectionsKt.emptyList();
}
