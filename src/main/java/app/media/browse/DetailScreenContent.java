/*
 * Re-runs the movie detail composable with a fixed set of captured arguments each time it is
 * invoked with a Composer and an Integer. The constructor stores an item id, a back callback, two
 * click callbacks, three three-argument slots, a two-argument content slot and a MovieFilterState.
 * invoke hands all of them, in that order, to MovieDetailComponents.MovieDetailContent along with
 * the supplied composer.
 */
package app.media.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import runtime.Updater;

import app.state.MovieFilterState;

public final class DetailScreenContent implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ int itemId;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Function1 onSecondaryClick;
    public final /* synthetic */ Function3 firstSlot;
    public final /* synthetic */ Function3 secondSlot;
    public final /* synthetic */ Function3 thirdSlot;
    public final /* synthetic */ Function2 contentSlot;
    public final /* synthetic */ MovieFilterState state;

    public /* synthetic */ DetailScreenContent(int i, Function0 function0, Function1 function1, Function1 function12, Function3 function3, Function3 function32, Function3 function33, Function2 function2, MovieFilterState movieFilterState, int i2, int i3) {
        this.caseIndex = i3;
        this.itemId = i;
        this.onBack = function0;
        this.onItemClick = function1;
        this.onSecondaryClick = function12;
        this.firstSlot = function3;
        this.secondSlot = function32;
        this.thirdSlot = function33;
        this.contentSlot = function2;
        this.state = movieFilterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        // Both branches make the identical call, so the stored caseIndex does not change what is
        // drawn.
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                MovieDetailComponents.MovieDetailContent(this.itemId, this.onBack, this.onItemClick, this.onSecondaryClick, this.firstSlot, this.secondSlot, this.thirdSlot, this.contentSlot, this.state, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                MovieDetailComponents.MovieDetailContent(this.itemId, this.onBack, this.onItemClick, this.onSecondaryClick, this.firstSlot, this.secondSlot, this.thirdSlot, this.contentSlot, this.state, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
