// Stand-in: WorkManager's SystemJobScheduler helpers under the invented name jobs.JobSchedulerHelper: the
// platform JobScheduler's pending jobs and cancelling one by id.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.util.Log

object JobSchedulerHelper {
    const val TAG = "WM-SystemJobScheduler"

    /** The pending jobs, or null when the scheduler cannot list them. */
    @JvmStatic
    fun getPendingJobs(context: Context, jobScheduler: JobScheduler?): ArrayList<JobInfo>? {
        val jobs = try {
            jobScheduler?.allPendingJobs
        } catch (e: Throwable) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", e)
            null
        }
        return jobs?.let { ArrayList(it) }
    }

    @JvmStatic
    fun cancelJob(jobScheduler: JobScheduler?, id: Int) {
        try {
            jobScheduler?.cancel(id)
        } catch (e: Throwable) {
            Log.e(TAG, "Exception while trying to cancel job ($id)", e)
        }
    }
}
