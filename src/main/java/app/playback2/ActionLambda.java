package app.playback2;

import g8.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kotlin.jvm.functions.Function0
public final class ActionLambda implements Function0 {
    /**
     * The back action of a destination. Every kind (1 music player, 5 game detail, 6 detail, 10
     * person detail) pops the top entry off the navigator's back stack.
     */
    public final b0_2 navigator;
    public final int kind;

    public ActionLambda(b0_2 navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
