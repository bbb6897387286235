// Stand-in: WorkManager's JobScheduler lookup (its own namespace from API 34) under the invented name jobs.JobSchedulerCompat: the platform JobScheduler.
package jobs

import android.app.job.JobScheduler
import android.content.Context

object JobSchedulerCompat {
    @JvmStatic fun getScheduler(context: Context): JobScheduler = context.getSystemService(JobScheduler::class.java)!!
}
