package app.entries;

import app.ui.detail2.DetailScreens;

import kotlin.jvm.functions.Function0;

/** The (title, selected, onClick) row that SubmitCallback kind 2 composes again: the adult screens' section chip. */
public final class EntryRows {
    private EntryRows() {
    }

    public static void EntryRow(String title, boolean selected, Function0 onClick, runtime.Composer composer, int changed) {
        DetailScreens.SectionChip(title, selected, onClick, (b1.u_2) composer, changed);
    }
}
