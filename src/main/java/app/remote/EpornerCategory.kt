package app.remote

/** An adult-section category: the Eporner search query and order it lists. */
data class EpornerCategory(val name: String, val query: String, val order: String = "latest") {
    companion object {
        val ALL = EpornerCategory("All", "all")
    }
}
