// Stand-in: Compose foundation's MutableInteractionSource under the invented name the decompiled
// files keep per item (interaction.ItemAnchor); the stand-in's interaction source carries it.
package interaction

interface ItemAnchor
