/*
 * Adapts a one-argument function into a no-argument one: invoke passes the stored ItemRequest to
 * $action and returns Unit.INSTANCE.
 */
package app.alnezo.screen;

import app.navigation2.ItemRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgumentInvoker implements Function0 {
    public final int $variant;
    /**
     * A null $action is accepted by the constructor but throws NullPointerException when invoke
     * runs.
     */
    public final Function1 $action;
    public final ItemRequest $target;

    public ArgumentInvoker(Function1 action, ItemRequest target, int variant) {
        this.$variant = variant;
        this.$action = action;
        this.$target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches are identical, so $variant, including values other than 0 and 1,
        // never changes what invoke does.
        switch (this.$variant) {
            case 0:
                {
                    this.$action.invoke(this.$target);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.$action.invoke(this.$target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$action.invoke(this.$target);
                    return Unit.INSTANCE;
                }
        }
    }
}
