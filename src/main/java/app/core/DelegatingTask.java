/*
 * Forwards each callback event to one stored target, choosing the target's type by kind. Kind 0
 * runs a Step, kind 1 drives a TextHolder through begin, update, complete and cancel, kind 2
 * executes a Pending, and any other kind performs a NavigatorActions. The Step constructor fixes
 * kind 0 and passes true to the superclass, while the general constructor passes false.
 */
package app.core;

import holders.TextHolder;

import navigation.NavigatorActions;

import pending.Pending;

import tasks.Step;

public final class DelegatingTask extends ToggleableCallback {
    /**
     * Selects the cast applied to target in every callback, so it must match target's real type or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DelegatingTask(Step stage) {
        super(true);
        this.kind = 0;
        this.target = stage;
    }

    @Override
    public void onCancel() {
        // Only kind 1 reacts to cancel, begin and update; every other kind ignores these events.
        switch (kind) {
        case 1:
            ((TextHolder) target).cancel();
            return;
        default:
        }
    }

    @Override
    public final void onInvoke() {
        switch (kind) {
        case 0:
            ((Step) target).invoke(this);
            return;
        case 1:
            ((TextHolder) target).complete();
            return;
        case 2:
            ((Pending) target).execute();
            throw null;
        default:
            ((NavigatorActions) target).perform();
            return;
        }
    }

    @Override
    public void onUpdate(Subscription subscription) {
        switch (kind) {
        case 1:
            ((TextHolder) target).update(subscription);
            return;
        default:
        }
    }

    @Override
    public void onBegin(Subscription subscription) {
        switch (kind) {
        case 1:
            ((TextHolder) target).begin();
            return;
        default:
        }
    }

    public DelegatingTask(Object target, int kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }
}
