/*
 * Holds the arguments of one ActionButton.ButtonContent call and replays that call with the
 * composer the runtime passes in when the button has to be redrawn. The changed mask it passes on
 * is always built from the constant 1, whatever the runtime supplies as the second argument. The
 * stored flags go through unchanged.
 */
package app.alnezo.screen;

import runtime.Composer;
import runtime.Updater;
import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that calls {@link ActionButton#ButtonContent} again with the captured arguments. */
public final class ButtonContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final String contentDescription;
    public final String tooltip;
    public final String value;
    public final Function0 onValueChange;
    public final float elevation;
    public final Function0 onLongClick;
    /**
     * Passed untouched as the last argument of ActionButton.ButtonContent. Unlike the changed
     * mask, it is not recomputed on each replay.
     */
    public final int flags;

    public ButtonContent(String title, String subtitle, Function0 onClick, Modifier2 modifier, String contentDescription, String tooltip, String value, Function0 onValueChange, float elevation, Function0 onLongClick, int changedFlags, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.tooltip = tooltip;
        this.value = value;
        this.onValueChange = onValueChange;
        this.elevation = elevation;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Built from 1 alone, so every replay sends the same changed mask, no matter what number
        // arrived as the second invoke argument.
        int i3 = Updater.updateChangedFlags(1);
        ActionButton.ButtonContent(title, subtitle, onClick, modifier, contentDescription, tooltip, value, onValueChange, elevation, onLongClick, composer, i3, flags);
        return Unit.INSTANCE;
    }
}
