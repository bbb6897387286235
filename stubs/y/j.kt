// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name (y.j); b emits an interaction.
package y

class j : androidx.compose.foundation.interaction.MutableInteractionSource() {
    /** emit: interactions are not recorded. */
    suspend fun b(interaction: Any?) {}
}
