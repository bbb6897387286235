/*
 * Wraps a content function and a RomResolver so that invoking it calls GameScreensKt.GamesScreen
 * with both, with the first argument, and with the value b1.k_2.v(1) returns. The second argument
 * is ignored.
 */
package app.ui.games;

import app.state.RomResolver;
import b1.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final Function2 $content;
    public final RomResolver $viewModel;

    public ContentLambda(Function2 function2, RomResolver romResolver, int i, int i2) {
        this.$r8$classId = i2;
        this.$content = function2;
        this.$viewModel = romResolver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        // Both branches make the same call, so the id passed to the constructor does not change
        // the result.
        switch (this.$r8$classId) {
            case 0:
                int changedFlags = b1.k_2.v(1);
                GameScreensKt.GamesScreen(this.$content, this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = b1.k_2.v(1);
                GameScreensKt.GamesScreen(this.$content, this.$viewModel, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
