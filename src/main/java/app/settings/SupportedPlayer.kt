/*
 * Pairs a player's package name with a display name and an optional name resource.
 */
package app.settings

data class SupportedPlayer(
    @JvmField val packageName: String,
    val displayName: String,
    val nameRes: Int?,
)
