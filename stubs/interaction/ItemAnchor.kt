// Stand-in: what the decompiled files keep per item under the invented name interaction.ItemAnchor:
// Compose foundation's MutableInteractionSource (the stand-in's interaction source carries it) and
// Compose UI's FocusRequester (an anime episode's, EpisodeMapLambda; the detail's, AnimeDetailLambda).
package interaction

interface ItemAnchor
