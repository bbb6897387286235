package app.util

import android.content.Context
import video.VideoSource

/** The helpers that callers reach as members of AppUtils. */
object AppUtils {
    /** The site an adult video id comes from, by its prefix (the rule of sourceForId). */
    @JvmStatic
    fun siteForPrefix(id: String): VideoSource = when {
        id.startsWith("eporner_") -> VideoSource.Eporner
        id.startsWith("noodle_") -> VideoSource.NoodleMag
        else -> VideoSource.XVideos
    }

    /** A binding that gives null fails here, before its value reaches the caller. */
    @JvmStatic
    fun checkProvidedNotNull(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /** A string resource of the app, as the player's messages are read. */
    @JvmStatic
    fun getLocalizedString(context: Context, id: Int): String = context.getString(id)
}
