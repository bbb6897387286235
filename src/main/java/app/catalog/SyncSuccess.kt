/*
 * Success variant of ResultState, holding lastSyncTimeMs and a message that defaults to fixed
 * text.
 */
package app.catalog

data class SyncSuccess(
    val lastSyncTimeMs: Long,
    val message: String = "Sync completed successfully"
) : ResultState() {
    override fun toString(): String = "Success(lastSyncTimeMs=$lastSyncTimeMs, message=$message)"
}
