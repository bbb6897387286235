/*
 * Wraps a no-argument action behind a type code and runs it when invoked. Types 0 through 26, type
 * 28 and any unlisted code invoke the action once and return Unit. Type 27 alone hands the action
 * to Handshake.a and returns that result instead, so a caller of invoke on a type-27 instance may
 * receive something other than Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.Handshake;

public final class DispatchAction implements Function0 {
    /**
     * Fixed at construction and read only by the switch in invoke; no value is rejected, because
     * the default branch takes every code outside 0 to 28.
     */
    public final int type;
    /**
     * Called on the invoking thread; in every branch except 27 it runs exactly once per invoke,
     * and any exception it throws passes straight out of invoke.
     */
    public final Function0 action;

    public DispatchAction(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case ends in a return, so there is no fall-through and changing what one code does
        // means editing only that case.
        switch (this.type) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                // The result of Handshake.a is returned unchanged; this branch does not call
                // action.invoke itself.
                return Handshake.a(this.action);
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Negative codes and codes above 28 land here and behave like the plain cases.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
