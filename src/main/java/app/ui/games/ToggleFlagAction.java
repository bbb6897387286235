/*
 * Inverts the Boolean held in the resolver's flagState each time it is invoked, by reading the
 * current value and setting its negation. Two calls in a row therefore restore the starting value.
 * Both id branches run identical code.
 */
package app.ui.games;

import app.state.RomResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleFlagAction implements Function0 {
    public final int $r8$classId;
    public final RomResolver $viewModel;

    public ToggleFlagAction(RomResolver romResolver, int i) {
        this.$r8$classId = i;
        this.$viewModel = romResolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                MutableStateFlow guaranteeKnownSize = this.$viewModel.flagState;
                // The cast requires flagState to hold a non-null Boolean; false becomes true and
                // true becomes false.
                guaranteeKnownSize.setValue(!((Boolean) guaranteeKnownSize.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                MutableStateFlow guaranteeKnownSize2 = this.$viewModel.flagState;
                guaranteeKnownSize2.setValue(!((Boolean) guaranteeKnownSize2.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
