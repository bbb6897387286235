/*
 * Gathers unrelated callback implementations in one class whose constructor integer picks the
 * bodies of get, clone, equals, toString and hashCode. The companion helpers build typefaces,
 * marshal converted bundles into parcel bytes and build two-point paths. createForFamily and
 * createDefault both route through createTypeface. Other members return fixed values, log profile
 * installer or analytics messages, compare module versions, trim repeated stack frames, or turn a
 * settings JSON map into a Settings value. The only field is variant, so the shared instances can
 * be reused by any caller.
 */
package app.profile.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import analytics.EventLogger
import chunks.ChunkIterator
import collections.FixedList
import com.google.android.gms.internal.measurement.ag_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import extractor.DiscardingTrackSink
import extractor.ExtractorSink
import extractor.SeekMapping
import extractor.TrackSink
import extras.ExtrasKey
import fonts.GenericFamily
import fonts.TypefaceFactory
import fonts.Weight
import functions.SelectorFunction
import json.JsonMap
import loading.LoadHandle
import menu.MenuCallback
import menu.MenuModel
import modules.ModuleVersionPolicy
import modules.ModuleVersions
import profiles.InstallDiagnostics
import results.TaskResults
import settings.FeatureFlags
import settings.SessionSettings
import settings.Settings
import settings.SettingsParser
import sources.ConfiguredSource
import sources.SourceFactory
import sources.SourceOptions
import sources.SourceSpec
import stacktrace.TraceTrimmer
import styles.TypefaceStyles
import tasks.PendingResult
import tasks.SuccessStep

import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException

/**
 * Stateless implementations of several callbacks; [variant] selects the behaviour
 * of the members that depend on it.
 */
