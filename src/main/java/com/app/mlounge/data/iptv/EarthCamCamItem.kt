/*
 * Holds one camera entry read by Gson, where snake_case JSON keys map to two fields and any field
 * may be absent.
 */
package com.app.mlounge.data.iptv

import com.google.gson.annotations.SerializedName

internal data class EarthCamCamItem(
    val id: String?,
    val title: String?,
    val city: String?,
    val country: String?,
    val state: String?,
    @SerializedName("state_full") val stateFull: String?,
    val category: String?,
    val thumbnail: String?,
    @SerializedName("thumbnail_large") val thumbnailLarge: String?,
    val url: String?
)
