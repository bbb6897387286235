/*
 * Pairs one f1_2 state with a kind number so that a no-argument callback can act on that state,
 * with the kind picking the single step invoke performs. Most kinds write a constant: FALSE, TRUE
 * or null. Others toggle a Boolean, move a File up to its parent, or read the value back. Reading
 * kinds return the state's value instead of Unit, so callers of those kinds must use the result.
 */
package app.settings;

import b1.f1_2;

import java.io.File;

import app.screen.ShowDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jf.ShutdownHandler;
import z.Logger;

public final class StateResetAction implements Function0 {
    public final f1_2 state;
    public final int kind;

    /**
     * kind is not range-checked. Any value outside 0 to 28, negative values included, falls to the
     * default branch and writes FALSE.
     */
    public StateResetAction(f1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /** The same action with the kind first, as SettingsItemsLambda builds it. */
    public StateResetAction(int i, f1_2 mutableState) {
        // Swaps the arguments and delegates, so both orders build the same action.
        this(mutableState, i);
    }

    /** The same action on a state the Kotlin callers hold under its other name (one state object carries both). */
    public StateResetAction(runtime.MutableStateHolder mutableState, int i) {
        // The holder must also be an f1_2. Otherwise the cast throws ClassCastException when the
        // action is built, not when it runs.
        this((f1_2) mutableState, i);
    }

  /**
   * Each kind reads or writes only this.state. The casts below assume the state holds the type
   * that kind expects; a mismatch throws ClassCastException at call time.
   */
  @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Expects a non-null File; a null value throws NullPointerException here. From
                // /a/b the state becomes /a. At a root, getParentFile returns null and the state
                // is left unchanged.
                File parentFile = ((File) this.state.getValue()).getParentFile();
                if (parentFile != null) {
                    this.state.setValue(parentFile);
                }
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // Returns the current Boolean as the result, so this kind acts as a getter and
                // writes nothing.
                return (Boolean) this.state.getValue();
            case 15:
                ShowDetails showDetails = (ShowDetails) this.state.getValue();
                // On null, logs an error and calls ShutdownHandler.abort. A non-null value is
                // returned as is. Kinds 16 and 22 repeat the same check.
                if (showDetails == null) {
                    Logger.error("Required value was null.");
                    ShutdownHandler.abort();
                }
                return showDetails;
            case 16:
                ShowDetails showDetails2 = (ShowDetails) this.state.getValue();
                if (showDetails2 == null) {
                    Logger.error("Required value was null.");
                    ShutdownHandler.abort();
                }
                return showDetails2;
            case 17:
                f1_2 mutableState = this.state;
                // Flips the stored Boolean from true to false and back. A null value throws
                // NullPointerException during unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                ShowDetails showDetails3 = (ShowDetails) this.state.getValue();
                if (showDetails3 == null) {
                    Logger.error("Required value was null.");
                    ShutdownHandler.abort();
                }
                return showDetails3;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
