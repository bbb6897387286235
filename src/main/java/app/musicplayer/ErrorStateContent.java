/*
 * Wraps a call to ApiService.errorState as a composable lambda that holds the message, the retry
 * and dismiss callbacks and the CategoryViewModel. Both kind branches run the same call. The
 * change bits given to errorState always come from b1.k_2.v(1) rather than from the caller's
 * argument.
 */
package app.musicplayer;

import app.state.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorStateContent implements Function2 {
    public final int kind;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    public final CategoryViewModel state;
    public final String message;

    public ErrorStateContent(String message, Function0 onRetry, Function1 onDismiss, CategoryViewModel state, int i, int kind) {
        this.kind = kind;
        this.message = message;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = b1.k_2.v(1);
                // The four held values are passed through unchanged with the current composer, so
                // errorState sees the same instances on every invocation.
                ApiService.errorState(this.message, this.onRetry, this.onDismiss, this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = b1.k_2.v(1);
                ApiService.errorState(this.message, this.onRetry, this.onDismiss, this.state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
