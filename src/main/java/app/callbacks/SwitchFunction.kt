package app.callbacks

/**
 * The line rewrite of PlaylistInterceptor (kind 15, the one kind any file names): a master
 * playlist's line without the blanks around it (inferred: no file shows more of it).
 */
class SwitchFunction(val kind: Int) : (String) -> CharSequence {
    override fun invoke(line: String): CharSequence = line.trim()
}
