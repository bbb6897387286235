// Stand-in for WorkManager's ConstraintsMet state.
package app.work.constraints

object ConstraintsMet : Constraint() {
    override fun toString(): String = "ConstraintsMet"
}
