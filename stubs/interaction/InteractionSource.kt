// Stand-in: Compose foundation's InteractionSource under the invented name the Java files declare
// (interaction.InteractionSource), a supertype of MutableInteractionSource.
package interaction

interface InteractionSource : ItemAnchor
