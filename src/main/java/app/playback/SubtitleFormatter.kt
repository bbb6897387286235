package app.playback

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import okhttp3.OkHttpClient
import subtitle.LanguageCodes

/** Builds what the player reads a source through: HTTP clients, data sources and media sources. */
object SubtitleFormatter {
    /** The player's client: an HLS playlist comes through PlaylistInterceptor. */
    val httpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(PlaylistInterceptor()).build()

    /**
     * A client that sends [headers] (referer, user agent, cookies) with every request to the
     * source's own host, and to no other host a redirect may lead to.
     */
    fun createHttpClient(url: String, headers: Map<String, String>?): OkHttpClient {
        if (headers.isNullOrEmpty()) return httpClient
        val host = Uri.parse(url).host
        return httpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            if (request.url.host != host) {
                chain.proceed(request)
            } else {
                val builder = request.newBuilder()
                headers.forEach { (name, value) -> builder.header(name, value) }
                chain.proceed(builder.build())
            }
        }.build()
    }

    fun createDataSourceFactory(context: Context, client: OkHttpClient): DefaultDataSource.Factory =
        DefaultDataSource.Factory(context, OkHttpDataSource.Factory(client))

    /**
     * The media source for [url]. The player stand-in demuxes nothing, so adaptive and progressive
     * sources are both given as one progressive source over [factory].
     */
    fun createMediaSource(
        context: Context,
        url: String,
        adaptive: Boolean,
        factory: DefaultDataSource.Factory,
        subtitle: SubtitleTrack?,
        mimeType: String,
        seekMapProvider: LinearSeekMapProvider?,
    ): MediaSource = ProgressiveMediaSource.Factory(factory, seekMapProvider)
        .createMediaSource(MediaItem.Builder().setUri(url).build())

    /**
     * createMediaSource in the form PlaybackResetTask calls when it builds the source of [media]
     * again: the data-source [factory], [subtitle], the MIME type and the seek map; [adaptive] null
     * reads an HLS or DASH address as adaptive.
     */
    @JvmStatic
    fun buildMediaSource(
        context: Context, factory: DefaultDataSource.Factory?, subtitle: SubtitleTrack?, media: v5.m_2, adaptive: Boolean?,
        mimeType: String, seekMapProvider: LinearSeekMapProvider?,
    ): n6.a_2 {
        val url = media.uri.toString()
        return createMediaSource(context, url, adaptive ?: (url.contains(".m3u8") || url.contains(".mpd")),
            factory ?: createDataSourceFactory(context, httpClient), subtitle, mimeType, seekMapProvider) as n6.a_2
    }

    /** The two-letter code of a subtitle's language label ("English" gives "en"). */
    fun languageCode(label: String?): String = LanguageCodes.parseLanguage(label.orEmpty()).code
}
