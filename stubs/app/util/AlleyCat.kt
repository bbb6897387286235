// Stand-in: WorkManager's running instance (what its initialisation builds), under the invented name app.util.AlleyCat.
package app.util

import android.content.Context
import androidx.work.impl.WorkDatabase
import tasks.WorkTaskExecutor
import trackers.Trackers
import work.WorkConfiguration

class AlleyCat(
    val context: Context,
    val configuration: WorkConfiguration,
    val taskExecutor: WorkTaskExecutor,
    val database: WorkDatabase,
    val schedulers: List<*>,
    val processor: WorkProcessor,
    val trackers: Trackers,
)
