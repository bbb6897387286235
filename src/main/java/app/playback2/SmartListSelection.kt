package app.playback2

import app.runtime.MutableState

/** What starting playback from a list does around the launch itself. */
object SmartListSelection {
    /** Shows or clears the launch's loading flag. */
    @JvmStatic
    fun setLoading(loading: MutableState<Boolean>, value: Boolean) {
        loading.value = value
    }
}
