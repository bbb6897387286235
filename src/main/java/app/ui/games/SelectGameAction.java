/*
 * Writes the captured game into the captured mutable state when invoked and returns Unit. Both id
 * branches do the same thing, so the id only separates call sites, such as the two GameItemLambda
 * branches.
 */
package app.ui.games;

import b1.f1_2;
import com.app.mlounge.data.remote.model.Game;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectGameAction implements Function0 {
    public final int $r8$classId;
    public final Game game;
    public final f1_2 selectedState;

    public SelectGameAction(Game game, f1_2 mutableState, int i) {
        this.$r8$classId = i;
        this.game = game;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.selectedState.setValue(this.game);
                return Unit.INSTANCE;
            default:
                this.selectedState.setValue(this.game);
                return Unit.INSTANCE;
        }
    }
}
