/*
 * Turns the value held by one state into a string and passes it to a one-argument result callback,
 * with the conversion chosen by the code given at construction. Code 0 passes the raw text only
 * when it is not blank. Code 1 always passes it trimmed. Any other code treats the state as a File
 * and passes its absolute path.
 */
package app.actions;

import runtime.MutableState;
import runtime.State;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextInputCallback implements Function0 {
    public final int loading;
    public final Function1 onResult;
    public final MutableState error;

    public TextInputCallback(Function1 onResult, MutableState error, int loading) {
        this.loading = loading;
        this.onResult = onResult;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.loading) {
            case 0:
                {
                    State state = error;
                    // Here the state must hold a String. An empty or whitespace-only value means
                    // the callback does nothing.
                    if (!StringsKt.isBlank((String) state.getValue())) {
                        String str = (String) state.getValue();
                        onResult.invoke(str);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = StringsKt.trim((String) error.getValue()).toString();
                    onResult.invoke(str);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getAbsolutePath resolves a relative file against the current working
                    // directory, so "a.txt" becomes a full path.
                    String absolutePath = ((File) error.getValue()).getAbsolutePath();
                    onResult.invoke(absolutePath);
                    return Unit.INSTANCE;
                }
        }
    }
}
