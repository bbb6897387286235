// Stand-in for WorkManager's tracker listener: sends the met/not-met state of each tracked change.
package app.constraint

import app.work.constraints.Constraint
import app.work.constraints.ConstraintsMet
import app.work.constraints.UnmetConstraint
import kotlinx.coroutines.channels.ProducerScope

class ConstraintListener(private val source: CallbackSource, private val scope: ProducerScope<Constraint>) {
    fun onConstraintChanged(state: Any?) {
        scope.channel.trySend(if (source.isConstrained(state)) UnmetConstraint(source.reason()) else ConstraintsMet)
    }
}
