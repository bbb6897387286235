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
        // Only the providers whose code ships in this build are registered.
        return mapOf(
            "TorrentClaw" to DynTorrentClawProvider(deps),
        )
    }
}
