/*
 * Turns a scope argument into a ScreenStateDisposer for the held CategoryViewModel. Kind 0 and
 * every other kind differ only in the kind they pass on, and each resulting disposer clears the
 * same selection.
 */
package app.musicplayer;

import b1.l0_2;

import app.state.CategoryViewModel;

import kotlin.jvm.functions.Function1;

public final class DisposeHandleFactory implements Function1 {
    public final int kind;
    public final CategoryViewModel state;

    public DisposeHandleFactory(CategoryViewModel categoryViewModel, int i) {
        this.kind = i;
        this.state = categoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                l0_2 scope = (l0_2) obj;
                // getClass() throws NullPointerException on a null scope before any disposer is
                // built.
                scope.getClass();
                return new ScreenStateDisposer(this.state, 0);
            default:
                l0_2 scope2 = (l0_2) obj;
                scope2.getClass();
                return new ScreenStateDisposer(this.state, 1);
        }
    }
}
