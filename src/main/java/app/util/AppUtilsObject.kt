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

    /** A string resource of the app, as the player's messages are read, formatted with [args]. */
    @JvmStatic
    fun getLocalizedString(context: Context, id: Int, vararg args: Any?): String = context.getString(id, *args)

    /** The language saved under "locale_prefs"; a missing, blank or unknown tag gives SYSTEM. */
    @JvmStatic
    fun getSavedAppLocale(context: android.content.Context): app.net.AppLanguage {
        val tag = context.getSharedPreferences("locale_prefs", android.content.Context.MODE_PRIVATE)
            .getString("app_language_tag", null)
            ?.takeIf { it.isNotBlank() }
        return app.net.AppLanguage.entries.firstOrNull { it.tag == tag } ?: app.net.AppLanguage.SYSTEM
    }
}
