package subtitle

/**
 * Pairs a language code with the label shown for it.
 */
data class SubtitleLang(val code: String, val label: String)
