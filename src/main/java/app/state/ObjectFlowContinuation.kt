package app.state

/**
 * The accounts' start-up sync: running, and when it last finished.
 */
data class ObjectFlowContinuation(
    val isSyncing: Boolean = false,
    val lastSyncedAt: Long? = null
)
