package app.state

/** An error the sources screen shows, in the user's words. */
data class SourcesError(val message: String)
