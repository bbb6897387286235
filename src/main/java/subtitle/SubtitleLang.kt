package subtitle

/**
 * A subtitle language: 2-letter [code] plus a human-readable label used to
 * distinguish variants (e.g. "Spanish" vs "Spanish (Latin America)").
 *
 * Pairs a language code with the label shown for it.
 */
data class SubtitleLang(val code: String, val label: String)
