/*
 * Starts a background task that reports into shared states. The constructor's parameter order
 * picks the kind. Kind 0 clears loadingState and sets successState to true. Kind 1 sets
 * loadingState to true. In both kinds it builds a progress writer, a context callback and a result
 * handler around the states and hands them to an ApiService task. Each call starts another task on
 * a fresh thread.
 */
package app.alnezo.screen;

import android.content.Context;

import events.ContextStateCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.FloatState;
import runtime.MutableState;

import tasks.ApiService;

/** Resets the states and runs an {@link ApiService} task on a new thread. */
public final class StreamLaunchAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState loadingState;
    public final FloatState progressState;
    public final MutableState successState;

    public StreamLaunchAction(Context context, MutableState loadingState, MutableState successState, FloatState progressState) {
        this.kind = 0;
        this.context = context;
        this.loadingState = loadingState;
        this.successState = successState;
        this.progressState = progressState;
    }

    /**
     * Same parameter types as the first constructor, with the float state and the second boolean
     * state swapped. This order selects kind 1.
     */
    public StreamLaunchAction(Context context, MutableState loadingState, FloatState progressState, MutableState successState) {
        this.kind = 1;
        this.context = context;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.successState = successState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.loadingState;
                mutableState.setValue(null);
                Boolean bool = Boolean.TRUE;
                MutableState mutableState2 = this.successState;
                mutableState2.setValue(bool);
                SliderValueChange sliderValueChange = new SliderValueChange(progressState, 0);
                Context context = this.context;
                ContextStateCallback set = new ContextStateCallback(context, mutableState2, 3);
                // Result handler kind 0 sets successState to false and stores the task's text in
                // loadingState, the same state cleared to null above.
                NumericInputValidator set2 = new NumericInputValidator(mutableState2, mutableState, 0);
                new Thread(new ApiService(1, context, sliderValueChange, set, set2)).start();
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool2 = Boolean.TRUE;
                MutableState mutableState3 = this.loadingState;
                mutableState3.setValue(bool2);
                SliderValueChange sliderValueChange2 = new SliderValueChange(progressState, 1);
                Context context2 = this.context;
                ContextStateCallback set3 = new ContextStateCallback(context2, mutableState3, 4);
                // Here the roles flip: loadingState goes back to false and the text lands in
                // successState.
                NumericInputValidator set4 = new NumericInputValidator(mutableState3, this.successState, 1);
                new Thread(new ApiService(1, context2, sliderValueChange2, set3, set4)).start();
                return Unit.INSTANCE;
            }
        }
    }
}
