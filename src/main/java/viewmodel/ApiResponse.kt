package viewmodel

import app.remote.MetadataMapper

/** The movie detail screen's image source: TMDB paths are shown at [size]. */
class ApiResponse(val size: String = "w500") {
    companion object {
        /** The URL of [path] at the screen's size, or null without a path. */
        @JvmStatic fun imageUrl(api: ApiResponse, path: String?): String? = MetadataMapper.imageUrl(path, api.size)
    }
}
