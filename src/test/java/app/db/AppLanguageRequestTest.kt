package app.db

import android.content.Context
import app.di2.AppComponent
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.api.TmdbApi
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The language chosen in the settings reaches TMDB: the graph's TMDB client adds it to each request. */
@RunWith(RobolectricTestRunner::class)
class AppLanguageRequestTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val tmdb = ((app.get() as AppComponent).catalogRetrofit.get() as Retrofit).callFactory() as OkHttpClient

    /** The url that the graph's TMDB client sends for [url], after its interceptors. */
    private fun sent(url: String) = tmdb.newCall(Request.Builder().url(url).build()).execute().use { it.request.url }

    private fun saveLanguage(tag: String?) {
        // The settings' language dialog keeps its choice here (app.settings.PrefsChangeCallback).
        app.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).edit().putString("app_language_tag", tag).commit()
    }

    @Test
    fun savedLanguageIsSentAndARequestsOwnLanguageIsKept() {
        saveLanguage("de-DE")
        val url = sent(TmdbApi.BASE_URL + "search/movie?query=harbor")
        assertEquals("de-DE", url.queryParameter("language"))
        assertEquals("YOUR_API_KEY", url.queryParameter("api_key"))
        assertEquals("fr-FR", sent(TmdbApi.BASE_URL + "movie/1001?language=fr-FR").queryParameter("language"))
    }

    @Test
    fun systemLanguageFollowsTheDeviceLocale() {
        saveLanguage(null)
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.forLanguageTag("es-419"))
            assertEquals("es-MX", sent(TmdbApi.BASE_URL + "movie/1001").queryParameter("language"))
            Locale.setDefault(Locale.forLanguageTag("de-AT"))
            assertEquals("de-DE", sent(TmdbApi.BASE_URL + "movie/1001").queryParameter("language"))
            Locale.setDefault(Locale.forLanguageTag("nl-NL"))
            assertEquals("en-US", sent(TmdbApi.BASE_URL + "movie/1001").queryParameter("language"))
        } finally {
            Locale.setDefault(before)
        }
    }
}
