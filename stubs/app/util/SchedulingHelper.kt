// Stand-in: WorkManager's Schedulers.schedule under the invented name app.util.SchedulingHelper: it hands the
// eligible work of the database to each scheduler; the stand-in WorkDatabase holds no work, so none is handed on.
package app.util

import androidx.work.impl.WorkDatabase
import work.WorkConfiguration

object SchedulingHelper {
    @JvmStatic fun schedule(configuration: WorkConfiguration, database: WorkDatabase, schedulers: List<*>) = Unit
}
