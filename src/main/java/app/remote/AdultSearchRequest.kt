package app.remote

/** The adult tab's search source, chosen by the search body's source chips. */
enum class AdultSearchRequest { XVideos, Eporner }
