// Stand-in for WorkManager's constraints tracker under its obfuscated name (l7.f_2): no constraint
// trackers run on this device, so a spec's flow ends with no state.
package l7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class f_2 {
    fun a(spec: w9.p_2): Flow<Any?> = emptyFlow()
}
