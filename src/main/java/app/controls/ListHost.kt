package app.controls

/** A list whose playback a [PlaybackController] drives. */
interface ListHost
