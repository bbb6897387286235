package app.playback

/** One subtitle the player can show: its label, where to fetch it, its language and a detail line. */
data class SubtitleTrack(
    val label: String,
    val url: String,
    val language: String,
    val isDefault: Boolean = false,
    val subLine: String? = null,
) {
    /** The detail line and the default mark under the names the subtitle list's rows read (ListItemContent2 kind 0). */
    val subtitle: String? get() = subLine
    val active: Boolean get() = isDefault
}

/** The subtitle the player fetches and shows, as the player's coroutine pools name it. */
typealias ExternalSubtitle = SubtitleTrack

/** A subtitle as the subtitle list's rows (ListItemContent2 kind 0) name it: DeferredAction kind 1 picks it. */
typealias SearchSection = SubtitleTrack

/** A row of the subtitle list: the label, marked when selected (the icon and the detail line are not drawn, as in ColorUtils.TrackOptionRow). */
object SectionRows {
    @JvmStatic fun SectionRow(label: String, icon: Any?, selected: Boolean, subtitle: String?, onClick: () -> Unit,
            composer: b1.u_2, changed: Int, defaults: Int) =
        app.options.OptionRows.OptionRow(label, selected, onClick, composer, changed)
}
