package app.options;

import app.channels.ui.LiveTvScreenKt;

import kotlin.jvm.functions.Function0;

/** The (text, selected, onClick) row that SubmitCallback kind 3 composes again: the live TV screen's channel filter chip. */
public final class OptionRows {
    private OptionRows() {
    }

    public static void OptionRow(String text, boolean selected, Function0 onClick, runtime.Composer composer, int changed) {
        LiveTvScreenKt.ChannelFilterChip(text, selected, onClick, (b1.u_2) composer, changed);
    }
}
