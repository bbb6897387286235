package app.di2

import android.content.Context
import app.db.ApiParamsInterceptor
import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.debrid.AllDebridManager
import com.app.mlounge.data.remote.debrid.OffCloudManager
import com.app.mlounge.data.remote.debrid.PremiumizeManager
import com.app.mlounge.data.remote.debrid.RealDebridManager
import com.app.mlounge.data.remote.debrid.TorBoxManager
import com.app.mlounge.data.remote.trakt.TraktManager
import ixrivo.IxrivoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit instances of the account services and the profile service, over the app's client.
 */
object NetworkModule {
    const val PROFILE_BASE_URL = "https://streamhub.example/api/"

    fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build()

    fun premiumizeRetrofit(client: OkHttpClient) = retrofit(PremiumizeManager.BASE_URL, client)
    fun torBoxRetrofit(client: OkHttpClient) = retrofit(TorBoxManager.BASE_URL, client)
    fun allDebridRetrofit(client: OkHttpClient) = retrofit(AllDebridManager.BASE_URL, client)
    fun realDebridRetrofit(client: OkHttpClient) = retrofit(RealDebridManager.BASE_URL, client)
    fun offCloudRetrofit(client: OkHttpClient) = retrofit(OffCloudManager.BASE_URL, client)
    fun traktRetrofit(client: OkHttpClient) =
        retrofit(TraktManager.BASE_URL, client.newBuilder().addInterceptor(TraktManager.headers).build())
    fun ixrivoRetrofit(client: OkHttpClient) = retrofit(IxrivoManager.BASE_URL, client)
    fun profileRetrofit(client: OkHttpClient) = retrofit(PROFILE_BASE_URL, client)
    /** TMDB's requests carry the api_key and the app's language (ApiParamsInterceptor). */
    fun tmdbRetrofit(context: Context, client: OkHttpClient) =
        retrofit(TmdbApi.BASE_URL, client.newBuilder().addInterceptor(ApiParamsInterceptor(context)).build())
}
