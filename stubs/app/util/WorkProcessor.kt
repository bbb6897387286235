// Stand-in: WorkManager's work processor (the engine that runs work; nothing runs here), under the invented name app.util.WorkProcessor.
package app.util

import android.content.Context
import androidx.work.impl.WorkDatabase
import tasks.WorkTaskExecutor
import work.WorkConfiguration

class WorkProcessor(val context: Context, val configuration: WorkConfiguration, val taskExecutor: WorkTaskExecutor, val database: WorkDatabase)
