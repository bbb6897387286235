/*
 * Wraps a TmdbMovie and a callback as a no-argument click action that, by variant, passes onClick
 * either the movie's id or the movie itself, then returns Unit.
 */
package app.functions;

import com.app.mlounge.data.remote.model.TmdbMovie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MovieClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final TmdbMovie movie;

    /**
     * Fixes variant 1, the only branch that accepts a null movie; it then skips the callback.
     */
    public MovieClickAction(TmdbMovie movie, Function1 onClick) {
        this.variant = 1;
        this.movie = movie;
        this.onClick = onClick;
    }

    public MovieClickAction(Function1 onClick, TmdbMovie movie, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.movie = movie;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.onClick;
                // The boxed Integer id is passed as it is, so a null id reaches the callback as
                // null; a null movie throws NullPointerException here.
                Integer id = this.movie.getId();
                function1.invoke(id);
                return Unit.INSTANCE;
            case 1:
                TmdbMovie tmdbMovie = this.movie;
                if (tmdbMovie != null) {
                    this.onClick.invoke(tmdbMovie.getId());
                }
                return Unit.INSTANCE;
            case 2:
                Function1 function12 = this.onClick;
                Integer id2 = this.movie.getId();
                function12.invoke(id2);
                return Unit.INSTANCE;
            case 3:
                Function1 function13 = this.onClick;
                Integer id3 = this.movie.getId();
                function13.invoke(id3);
                return Unit.INSTANCE;
            // Variant 4 and above, or a negative one, passes the whole movie object rather than
            // its id.
            default:
                this.onClick.invoke(this.movie);
                return Unit.INSTANCE;
        }
    }
}
