/*
 * Calls MovieDetailComponents.MovieOverview with the captured click callback and filter state each
 * time it is invoked with a Composer and an Integer, passing updateChangedFlags(1) as its flags.
 */
package app.media.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import app.state.MovieFilterState;

public final class SimilarMoviesContent implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ MovieFilterState state;

    public /* synthetic */ SimilarMoviesContent(Function1 function1, MovieFilterState movieFilterState, int i, int i2) {
        this.caseIndex = i2;
        this.onItemClick = function1;
        this.state = movieFilterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so caseIndex does not change the result.
        switch (i) {
            case 0:
                MovieDetailComponents.MovieOverview(this.onItemClick, this.state, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MovieDetailComponents.MovieOverview(this.onItemClick, this.state, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
