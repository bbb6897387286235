// Stands in for the obfuscated form of androidx.datastore's preferencesDataStore delegate (with
// Kotlin's default-argument mask): a Preferences DataStore in files/datastore/<name>.preferences_pb.
package u4

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

object CursorUtil {
    @JvmStatic
    fun dataStoreDelegate(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        produceMigrations: ((Context) -> List<DataMigration<Preferences>>)?,
        mask: Int,
    ): ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name, corruptionHandler, produceMigrations ?: { listOf() })
}
