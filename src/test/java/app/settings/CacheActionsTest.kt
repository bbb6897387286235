package app.settings

import android.content.Context
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The storage section's cache size and "clear cache" actions. */
@RunWith(RobolectricTestRunner::class)
class CacheActionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun reportsTheCacheSizeThenClearsTheAppCaches() = runBlocking {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        val http = File(context.cacheDir, "http_cache").apply { mkdirs() }
        File(http, "a").writeBytes(ByteArray(1024 * 1024))
        File(File(context.cacheDir, "coil3_disk_cache").apply { mkdirs() }, "b").writeBytes(ByteArray(512 * 1024))
        val kept = File(context.cacheDir, "other").apply { writeBytes(ByteArray(100)) }

        assertEquals("1.5 MB", CacheActions(context, 0).invoke(this))
        assertEquals(true, CacheActions(context, 1).invoke(this))
        assertFalse(http.exists())
        assertFalse(File(context.cacheDir, "coil3_disk_cache/b").exists())
        assertTrue(kept.exists())
        assertEquals("100 B", CacheActions(context, 0).invoke(this))
    }
}
