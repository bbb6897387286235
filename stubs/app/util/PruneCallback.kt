// Stand-in: WorkManager's database-open callback that prunes finished work, under the invented name app.util.PruneCallback.
package app.util

/** Prunes by the time of [clock] (milliseconds). */
class PruneCallback(val clock: () -> Long)
