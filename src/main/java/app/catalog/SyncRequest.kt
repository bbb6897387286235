/*
 * Body of a sync call: changes plus since_ms. SyncRequest() gives 0 and an empty SyncChanges.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

data class SyncRequest(
    @SerializedName("since_ms") val sinceMs: Long = 0,
    @SerializedName("changes") val changes: SyncChanges = SyncChanges()
) {
    override fun toString(): String = "ChqSyncRequest(sinceMs=$sinceMs, changes=$changes)"
}
