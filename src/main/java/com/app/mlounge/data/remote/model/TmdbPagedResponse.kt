package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/** One page of a TMDB list answer (search, discover, similar). */
data class TmdbPagedResponse<T>(
    val page: Int = 1,
    val results: List<T> = emptyList(),
    @SerializedName("total_pages") val totalPages: Int = 0,
    @SerializedName("total_results") val totalResults: Int = 0,
) {
    /** True while pages after this one remain. */
    val hasMore: Boolean get() = page < totalPages
}
