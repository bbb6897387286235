package app.util

/** The helpers that callers reach as members of AppUtils. */
object AppUtils {
    /** A binding that gives null fails here, before its value reaches the caller. */
    @JvmStatic
    fun checkProvidedNotNull(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
