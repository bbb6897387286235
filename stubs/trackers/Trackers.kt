// Stand-in: WorkManager's constraint trackers (battery, network, storage; none on this device), under the invented name trackers.Trackers.
package trackers

import android.content.Context
import tasks.WorkTaskExecutor

class Trackers(val context: Context, val taskExecutor: WorkTaskExecutor)
