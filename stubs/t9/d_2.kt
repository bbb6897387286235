// Stand-in for WorkManager's ConstraintController under its R8 name (t9.d_2): a(spec) whether it has
// the constraint, b(constraints) the flow of its met/not-met state, c(spec) whether it is unmet now.
package t9

import kotlinx.coroutines.flow.Flow

interface d_2 {
    fun a(workSpec: app.config3.p_2): Boolean
    fun b(constraints: o9.f_2): Flow<*>
    fun c(workSpec: app.config3.p_2): Boolean
}
