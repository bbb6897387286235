/*
 * Compose content lambda that draws `GameDetailScreen` from a captured label, description, click
 * handler and view model.
 */
package app.ui.games;

import b1.k_2;
import b1.u_2;

import app.state.RomResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {
    public final int caseId;
    public final String description;
    public final String label;
    public final Function0 onClick;
    public final RomResolver viewModel;

    public ActionCallback(String str, String str2, Function0 function0, RomResolver romResolver, int i, int i2) {
        // The fifth constructor argument is not stored; only the last int becomes `caseId`.
        this.caseId = i2;
        this.label = str;
        this.description = str2;
        this.onClick = function0;
        this.viewModel = romResolver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // The first argument is the composer; the second argument is not read.
                u_2 composerR = (u_2) obj;
                int iChangedMask = k_2.v(1);
                GameScreensKt.GameDetailScreen(this.label, this.description, this.onClick, this.viewModel, composerR, iChangedMask);
                return Unit.INSTANCE;
            // Makes the same call as case 0, so `caseId` does not change what is drawn.
            default:
                u_2 composerR2 = (u_2) obj;
                int iChangedMask2 = k_2.v(1);
                GameScreensKt.GameDetailScreen(this.label, this.description, this.onClick, this.viewModel, composerR2, iChangedMask2);
                return Unit.INSTANCE;
        }
    }
}
