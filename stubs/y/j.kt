// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name (y.j).
package y

class j : androidx.compose.foundation.interaction.MutableInteractionSource()
