/*
 * A deferred getter that returns one of MainActivity's view model hooks, chosen by kind: 0 gives
 * the default factory, 1 the view model store, and any other value the default creation extras.
 */
package app.di2;

import com.app.mlounge.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerGetter implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ViewModelOwnerGetter(final MainActivity a, final int kind) {
        this.kind = kind;
        this.activity = a;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MainActivity activity = this.activity;

        switch (kind) {
            // Although default is written first, Java still matches cases 0 and 1 before it; only
            // other kinds reach this branch.
            default:
                return activity.getDefaultViewModelCreationExtras();
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
        }
    }
}
