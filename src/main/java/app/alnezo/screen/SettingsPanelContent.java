/*
 * Captures the arguments of one ActionButton.SettingsPanel call and repeats it with the composer
 * the runtime supplies whenever the panel is redrawn. The changed mask it passes on is always
 * derived from the constant 1, whatever mask the runtime hands in.
 */
package app.alnezo.screen;

import interaction.InteractionSource;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier2;
import vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that calls {@link ActionButton#SettingsPanel} again with the captured arguments. */
public final class SettingsPanelContent implements Function2 {
    public final Modifier2 modifier;
    public final ImageVector icon;
    public final String titleText;
    public final String subtitleText;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Function0 onClick;

    public SettingsPanelContent(Modifier2 modifier, ImageVector icon, String titleText, String subtitleText, boolean enabled, InteractionSource interactionSource, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Derived from 1 alone, independent of both the constructor's mask and the second invoke
        // argument, so every replay uses the same mask.
        int i3 = Updater.updateChangedFlags(1);
        ActionButton.SettingsPanel(modifier, this.icon, titleText, subtitleText, this.enabled, interactionSource, onClick, composer, i3);
        return Unit.INSTANCE;
    }
}
