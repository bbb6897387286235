/*
 * Builds a game detail path from an id and a title and hands it, with callback, to m_2.b. This
 * happens at most once while the shared claimed state stays set. The three kind branches (0, 1 and
 * any other value) run the same steps, so kind does not change the outcome.
 */
package app.playback2;

import b1.f1_2;

import app.navigation2.GameDetailDestination;
import g8.b0_2;
import g8.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// kotlin.jvm.functions.Function2
public final class LaunchLambda implements Function2 {
    public final b0_2 callback;
    public final f1_2 claimed;
    public final int kind;

    public LaunchLambda(b0_2 navigator, f1_2 mutableState, int i) {
        this.kind = i;
        this.callback = navigator;
        this.claimed = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the id and the second the title, both cast to String.
        String str = (String) obj;
        String title = (String) obj2;
        switch (this.kind) {
            case 0:
                String animeId = str;
                // The check-then-set on claimed lets the first call through and blocks repeats,
                // such as a second tap, until claimed is reset outside this class.
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GameDetailDestination.gameDetailPath(animeId, title));
                }
                return Unit.INSTANCE;
            case 1:
                String animeId2 = str;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GameDetailDestination.gameDetailPath(animeId2, title));
                }
                return Unit.INSTANCE;
            default:
                String animeId3 = str;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GameDetailDestination.gameDetailPath(animeId3, title));
                }
                return Unit.INSTANCE;
        }
    }
}
