package subtitle

/**
 * A sort key of a subtitle list, the Subtitle kinds of [DispatchFunction]: 1 and 3 the language,
 * 4 the source, any other the release name; a missing source or release gives "".
 */
class SubtitleSelector(private val kind: Int) : (Subtitle) -> Comparable<*>? {
    override fun invoke(subtitle: Subtitle): Comparable<*> = when (kind) {
        1, 3 -> subtitle.language
        4 -> subtitle.source.orEmpty()
        else -> subtitle.releaseName.orEmpty()
    }
}
