/*
 * Maps a value using a captured MovieFilterState. Case 0 turns an ItemRecord into an EffectLambda
 * over that state; any other case turns a TmdbMovie into its poster URL.
 */
package app.media.browse;

import com.app.mlounge.data.remote.model.TmdbMovie;

import effects.EffectLambda;

import kotlin.jvm.functions.Function1;

import runtime.ItemRecord;

import app.state.MovieFilterState;

public final class MovieMapper implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MovieFilterState state;

    public /* synthetic */ MovieMapper(MovieFilterState movieFilterState, int i) {
        this.caseIndex = i;
        this.state = movieFilterState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((ItemRecord) obj).getClass();
                // The record is only checked for null; the EffectLambda built depends on the state
                // alone.
                return new EffectLambda(this.state, 16);
            default:
                TmdbMovie tmdbMovie = (TmdbMovie) obj;
                tmdbMovie.getClass();
                String posterPath = tmdbMovie.getPosterPath();
                // posterPath may be null and is handed to posterUrl unchanged.
                return MovieFilterState.posterUrl(this.state, posterPath);
        }
    }
}