class FallbackHelper(@JvmField val variant: Int) : ValueSupplier,
    ExtrasKey,
    SettingsParser,
    TypefaceFactory,
    EventLogger,
    SourceFactory,
    MenuCallback,
    ChunkIterator,
    InstallDiagnostics,
    ModuleVersionPolicy,
    TraceTrimmer,
    SuccessStep,
    ExtractorSink {

    companion object Helpers {
        /**
         * Shared instances of variants 0 and 1.
         */
        @JvmField
        val INSTANCE_TYPEFACE = FallbackHelper(0)

        @JvmField
        val INSTANCE_DEFAULT = FallbackHelper(1)

        /**
         * Creates a typeface for the family name, weight and style; the default typeface
         * when a normal weight and style without a name is requested.
         */
        @JvmStatic
        fun createTypeface(
            name: String?, fontWeight: Weight, style: Int
        ): Typeface? {
            // Typeface.DEFAULT is returned only when nothing differs from it; an empty or null
            // name with any other weight or style goes to defaultFromStyle below.
            return if (style == 0 && fontWeight == Weight.NORMAL && (name == null || name.isEmpty())) {
                Typeface.DEFAULT
            } else {
                // Weight and style are folded into one style value, which both branches below use.
                val t = TypefaceStyles.styleOf(fontWeight, style)
                if (name == null || name.isEmpty()) {
                    Typeface.defaultFromStyle(t)
                } else {
                    // With a name, the platform resolves the family. createForFamily compares this
                    // result with default typefaces to tell whether the named variant exists.
                    Typeface.create(name, t)
                }
            }
        }

        /**
         * Converts each item to a Bundle with SelectorFunction(13), stores the list under "c" and
         * the number under "d" in one outer bundle, and returns that bundle flattened into parcel
         * bytes.
         */
        @JvmStatic
        fun marshallBundles(items: FixedList, longValue: Long): ByteArray {
            val converter = SelectorFunction(13)
            val list: ArrayList<Bundle> = ArrayList(items.size)
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val `object` = iterator.next()
                // Any converter result that is not a Bundle makes this cast throw, which aborts
                // the whole call.
                val converted = converter.apply(`object`) as Bundle
                list.add(converted)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", list)
            bundle.putLong("d", longValue)
            // The parcel is taken from the platform pool and recycled only after marshall has
            // produced the bytes, so it must not be used after recycle.
            val obtain = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall = obtain.marshall()
            obtain.recycle()
            return marshall
        }

        /**
         * Builds an open path with one segment; for example, (0, 0, 10, 5) gives a single line
         * from the origin to (10, 5).
         */
        @JvmStatic
        fun createLinePath(f: Float, f1: Float, f2: Float, f3: Float): Path {
            val path = Path()
            path.moveTo(f, f1)
            return path.apply { lineTo(f2, f3) }
        }
    }

    /**
     * An uninstalled package makes getPackageInfo throw NameNotFoundException instead of returning
     * null. The returned array itself may still be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        val installedPackageInfo = manager.getPackageInfo(packageName, 64)
        return installedPackageInfo.signatures
    }

    // ============================================================
    // Menu callbacks
    // ============================================================

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) { }

    /**
     * This always reports false and keeps nothing from the menu.
     */
    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        return false
    }

    /**
     * Variant 0 reads its Boolean through z3_2.a and every other variant through s4_2.a. The cast
     * expression before each read only checks the type of a_3, throwing if it differs, and its
     * value is discarded.
     */
    override fun get(): Any {
        when (variant) {
            0 -> {
                y3_2.c.a.a_3 as z3_2
                val booleanValue = z3_2.a.get() as Boolean
                return booleanValue
            }
            else -> {
                r4_2.c.a.a_3 as s4_2
                val booleanValue = s4_2.a.get() as Boolean
                return booleanValue
            }
        }
    }

    // ============================================================
    // OVERRIDE METHODS
    // ============================================================

    override fun next(): Boolean = false
    /**
     * No chunk is ever available: next returns false, so a caller that checks next first never
     * reaches these throwing accessors.
     */
    override fun chunkStartTimeUs(): Long = throw NoSuchElementException()
    override fun chunkEndTimeUs(): Long = throw NoSuchElementException()

    // ============================================================
    // Typefaces
    // ============================================================

    override fun createForFamily(
        m: GenericFamily, fontWeight: Weight, style: Int
    ): Typeface? {
        // Picks a variant of the requested family from the hundreds of the weight.
        val roundedMin = fontWeight.value / 100
        // Examples for sans-serif: 550 gives 5 and "sans-serif-medium", 700 gives 7 and plain
        // "sans-serif", 950 gives 9 and "sans-serif-black"; anything from 1100 up falls to "sans-serif".
        val roundedMax: String = when (roundedMin) {
            in 0..1 -> "${m.name}-thin"
            in 2..3 -> "${m.name}-light"
            // Weights 400–499 and 600–799 map to the bare family name. For them, the variant
            // lookup below asks for the same family as the final fallback.
            4 -> m.name
            5 -> "${m.name}-medium"
            6, 7 -> m.name
            8, 9, 10 -> "${m.name}-black"
            else -> m.name
        }
        var typeface: Typeface? = null
        // The name is empty only when the family name is empty and the weight picks the bare name.
        // The lookup is then skipped, and the fallback below gets an empty name and yields a
        // default typeface.
        if (roundedMax.isNotEmpty()) {
            typeface = createTypeface(roundedMax, fontWeight, style)
            // A result equal to a synthesized default means the family was not found.
            val isSynthesizedStyle =
                (typeface == Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(fontWeight, style))
                        || typeface == createTypeface(null, fontWeight, style))
            // Dropping the result here lets the plain requested family replace a variant the
            // device does not have.
            if (isSynthesizedStyle) {
                typeface = null
            }
        }
        // This branch runs when the variant was dropped or never tried. Its result is returned
        // without the default-typeface check, so a family the device lacks still yields a default
        // typeface.
        return if (typeface == null) {
            createTypeface(m.name, fontWeight, style)
        } else {
            typeface
        }
    }

    /**
     * A null name means normal weight and style give Typeface.DEFAULT, and any other combination
     * gives defaultFromStyle for that style.
     */
    override fun createDefault(fontWeight: Weight, style: Int): Typeface? {
        return createTypeface(null, fontWeight, style)
    }

    // ============================================================
    // Tasks and sources
    // ============================================================

    override fun onSuccess(result: Any?): PendingResult = TaskResults.completed(java.lang.Boolean.TRUE)

    /**
     * Each call builds a new ConfiguredSource; options may be null.
     */
    override fun createSource(spec: SourceSpec, options: SourceOptions?): LoadHandle {
        return ConfiguredSource(spec, options)
    }

    override fun createDefaultSource(): LoadHandle {
        return ConfiguredSource(SourceSpec.DEFAULT, null)
    }

    /**
     * A non-zero local version sets c to -1 and returns without asking for the remote version, so
     * b keeps its initial value. Otherwise a non-zero remote version sets c to 1, and zero leaves
     * c unchanged. For example, local 0 and remote 3 give a = 0, b = 3, c = 1.
     */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ag_2 {
        val result = ag_2()
        result.a = versions.getLocalVersion(context, moduleId)
        if (result.a != 0) {
            result.c = -1
            return result
        }
        result.b = versions.getRemoteVersion(context, moduleId, true)
        if (result.b != 0) {
            result.c = 1
        }
        return result
    }

    // ============================================================
    // Extractor output
    // ============================================================

    override fun track(id: Int, type: Int): TrackSink {
        // A new DiscardingTrackSink is returned on every call; id and type are ignored.
        return DiscardingTrackSink()
    }

    /**
     * The mapping is neither stored nor used.
     */
    override fun setSeekMapping(mapping: SeekMapping) { }

    override fun endTracks() {
        // No-op
    }

    // ============================================================
    // Profiling/Methods
    // ============================================================

    override fun onDiagnosticReceived() {
        // Only a debug line is written; no state records the diagnostic.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Logs a profile installer result code; failures are logged as errors with their cause.
     */
    override fun onResultReceived(result: Int, obj: Any?) {
        // Code 9 and any code outside 1–11 map to an empty message, which is still logged.
        val resultMessage = when (result) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log as errors, with obj cast to Throwable. A non-null obj of
        // another type throws ClassCastException here; other codes ignore obj.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", resultMessage, obj as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessage)
        }
    }

    // ============================================================
    // Logger/Methods
    // ============================================================

    override fun logEvent(bundle: Bundle?) {
        // The bundle is never forwarded. The only effect is a debug line, written when that tag is
        // loggable at debug level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    // ============================================================
    // Stack traces
    // ============================================================

    /**
     * Removes repeated blocks of frames, keeping a block only until it has occurred ten times in a row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen. The distance back from the current
        // index is the length of a candidate repeated block.
        val lastSeen = HashMap<StackTraceElement, Int>()
        // The output can never be longer than the input, so the buffer is sized to it.
        val buffer = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        // Counts consecutive copies of the current block. With 12 back-to-back copies of frames A
        // B (24 frames), the first copy is kept frame by frame, copies 2 to 10 are kept whole and
        // copies 11 and 12 are skipped, leaving 20 frames.
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastSeen[element]
            var last = index
            var isRepeat = false
            if (previous != null) {
                val length = index - previous
                // A block that would run past the end is not compared, so a partial trailing copy
                // is kept frame by frame.
                if (index + length <= elements.size) {
                    var offset = 0
                    // Walks the earlier block from previous and the candidate from index side by
                    // side until a frame differs or the whole length matches.
                    while (offset < length && elements[previous + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= length) {
                        // Copies past the tenth are not written, but index still jumps past them
                        // below.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, buffer, count, length)
                            count += length
                            repeats++
                        }
                        // Skips the whole matched block. Only its first frame gets a new lastSeen
                        // entry, so the later frames of the block keep their older indexes.
                        last = index + length - 1
                        isRepeat = true
                    }
                }
            }
            // A frame that starts no repeat is copied alone and resets the run count, so a block
            // interrupted by any other frame starts counting again from 1.
            if (!isRepeat) {
                buffer[count] = element
                count++
                repeats = 1
            }
            lastSeen[element] = index
            index = last + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(buffer, 0, trimmed, 0, count)
        // When nothing was removed, the original array is returned rather than the copy.
        return if (count < elements.size) trimmed as Array<StackTraceElement> else elements
    }

    // ============================================================
    // Settings
    // ============================================================

    override fun parseSettings(timeProvider: TimeProvider, json: JsonMap): Settings {
        // optInt takes the default first and the key second, while optDouble takes the key first.
        // The defaults are version 0, cache duration 3600, upload rate 10.0, backoff base 1.2 and
        // backoff step 60.
        val settingsVersion = json.optInt(0, "settings_version")
        val cacheDuration = json.optInt(3600, "cache_duration")
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt(60, "on_demand_backoff_step_duration_seconds")

        val values = json.map
        // A missing session key uses the same default read from an empty JsonMap, 8. A session
        // value that is not a JsonMap throws a type mismatch.
        val sessionSettings = if (values.containsKey("session")) {
            val o = json.get("session")
            if (o is JsonMap) {
                SessionSettings(o.optInt(8, "max_custom_exception_events"))
            } else {
                throw JsonMap.typeMismatch("session", "JSONObject", o, null)
            }
        } else {
            SessionSettings(JsonMap().optInt(8, "max_custom_exception_events"))
        }

        // Unlike session, features has no fallback: any value that is not a JsonMap, null
        // included, throws the type mismatch.
        val e1 = json.get("features")
        if (e1 !is JsonMap) {
            throw JsonMap.typeMismatch("features", "JSONObject", e1, null)
        }
        val features = e1
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)

        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)

        // A present expires_at is used as it is, and 0 is used when optNumber yields null. Without
        // the key, expiry is now plus the cache duration in milliseconds; for example, 3600 adds
        // 3,600,000 ms.
        val expiresAtMillis = if (values.containsKey("expires_at")) {
            json.optNumber("expires_at")?.toLong() ?: 0L
        } else {
            cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }

        return Settings(
            expiresAtMillis,
            sessionSettings,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    // ============================================================
    // Object/Methods
    // ============================================================

    // The class is not Cloneable, so only variant 5 can be cloned.
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any = if (variant == 5) this else throw CloneNotSupportedException()

    /**
     * Variant 5 is equal only to itself and to null, which matches its "null" text and hash 0.
     * Other variants inherit identity equality and hashing from Any.
     */
    override fun equals(other: Any?): Boolean =
        if (variant == 5) other == null || other === this else super.equals(other)

    override fun toString(): String = if (variant == 5) "null" else super.toString()
    override fun hashCode(): Int = if (variant == 5) 0 else super.hashCode()
}
