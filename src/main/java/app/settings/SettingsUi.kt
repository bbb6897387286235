package app.settings

import java.io.File

/** The settings screen's shared pieces. */
object SettingsUi {
    /** The bytes of every file under [dir]; a missing or unreadable folder counts as 0. */
    fun directorySize(dir: File): Long =
        dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
