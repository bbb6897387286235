/*
 * Holds one programme guide entry, read with Gson by the given field names, and reports how far
 * through its airing slot the current clock time is, as a fraction from 0 to 1.
 */
package com.app.mlounge.data.iptv

import com.google.gson.annotations.SerializedName

data class EpgProgram(
    @SerializedName("channelId") val channelId: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("startTimeMs") val startTimeMs: Long,
    @SerializedName("endTimeMs") val endTimeMs: Long,
    @SerializedName("category") val category: String?,
) {
    fun getProgress(): Float {
        val now = System.currentTimeMillis()
        if (now < startTimeMs) return 0f
        if (now >= endTimeMs) return 1f
        // For example, start 1000, end 5000 and now 2000 give 1000 / 4000 = 0.25.
        val duration = (endTimeMs - startTimeMs).toFloat()
        val elapsed = (now - startTimeMs).toFloat()
        return (elapsed / duration).coerceIn(0f, 1f)
    }
}
