/*
 * Replays one stored text, boolean and completion action into one of four row composables, chosen
 * by the kind code. Code 0 uses a profile action item, 1 an item row, 2 an entry row, and any
 * other code an option row. arg2 is ignored in every case.
 */
package app.actions;

import app.entries.EntryRows;
import app.items.ItemRows;
import app.options.OptionRows;
import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitCallback implements Function2 {
    public final int kind;
    public final String text;
    public final boolean trimmed;
    public final Function0 onDone;

    /**
     * kind comes last in the argument list, after an int that is not stored. Callers must pass
     * text, trimmed, onDone, that int, and then kind.
     */
    public SubmitCallback(String text, boolean trimmed, Function0 onDone, int unused, int kind) {
        this.kind = kind;
        this.text = text;
        this.trimmed = trimmed;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0:
                {
                    // Only the profile action item builds its flags from 49; the other three rows
                    // use 1.
                    int changed = Updater.updateChangedFlags(49);
                    ProfileComposables.ProfileActionItem(text, trimmed, onDone, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = Updater.updateChangedFlags(1);
                    ItemRows.ItemRow(text, trimmed, onDone, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = Updater.updateChangedFlags(1);
                    EntryRows.EntryRow(text, trimmed, onDone, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = Updater.updateChangedFlags(1);
                    OptionRows.OptionRow(text, trimmed, onDone, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
