/*
 * Fills the manager's manifest map with logo items keyed by normalized name, once: a check before
 * taking the mutex, then a recheck inside it.
 */
package com.app.mlounge.data.iptv

import app.net.AppLogger
import kotlinx.coroutines.sync.withLock

/**
 * Loads the logo manifest once, under the manager's mutex.
 */
class LogoManifestLoader(private val manager: ChannelLogoManager) {
    suspend fun load() {
        if (manager.isLoaded()) return
        val mutex = manager.getMutex()
        mutex.withLock {
            // A caller that waited on the mutex skips the reload once another has finished it.
            if (manager.isLoaded()) return@withLock
            try {
                val api = manager.getChqNtvApi()
                val response = api.getLogoManifest()
                // A null item list leaves an empty map that is still marked loaded.
                val list = response.items ?: emptyList()
                val map = manager.getManifestMap()
                map.clear()
                list.forEach { item ->
                    if (item.name.isNotBlank()) {
                        map[ChannelLogoManager.normalizeKey(item.name)] = item
                    }
                }
                manager.setLoaded()
                AppLogger.log("D", "ChannelLogoManager", "Loaded logo manifest with ${map.size} channel mappings")
            } catch (e: Exception) {
                AppLogger.log("E", "ChannelLogoManager", "Failed to load logo manifest: ${e.message}")
            }
        }
    }
}
