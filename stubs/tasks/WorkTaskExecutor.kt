// Stand-in: WorkManager's task executor, under the invented name tasks.WorkTaskExecutor.
package tasks

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs WorkManager's tasks on [executor]; [serialExecutor] runs them there one after another. */
class WorkTaskExecutor(private val executor: Executor) {
    val serialExecutor: Executor = object : Executor {
        private val queue = ArrayDeque<Runnable>()
        private var active: Runnable? = null

        @Synchronized
        override fun execute(task: Runnable) {
            queue.add(Runnable { try { task.run() } finally { next() } })
            if (active == null) next()
        }

        @Synchronized
        private fun next() {
            active = queue.poll()
            active?.let(executor::execute)
        }
    }
}
