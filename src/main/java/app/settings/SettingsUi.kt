package app.settings

import java.io.File

/** The settings screen's shared pieces. */
object SettingsUi {
    /** The bytes of every file under [dir]; a missing or unreadable folder counts as 0. */
    fun directorySize(dir: File): Long =
        dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * The two delay choices of OptionSelectHandler (kinds 11 and 12), each a stored value and its
     * label. Nothing in the tree names a delay setting or its choices, so both lists are empty and
     * those kinds save nothing.
     */
    val delayOptionsA: List<Pair<Long, String>> = emptyList()
    val delayOptionsB: List<Pair<Long, String>> = emptyList()
}
