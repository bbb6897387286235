package com.app.mlounge.data.iptv

import app.net.AppLogger
import com.app.mlounge.data.remote.model.LogoManifestItem
import kotlinx.coroutines.sync.withLock
import network.HttpStatusException

/**
 * Loads the logo manifest of a provider and caches it, keyed by the normalized item name.
 * After a failed load, further attempts return an empty map for five minutes.
 */
internal suspend fun loadProviderManifest(
    manager: ChannelLogoManager,
    provider: String
): Map<String, LogoManifestItem> {
    manager.providerMaps[provider]?.let { return it }

    val lastFailure = manager.providerFailureAt[provider] ?: 0L
    // 300000 ms is the five-minute back-off. Zero means no failure is recorded.
    if (lastFailure > 0L && System.currentTimeMillis() - lastFailure < 300000L) {
        return emptyMap()
    }

    return manager.providerMutex.withLock {
        // Checked again under the lock, because another caller may have loaded this provider while
        // this one waited.
        manager.providerMaps[provider]?.let { return@withLock it }

        try {
            val response = manager.chqNtvApi.getProviderLogoManifest(provider)
            // Blank names are dropped. If two names normalize to the same key, the later item
            // wins.
            val map = (response.items ?: emptyList())
                .filter { it.name.isNotBlank() }
                .associateBy(
                    keySelector = { manager.normalizeKey(it.name) },
                    valueTransform = { it }
                )
            manager.providerMaps[provider] = map
            manager.providerFailureAt.remove(provider)
            AppLogger.log("D", "ChannelLogoManager", "Loaded $provider logo manifest with ${map.size} mappings")
            map
        } catch (e: Exception) {
            // This is set for a 404 too, so a missing manifest is not fetched again within the
            // back-off.
            manager.providerFailureAt[provider] = System.currentTimeMillis()
            // A 404 means the provider has no manifest of its own, so it is only logged at debug level.
            if (e is HttpStatusException && e.statusCode == 404) {
                AppLogger.log("D", "ChannelLogoManager", "No per-provider logo manifest for $provider")
            } else {
                AppLogger.log("E", "ChannelLogoManager", "Failed to load $provider logo manifest: ${e.message}")
            }
            emptyMap()
        }
    }
}
