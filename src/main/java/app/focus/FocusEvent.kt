package app.focus

/** The focus state a focus-changed callback receives. */
interface FocusEvent {
    val focus: Boolean

    fun hasFocus(): Boolean = focus
}
