/*
 * Works as a suspend function whose coroutine scope argument is ignored; the kind value set at
 * construction picks the branch on each call. The size branch adds the internal cache directory to
 * the optional external one and formats the sum. The clear branch deletes three named folders and
 * every external cache entry, then empties the service locator's disk cache and memory cache.
 */
package app.settings

import android.content.Context
import app.jobs.ServiceLocator
import disk.cache.CacheHolder
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Locale
import kotlin.io.deleteRecursively

/** Reports the total cache size as text ([kind] 0) or clears the caches (any other [kind]). */
class CacheActions(
    val context: Context,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> cacheSize()
            else -> clearCaches()
        }
    }

    private fun cacheSize(): String {
        var total = 0L
        try {
            total = SettingsUi.directorySize(context.cacheDir)
            context.externalCacheDir?.let { total += SettingsUi.directorySize(it) }
        } catch (_: Exception) {}
        return when {
            total < 1024 -> "$total B"
            total < 1024 * 1024 -> "${total / 1024} KB"
            // Example: 5,452,595 bytes divided by 1,048,576 gives "5.2 MB"; Locale.US keeps a dot
            // as the decimal mark.
            total < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", total / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.2f GB", total / (1024.0 * 1024 * 1024))
        }
    }

    private fun clearCaches(): Boolean {
        var cleared = false
        try {
            var success = true
            listOf("http_cache", "image_http_cache", "coil3_disk_cache").forEach { name ->
                val dir = File(context.cacheDir, name)
                if (dir.exists() && !dir.deleteRecursively()) success = false
            }
            context.externalCacheDir?.listFiles()?.forEach { file ->
                if (!file.deleteRecursively()) success = false
            }
            // The file result stands even if clearing the image loader caches fails.
            cleared = success
            val locator = ServiceLocator.get(context)
            locator.diskCache?.clear()
            (locator.cache.memoryCache.value as CacheHolder?)?.clearAll()
        } catch (_: Exception) {}
        return cleared
    }
}
