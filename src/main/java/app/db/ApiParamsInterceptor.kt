/*
 * Appends an api_key query parameter to every outgoing request. When the URL has no language
 * parameter, it also adds one, taken from the saved app language or, for the system setting, from
 * the device locale matched against the AppLanguage tags.
 */
package app.db

import android.content.Context
import android.os.LocaleList
import app.net.AppLanguage
import app.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class ApiParamsInterceptor(
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url.newBuilder()
            .addQueryParameter("api_key", "YOUR_API_KEY")
            .apply {
                // A language parameter the caller already set is kept, and the saved setting is
                // read only when none is present.
                if (original.url.queryParameter("language") == null) {
                    val saved = AppUtils.getSavedAppLocale(context)
                    val tag = if (saved != AppLanguage.SYSTEM) {
                        saved.tag
                    } else {
                        // Uses the first locale in the system list and falls back to the JVM
                        // default if the list yields null.
                        val locale = LocaleList.getDefault().get(0) ?: Locale.getDefault()
                        val lang = locale.language.lowercase()
                        if (lang.isEmpty()) {
                            "en-US"
                        } else {
                            val country = locale.country.uppercase()
                            // Latin American Spanish maps to es-MX
                            if (lang == "es" && country == "419") {
                                "es-MX"
                            } else {
                                // For example, device locale de_AT gives candidate de-AT; if no
                                // tag equals it, the first tag whose part before the dash is de
                                // wins, and otherwise en-US.
                                val candidate = if (country.isNotEmpty()) "$lang-$country" else lang
                                // exact tag match (e.g. de-DE)
                                AppLanguage.entries.firstOrNull { it.tag.equals(candidate, ignoreCase = true) }?.tag
                                // fallback: language part of the tag only (e.g. de)
                                    ?: AppLanguage.entries.firstOrNull { it.tag.substringBefore('-').equals(lang, ignoreCase = true) }?.tag
                                // final fallback: English
                                    ?: "en-US"
                            }
                        }
                    }
                    setQueryParameter("language", tag)
                }
            }
            .build()
        
        val newRequest = original.newBuilder()
            .url(url)
            .build()
        return chain.proceed(newRequest)
    }
}
