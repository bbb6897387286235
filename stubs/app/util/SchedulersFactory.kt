// Stand-in: WorkManager's scheduler set-up, under the invented name app.util.SchedulersFactory: this device has no job scheduler to hand work to, so the list is empty.
package app.util

import android.content.Context
import androidx.work.impl.WorkDatabase
import tasks.WorkTaskExecutor
import trackers.Trackers
import work.WorkConfiguration

class SchedulersFactory private constructor() {
    fun invoke(
        context: Context,
        configuration: WorkConfiguration,
        taskExecutor: WorkTaskExecutor,
        database: WorkDatabase,
        trackers: Trackers,
        processor: WorkProcessor,
    ): Any = emptyList<Any>()

    companion object {
        @JvmField
        val instance = SchedulersFactory()
    }
}
