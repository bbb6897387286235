/*
 * Forwards a two-argument call to DetailComponentsKt.BottomSection. It hands on the stored content
 * function and view model, with the first argument cast to b1.u_2. The second argument is never
 * read; the int passed on comes from b1.k_2.v(1).
 */
package app.ui.detail;

import app.state.DiscoverViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSectionContent implements Function2 {
    public final int variant;
    public final Function1 content;
    public final DiscoverViewModel viewModel;

    public BottomSectionContent(Function1 content, DiscoverViewModel viewModel, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        b1.u_2 composer = (b1.u_2) composerArg;
        // Both branches make the identical call, so every variant value, including 0, gives the
        // same result.
        switch (variant) {
            case 0:
                {
                    int changed = b1.k_2.v(1);
                    DetailComponentsKt.BottomSection(this.content, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = b1.k_2.v(1);
                    DetailComponentsKt.BottomSection(this.content, viewModel, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
