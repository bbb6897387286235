/*
 * Wraps an action so that it runs only when a boolean captured at construction has the value the
 * class id expects. Id 1 runs it when the boolean is true; id 0 and every other id run it when the
 * boolean is false. Every call returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int $classId;
    public final boolean $condition;
    public final Function0 $action;

    public ConditionalInvoker(boolean condition, Function0 action, int classId) {
        this.$classId = classId;
        this.$condition = condition;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // The condition is a primitive copied into the field, so any later change to the value it
        // came from is not seen.
        switch (this.$classId) {
            case 0:
                if (!this.$condition) {
                    this.$action.invoke();
                }

                return Unit.INSTANCE;
            case 1:
                if (this.$condition) {
                    this.$action.invoke();
                }

                return Unit.INSTANCE;
            default:
                if (!this.$condition) {
                    this.$action.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
