/*
 * A no-argument callback that acts on MainActivity according to kind and always returns
 * Unit.INSTANCE.
 */
package app.di2;

import com.app.mlounge.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Activity callback: hides the overlay (kind 0) or clears the current selection. */
public final class MainActivityAction implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(final MainActivity a, final int kind) {
        this.kind = kind;
        this.activity = a;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MainActivity activity = this.activity;

        switch (kind) {
            // Kind 0 hides the overlay.
            case 0:
                {
                    boolean launchFlag = MainActivity.firstLaunch;
                    activity.showOverlay(false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean launchFlag = MainActivity.firstLaunch;
                    // Any kind other than 0 lands here and clears the view model's selection by
                    // setting it to null.
                    activity.getViewModel().state.selection.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
