package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.DynProviderFactory
import com.app.mlounge.providersapi.ProviderDeps

/**
 * Each call builds new instances of every provider, all sharing the given deps; the keys are the
 * names the providers are returned under.
 */
class DynamicProvidersFactory : DynProviderFactory {
    override fun create(deps: ProviderDeps): Map<String, DynProvider> {
        // Keys must stay unique, since mapOf keeps only the last entry for a repeated key. VidSrc
        // and 2Embed share one class and differ only in name, host and API path.
        return mapOf(
            "EasyNews" to DynEasyNewsProvider(deps),
            "4KHDHub" to Dyn4KHDHubProvider(deps),
            "HDHub" to DynHdHubProvider(deps),
            "HiAnime" to DynHiAnimeProvider(deps),
            "ReCloud" to DynReCloudAnimeProvider(deps),
            "TryEmbed" to DynTryEmbedAnimeProvider(deps),
            "VidApi" to DynVidApiProvider(deps),
            "VidNest" to DynVidNestAnimeProvider(deps),
            "VidZee" to DynVidZeeProvider(deps),
            "Vuflix" to DynVuflixProvider(deps),
            "VixSrc" to DynVixSrcProvider(deps),
            "Torrentio" to DynTorrentioProvider(deps),
            "TorrentClaw" to DynTorrentClawProvider(deps),
            "VidSrc" to DynVidSrcBuzzProvider(deps, "VidSrc", "https://vidsrc.buzz", "/pl/api.php"),
            "2Embed" to DynVidSrcBuzzProvider(deps, "2Embed", "https://videm.buzz", "/api.php")
        )
    }
}
