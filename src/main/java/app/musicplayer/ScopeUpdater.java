/*
 * Adapts a two-argument call into ApiService.Content, passing the two callbacks, the
 * CategoryViewModel and the composer taken from the first argument.
 */
package app.musicplayer;

import app.state.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdater implements Function2 {
    public final int kind;
    public final Function1 onPress;
    public final Function1 onRelease;
    public final CategoryViewModel updater;
    public ScopeUpdater(Function1 function1, Function1 function12, CategoryViewModel categoryViewModel, int i, int i2) {
        this.kind = i2;
        this.onPress = function1;
        this.onRelease = function12;
        this.updater = categoryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        b1.u_2 composer = (b1.u_2) obj;
        ((Number) obj2).intValue();
        // Both branches make the identical call with b1.k_2.v(1) as the last argument, so kind
        // does not change the outcome; the second invoke argument is read as a Number and
        // discarded.
        switch (kind) {
            case 0:
                int changed = b1.k_2.v(1);
                ApiService.Content(this.onPress, this.onRelease, this.updater, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed1 = b1.k_2.v(1);
                ApiService.Content(this.onPress, this.onRelease, this.updater, composer, changed1);
                return Unit.INSTANCE;
        }
    }
}
