// Stand-in: DataStore's queued update message (its completion, failed when the store's scope ends first) under
// the invented name storage.DebridRepository.
package storage

import kotlinx.coroutines.CompletableDeferred

class DebridRepository(@JvmField val completion: CompletableDeferred<Any?>)
