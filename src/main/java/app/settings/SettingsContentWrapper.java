/*
 * Holds the arguments for one selectable row and, when invoked with a composer, forwards them all
 * to ToggleRow.selectableRow and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContentWrapper implements Function2 {
    public final String text;
    public final boolean checked;
    public final p1.r_2 modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsContentWrapper(String text, boolean checked, p1.r_2 modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changeFlags) {
        b1.u_2 composer = (b1.u_2) composerObj;
        ((Integer) changeFlags).getClass();
        // The lowest bit of changedFlags is set before the value passes through b1.k_2.v, so
        // stored flags of 6 reach it as 7. defaultFlags is forwarded unchanged.
        int nextChanged = b1.k_2.v(this.changedFlags | 1);
        ToggleRow.selectableRow(text, checked, modifier, onClick, composer, nextChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
