/*
 * Holds one audio track's label, group index, track index and selection flag.
 */
package app.playback

data class AudioTrackInfo(
    val label: String,
    val groupIndex: Int,
    val trackIndex: Int,
    val isSelected: Boolean,
)
