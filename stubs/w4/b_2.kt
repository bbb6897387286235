// Stand-in for DataStore's SharedPreferencesMigration under its obfuscated name (w4.b_2): whether
// the [keys] (all when null) still sit in the [e] preferences (a), the migration itself (b), and
// the cleanup that removes them once migrated (c).
package w4

import android.content.SharedPreferences

class b_2<T>(
    @JvmField val e: Lazy<SharedPreferences>,
    @JvmField val f: Set<String>?,
    private val migrate: suspend (d_2, T) -> T,
) {
    suspend fun a(data: T): Boolean {
        val all = e.value.all.keys
        return if (f == null) all.isNotEmpty() else f.any { it in all }
    }

    suspend fun b(view: d_2, data: T): T = migrate(view, data)

    suspend fun c() {
        val editor = e.value.edit()
        if (f == null) editor.clear() else f.forEach { editor.remove(it) }
        editor.commit()
    }
}

/** DataStore's SharedPreferencesView (w4.d_2): the migrated keys (all when null) of [prefs]. */
class d_2(@JvmField val prefs: SharedPreferences, @JvmField val keys: Set<String>?)
