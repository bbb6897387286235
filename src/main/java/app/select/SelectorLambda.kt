package app.select

import subtitle.Subtitle

/**
 * The first sort key of a subtitle search (kind 25): subtitles in the wanted [lang] come first,
 * English ones next, then the rest.
 */
class SelectorLambda(private val lang: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Subtitle) -> Comparable<*>? {
    override fun invoke(subtitle: Subtitle): Comparable<*> = when (subtitle.languageCode) {
        lang -> 0
        "en" -> 1
        else -> 2
    }
}
