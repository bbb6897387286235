// Stand-in: Compose foundation's MutableInteractionSource under the invented name interaction.MutableInteractionSource.
package interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
