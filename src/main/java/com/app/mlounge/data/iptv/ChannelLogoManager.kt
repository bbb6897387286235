package com.app.mlounge.data.iptv

import com.app.mlounge.data.remote.api.ChqNtvApi
import com.app.mlounge.data.remote.model.LogoManifestItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * ChannelLogoManager — resolves channel logos from a global logo manifest
 * and from per-provider logo maps.
 *
 * Channel names are matched by their normalized form
 * (lowercase, whitespace and underscores removed).
 */
class ChannelLogoManager(
    internal val chqNtvApi: ChqNtvApi,
) {
    companion object {
        private const val TAG = "ChannelLogoManager"
        /** How long to wait before retrying a failed provider map fetch. */
        private const val PROVIDER_RETRY_MS = 5L * 60_000L

        /**
         * Spaces and underscores are dropped after lowercasing, so "BBC One_HD" and "bbc one hd"
         * both become "bbconehd". Names that differ only in case, spacing or underscores share a
         * key, and the later entry wins.
         */
        internal fun normalizeKey(name: String): String =
            name.lowercase().replace(Regex("\\s+"), "").replace("_", "")

        /** Turns a global manifest item into a pair, preferring the name over the URL as first element. */
        private fun toLogoPair(item: LogoManifestItem): Pair<String, String?>? {
            val name = item.name?.takeIf { it.isNotBlank() }
            val url = item.url?.takeIf { it.isNotBlank() }
            // Blank fields count as absent. If both the name and URL are blank, there is no pair.
            val primary = name ?: url ?: return null
            // Example: name "CNN", url "x.png" gives ("CNN", "x.png"). If the name is blank, the
            // result is ("x.png", null).
            val secondary = if (url != null && url != primary) url else null
            return primary to secondary
        }

        /**
         * Normalize a provider-specific logo item into a (url, name) pair.
         * Relative URLs, and logo-server URLs outside the provider's folder,
         * are rewritten to the provider's folder on the logo server.
         */
        private fun resolveLogoPair(provider: String, item: LogoManifestItem): Pair<String, String?>? {
            val name = item.name?.takeIf { it.isNotBlank() }
            val url = item.url?.takeIf { it.isNotBlank() }
            val resolvedUrl =
                url?.let { raw ->
                    val base = "https://logos-api.example".trimEnd('/')
                    val camoBase = "$base/logos/"
                    when {
                        // A value without a scheme is treated as relative and only its last
                        // segment is kept. With provider "p1", "img/cnn.png" becomes
                        // "<base>/logos/p1/cnn.png".
                        !raw.contains("://") -> "$camoBase$provider/${raw.substringAfterLast('/')}"
                        raw.startsWith(camoBase) -> {
                            val inner = raw.removePrefix(camoBase)
                            // URLs already under this provider's folder are returned unchanged.
                            // Other folders on the logo server are remapped to this provider,
                            // keeping the file name.
                            if (inner.startsWith("$provider/")) {
                                raw
                            } else {
                                "$camoBase$provider/${inner.substringAfterLast('/')}"
                            }
                        }
                        else -> raw
                    }
                }
            // The order here is the reverse of toLogoPair: the URL comes first and the name
            // second.
            val primary = resolvedUrl ?: name ?: return null
            val secondary = if (name != null && name != primary) name else null
            return primary to secondary
        }
    }

    private val mutex = Mutex()
    internal val providerMutex = Mutex()

    /** Global manifest entries. Key is the normalized channel name. */
    private val manifestMap = LinkedHashMap<String, LogoManifestItem>()
    private var isLoaded = false

    /** Per-provider channel-name → logo cache. Key is provider name, value is normalized-name → LogoManifestItem. */
    internal val providerMaps = LinkedHashMap<String, Map<String, LogoManifestItem>>()

    /** Tracks when a provider's map fetch failed so it can be auto-retried. Key = provider name, value = System.currentTimeMillis().*/
    internal val providerFailureAt = LinkedHashMap<String, Long>()

    /** Fetch and cache the global logo manifest. No-op if already loaded. */
    private suspend fun ensureLoaded() {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                if (isLoaded) return@withLock
                val manifest = withContext(Dispatchers.IO) { chqNtvApi.fetchManifest() }
                val entries = manifest?.logos
                if (entries != null) {
                    for ((name, item) in entries) {
                        manifestMap[normalizeKey(name)] = item
                    }
                }
                // This is set even when the manifest or its entries are null, so the global
                // manifest is fetched at most once per instance.
                isLoaded = true
                AppLog("$TAG: loaded ${manifestMap.size} logo entries")
            }
        }
    }

    /**
     * Lazily fetch and cache a provider's channel logo mappings.
     *
     * If the provider's map fetch fails, the provider will be retried
     * after PROVIDER_RETRY_MS (5 minutes) instead of never.
     */
    private suspend fun ensureProviderMapLoaded(provider: String): Map<String, LogoManifestItem> =
        withContext(Dispatchers.IO) {
            providerMutex.withLock {
                val existing = providerMaps[provider]
                if (existing != null) return@withLock existing

                // Check if a previous fetch failed and whether we're still within the retry window
                val lastFailure = providerFailureAt[provider]
                if (lastFailure != null) {
                    val elapsed = System.currentTimeMillis() - lastFailure
                    if (elapsed < PROVIDER_RETRY_MS) {
                        // During the backoff window callers get an empty map, and lookups fall
                        // through to the global manifest.
                        return@withLock emptyMap() // still within backoff window, don't retry yet
                    }
                    // Backoff expired — allow a retry below
                }

                val manifest = withContext(Dispatchers.IO) { chqNtvApi.fetchProviderManifest(provider) }
                // Keys are normalized the same way as lookups. If several raw names collapse to
                // one key, the last one wins.
                val entries = manifest?.logos?.mapKeys { normalizeKey(it.key) } ?: emptyMap()

                // A fetch is marked failed only when the manifest is null. A manifest with null
                // logos is cached as an empty map and is never refetched.
                if (manifest == null) {
                    // Fetch failed — record the time and do NOT cache, so the next call retries
                    providerFailureAt[provider] = System.currentTimeMillis()
                    AppLog("$TAG: failed to load $provider map, will retry in ${PROVIDER_RETRY_MS / 1000}s")
                } else {
                    // Success — cache it and clear any prior failure record
                    providerMaps[provider] = entries
                    providerFailureAt.remove(provider)
                    AppLog("$TAG: loaded ${entries.size} logo entries for provider '$provider'")
                }
                entries
            }
        }

    /**
     * Proactively fetch logo maps for every provider in [providerLabels].
     * Call this during catalog build so [findLogo] can resolve per-provider logos synchronously.
     */
    suspend fun preloadProviderMaps(providerLabels: List<String>) {
        // Blank and repeated labels are skipped. Providers are fetched one after another.
        for (label in providerLabels
            .asSequence()
            .filter { it.isNotBlank() }
            .distinct()) {
            ensureProviderMapLoaded(label)
        }
    }

    /**
     * Look up a channel logo by [channelName], optionally scoped to a [provider].
     * Returns a pair or null if no match.
     * Automatically loads the global manifest on first call.
     *
     * Preference order:
     *   1. Provider-specific match
     *   2. Global manifest match (fallback)
     */
    suspend fun lookupLogo(
        channelName: String,
        provider: String? = null,
    ): Pair<String, String?>? {
        ensureLoaded()
        val normalized = normalizeKey(channelName)
        // Check provider-specific map first
        if (provider != null && provider.isNotBlank()) {
            val perProvider = ensureProviderMapLoaded(provider)
            // A provider hit whose name and URL are both blank returns null without consulting the
            // global manifest.
            perProvider[normalized]?.let { return resolveLogoPair(provider, it) }
        }
        // Fall back to the global manifest
        return manifestMap[normalized]?.let { toLogoPair(it) }
    }

    /**
     * Synchronous lookup — returns a provider-specific result only if the relevant
     * provider map is already cached. Call [preloadProviderMaps] first during catalog
     * build. Not suspend — safe to use inside .map {} in non-coroutine contexts.
     */
    fun findLogo(
        channelName: String,
        provider: String,
    ): Pair<String, String?>? {
        val normalized = normalizeKey(channelName)
        // 1. Check provider-specific cache
        if (provider.isNotBlank()) {
            // This reads only the caches. It returns nothing from a provider until that provider's
            // map has loaded, and nothing from the global manifest until lookupLogo has run once.
            val perProvider = providerMaps[provider]
            perProvider?.get(normalized)?.let { return resolveLogoPair(provider, it) }
        }
        // 2. Global manifest — use toLogoPair to return a Pair
        manifestMap[normalized]?.let { return toLogoPair(it) }
        return null
    }

    // The members that the manifest loaders (LogoManifestLoader, loadProviderManifest) use.
    fun isLoaded(): Boolean = isLoaded

    fun setLoaded() {
        isLoaded = true
    }

    fun getMutex(): Mutex = mutex

    fun getChqNtvApi(): ChqNtvApi = chqNtvApi

    fun getManifestMap(): LinkedHashMap<String, LogoManifestItem> = manifestMap

    internal fun normalizeKey(name: String): String = Companion.normalizeKey(name)
}
