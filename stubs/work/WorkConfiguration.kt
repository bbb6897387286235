// Stand-in: WorkManager's configuration, under the invented name work.WorkConfiguration.
package work

import java.util.concurrent.Executor

/** Where work runs ([executor]) and the time source it is scheduled by ([clock], in milliseconds). */
class WorkConfiguration(@JvmField val executor: Executor, @JvmField val clock: () -> Long = System::currentTimeMillis)
