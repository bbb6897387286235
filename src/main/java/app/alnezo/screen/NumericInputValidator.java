/*
 * Serves two roles chosen by kind. Kinds 0 and 1 are the result handlers that StreamLaunchAction
 * gives to its background task. In those kinds the first state receives the boolean and the second
 * state receives the text. The other kinds filter typed text.
 */
package app.alnezo.screen;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 clear the flag state and store the received text in the second state;
 * other kinds accept text of at most four digits and clear the second state.
 */
public final class NumericInputValidator implements Function1 {
    public final int kind;
    public final MutableState inputState;
    public final MutableState errorState;

    public NumericInputValidator(MutableState inputState, MutableState errorState, int kind) {
        this.kind = kind;
        this.inputState = inputState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.inputState;
                // The argument is cast to String, so any other type throws ClassCastException. A
                // null argument is stored as it is.
                String str = (String) p0;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                errorState.setValue((Object) str);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState1 = this.inputState;
                String str1 = (String) p0;
                Boolean bool1 = Boolean.FALSE;
                mutableState1.setValue(bool1);
                errorState.setValue((Object) str1);
                return Unit.INSTANCE;
            }
            case 2: {
                String str2 = (String) p0;
                // Length is checked first, then each character. The first non-digit breaks out
                // before either state is written, so rejected input changes nothing.
                if (str2.length() <= 4) {
                    int i = 0;
                    while (true) {
                        // Reached only after every character has passed, and at once for empty
                        // text. Examples: "0420" is stored and the second state cleared; "12345"
                        // and "12a" are ignored; "" is stored.
                        if (i >= str2.length()) {
                            this.inputState.setValue((Object) str2);
                            errorState.setValue((Object) null);
                            break;
                        }
                        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to
                        // 9.
                        if (!Character.isDigit(str2.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String str3 = (String) p0;
                if (str3.length() <= 4) {
                    int i = 0;
                    while (true) {
                        if (i >= str3.length()) {
                            this.inputState.setValue((Object) str3);
                            errorState.setValue((Object) null);
                            break;
                        }
                        if (!Character.isDigit(str3.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
