/*
 * Pairs companion helpers for file locking, view model provider creation and path conversion with
 * stateless callback implementations. lockWithRetry is a suspending extension, so it must be
 * called from a coroutine. The three path helpers all reduce to a string and pass through
 * fromPathString. On the instance side, load initializes a shared time offset once under two
 * locks, get reads a Boolean, and selectModule chooses between local and remote versions. The
 * remaining members return fixed values, throw or do nothing.
 */
package app.profile.helpers

import android.content.Context
import android.os.SystemClock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.gms.internal.measurement.ag_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import components.ComponentCreator
import container.Dependencies
import extractor.InputSource
import extractor.SeekMapping
import extractor.StreamSeeker
import extractor.UnseekableMapping
import extras.EmptyExtras
import extras.ExtrasKey
import factories.DefaultFactory
import loading.LoadTask
import media.MediaFormat
import modules.ModuleVersionPolicy
import modules.ModuleVersions
import paths.DataBuffer
import paths.FilePath
import pathutil.PathParser
import scrolling.ScrollFeedback
import subtitles.CueParser
import subtitles.CueParserFactory
import timesync.TimeOffset
import timing.TimeMapper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.nio.file.Path

import kotlinx.coroutines.delay

/**
 * The class has no fields, so INSTANCE, SHARED and any other instance behave the same.
 */
class FileLockHelper : ValueSupplier,
    ExtrasKey,
    TimeMapper,
    ComponentCreator,
    ScrollFeedback,
    ModuleVersionPolicy,
    LoadTask,
    CueParserFactory,
    StreamSeeker {
    companion object {

        @JvmField
        var cached: FileLockHelper? = null

        @JvmField
        val INSTANCE = FileLockHelper()

        @JvmField
        val SHARED = FileLockHelper()

        /**
         * Locks the whole file, retrying with exponential backoff while locking fails with a deadlock error.
         */
        @JvmStatic
        suspend fun FileOutputStream.lockWithRetry(): FileLock {
            // The delays double from 10 ms: 10, 20, … up to 40960 ms. That gives at most 13 waits,
            // about 82 seconds in all, before the final attempt below.
            var retryDelay = 10L // Starting with 10 milliseconds
            val maxRetryDelay = 60000L // Maximum 60 seconds

            while (retryDelay <= maxRetryDelay) {
                try {
                    // lock() blocks the calling thread until the whole-file lock is obtained, even
                    // inside the coroutine.
                    return this.channel.lock()
                } catch (e: IOException) {
                    // Only an IOException whose message contains this text is retried; any other
                    // IOException, or one with no message, is rethrown at once.
                    if (e.message?.contains("Resource deadlock would occur") == true) {
                        delay(retryDelay)
                        retryDelay *= 2 // Exponentially increase the delay
                    } else {
                        throw e
                    }
                }
            }
            // If it still fails, make a final attempt to lock or throw an exception.
            return this.channel.lock() // This could still throw an exception
        }

        // ===================================================================================================================

        /**
         * Creates a view model provider; bit 2 of [flags] replaces [factory] with the owner's default factory.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            flags: Int,
        ): ViewModelProvider {
            // Bit 2 overrides any factory passed in. Without that bit the caller must pass a
            // non-null factory, because of the !! below.
            var resolvedFactory = factory
            if (flags and 2 != 0) {
                resolvedFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultFactory.INSTANCE
                }
            }
            // Extras come from the owner whenever it provides defaults, whatever the flags.
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            return ViewModelProvider(owner.viewModelStore, resolvedFactory!!, creationExtras)
        }

        @JvmStatic
        fun fromPathString(path: String): FilePath {
            // The text is written as UTF-8 into a fresh DataBuffer, which is parsed with false as
            // the second argument.
            return PathParser.toPath(DataBuffer().apply { writeUtf8(path) }, false)
        }

        @JvmStatic
        fun fromFile(file: File): FilePath {
            // Both fromFile and fromNioPath go through toString, so they give the same result as
            // passing the path text directly.
            return fromPathString(file.toString())
        }

        @JvmStatic
        fun fromNioPath(path: Path): FilePath {
            return fromPathString(path.toString())
        }
    }

    // ============================================================
    // OVERRIDE METHODS
    // ============================================================

    override fun load() {
        // Holding LOADER_LOCK throughout means at most one computeOffset runs at a time.
        // VALUE_LOCK is held only briefly around the reads and writes of the shared fields, not
        // while the offset is computed.
        synchronized(TimeOffset.LOADER_LOCK) {
            val valueLock = TimeOffset.VALUE_LOCK
            synchronized(valueLock) {
                // A later caller returns here once the first has set initialized, so the offset is
                // computed once.
                if (TimeOffset.initialized) {
                    return
                }
            }
            val offset = TimeOffset.computeOffset()
            synchronized(valueLock) {
                SystemClock.elapsedRealtime()
                // offset is stored before initialized, both under VALUE_LOCK.
                TimeOffset.offset = offset
                TimeOffset.initialized = true
            }
        }
    }

    /**
     * The cast expression only checks the type of a_3, throwing if it differs, and discards it;
     * the returned Boolean comes from e4.a.
     */
    override fun get(): Any {
        c4_2.c.a.a_3 as e4
        val booleanValue = e4.a.get() as Boolean
        return booleanValue
    }

    override fun supportsFormat(format: MediaFormat) = false
    override fun createComponent(dependencies: Dependencies): Any { return AnalyticsConnectorRegistrar.zza(dependencies) }
    /**
     * Since supportsFormat reports false for every format, this throws for any format it is given.
     */
    override fun create(format: MediaFormat): CueParser = throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    override fun getCueReplacementBehavior(format: MediaFormat): Int = 1
    override fun mapTime(time: Long) = time
    /**
     * Returns -1 without reading from input.
     */
    override fun read(input: InputSource): Long = -1L
    override fun createSeekMapping(): SeekMapping = UnseekableMapping(-9223372036854775807L)
    override fun cancelLoad() { }
    override fun startSeek(timeUs: Long) { }
    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) { }
    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) { }

    /**
     * Prefers the higher version; an equal or higher local version wins, and no version at all selects nothing.
     */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ag_2 {
        val result = ag_2()
        result.a = versions.getLocalVersion(context, moduleId)
        // The remote lookup always runs. Its flag is true only when no local version exists,
        // unlike the FallbackHelper version, which skips the remote lookup once a local version is
        // found.
        val remoteVersion = if (result.a != 0) {
            versions.getRemoteVersion(context, moduleId, false)
        } else {
            versions.getRemoteVersion(context, moduleId, true)
        }
        result.b = remoteVersion
        val localVersion = result.a
        if (localVersion == 0 && remoteVersion == 0) {
            result.c = 0
            return result
        }
        // Ties go to local: local 3 and remote 3 give -1, local 2 and remote 5 give 1, and local 0
        // and remote 4 give 1.
        result.c = if (localVersion >= remoteVersion) -1 else 1
        return result
    }
}
