package app.playback2;

import app.navigation2.MovieDetailDestination;
import app.navigation2.PageEncoder;
import com.app.mlounge.data.remote.model.TmdbMultiResult;
import g8.b0_2;
import g8.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kotlin.jvm.functions.Function1
public final class ClickLambda implements Function1 {
    /**
     * A credit click on the person detail: kind 2 opens the movie's detail, any other kind (3) the
     * TV show's, by the credit's TMDB id.
     */
    public final b0_2 navigator;
    public final int kind;

    public ClickLambda(b0_2 navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TmdbMultiResult credit = (TmdbMultiResult) obj;
        switch (this.kind) {
            case 2:
                m_2.b(this.navigator, MovieDetailDestination.MOVIE_DETAIL.movieDetailPath(credit.getId()));
                return Unit.INSTANCE;
            default:
                m_2.b(this.navigator, PageEncoder.INSTANCE.encode(credit.getId()));
                return Unit.INSTANCE;
        }
    }
}
