// Stand-in: Compose foundation's MutableInteractionSource under the invented name
// interaction.InteractionSourceImpl.
package interaction

typealias InteractionSourceImpl = androidx.compose.foundation.interaction.MutableInteractionSource
