/*
 * Wraps a modifier in a two-argument composable lambda. Kind 0 draws
 * StringFlowContinuation.Content and any other kind draws ActionButton.Content. Each call passes
 * the stored modifier and a fixed changed-flags value run through Updater.updateChangedFlags.
 */
package app.playback2;

import b1.Composer;
import b1.Updater;
import app.alnezo.screen.ActionButton;
import p1.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceLoader implements Function2 {
    public final int kind;
    public final Modifier2 source;

    public ResourceLoader(Modifier2 modifier2, int flags, int kind) {
        this.kind = kind;
        this.source = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                // The composer received by invoke is passed on, so the content is composed in the
                // caller's current group.
                StringFlowContinuation.Content(this.source, composer, Updater.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ActionButton.Content(this.source, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
