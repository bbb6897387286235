/*
 * Holds a sync reply with server_time_ms, per-key counts under applied, and any changes returned.
 * applied and changes default to null when absent.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

data class SyncResponse(
    @SerializedName("server_time_ms") val serverTimeMs: Long = 0,
    @SerializedName("applied") val applied: Map<String, Int>? = null,
    @SerializedName("changes") val changes: SyncChanges? = null
) {
    override fun toString(): String =
        "ChqSyncResponse(serverTimeMs=$serverTimeMs, applied=$applied, changes=$changes)"
}
