// Stand-in for WorkManager's ConstraintsState: met, or not met with a reason (UnmetConstraint).
package app.work.constraints;

public abstract class Constraint {
}
