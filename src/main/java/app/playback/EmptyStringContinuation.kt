package app.playback

/** The player's controls overlay as its key handler reads it: whether it is shown. */
data class EmptyStringContinuation(@JvmField val visible: Boolean = false)
