/*
 * Shares one callback and one boolean state between a long-press path and a click path, so that
 * the click arriving right after a long press is dropped. Kind 0 sets the state to true and then
 * runs the callback. Any other kind first checks the state: if it is set, it clears it and
 * returns, and otherwise it runs the callback. Swallowing only works when both instances are built
 * with the same MutableState.
 */
package app.alnezo.screen;

import android.content.Context;

import app.net.AppLogger;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handler that marks a long press and swallows the click that follows it. */
public final class CombinedClickAction implements Function0 {
    public final int kind;
    public final String tag;
    public final Function0 onClick;
    public final MutableState longClickFired;

    public CombinedClickAction(String tag, Function0 onClick, MutableState longClickFired, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.onClick = onClick;
        this.longClickFired = longClickFired;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = tag;
                Function0 function0 = onClick;
                MutableState mutableState = longClickFired;
                if (str != null) {
                    Context context = AppLogger.context;
                    // A null tag turns off logging on this path, but the state change and the
                    // callback still run.
                    AppLogger.log("D", str, "combined long-press fired");
                }
                // The flag is set before the callback runs, so it stays true even if the callback
                // throws.
                mutableState.setValue(Boolean.TRUE);
                function0.invoke();
                return Unit.INSTANCE;
            }

            default: {
                String str = tag;
                Function0 function0 = onClick;
                MutableState mutableState = longClickFired;
                // The value is unboxed here, so the state must hold a non-null Boolean. Example:
                // long press, click, click. The first click only resets the flag, and the second
                // reaches onClick.
                if ((Boolean) mutableState.getValue()) {
                    if (str != null) {
                        Context context = AppLogger.context;
                        AppLogger.log("D", str, "combinedClick swallowed (longClickFired reset)");
                    }
                    mutableState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if (str != null) {
                    Context context = AppLogger.context;
                    AppLogger.log("D", str, "combinedClick dispatching onClick");
                }
                function0.invoke();
                return Unit.INSTANCE;
            }

        }
    }
}
