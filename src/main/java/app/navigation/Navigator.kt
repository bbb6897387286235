package app.navigation

/** The navigation controller, under the name the playback launch tasks use. */
typealias Navigator = g8.b0_2
