/*
 * Composes the detail section by passing the stored callback and view model to detailSection. Both
 * kinds make the same call, and the caller's changed value is only null-checked, never forwarded.
 */
package app.download.ui;

import app.state.BrowseViewModel;

import runtime.Composer;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the detail section with the click callback and the view model. */
public final class DetailSectionContent implements Function2 {
    public final int kind;
    public final Function1 onClick;
    public final BrowseViewModel viewModel;

    public DetailSectionContent(Function1 onClick, BrowseViewModel viewModel, int defaults, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // Always passes Updater.updateChangedFlags(1), whatever flags the caller supplied.
                ObjectFlowContinuation2.detailSection(this.onClick, this.viewModel, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ObjectFlowContinuation2.detailSection(this.onClick, this.viewModel, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
