/*
 * A click action holding a TmdbTvShow and a callback; by variant it passes onClick the show's id
 * or the show itself.
 */
package app.functions;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvShowClickAction implements Function0 {
    public final int variant;
    public final TmdbTvShow show;
    public final Function1 onClick;

    /**
     * Sets variant 2, which checks show for null and skips the callback when it is null.
     */
    public TvShowClickAction(TmdbTvShow show, Function1 onClick) {
        this.variant = 2;
        this.show = show;
        this.onClick = onClick;
    }

    public TvShowClickAction(Function1 onClick, TmdbTvShow show, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.show = show;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // show must be non-null here; a null show throws NullPointerException on getId.
                Integer id = this.show.getId();
                this.onClick.invoke(id);
                return Unit.INSTANCE;
            case 1:
                Integer id2 = this.show.getId();
                this.onClick.invoke(id2);
                return Unit.INSTANCE;
            case 2:
                TmdbTvShow tmdbTvShow = this.show;
                if (tmdbTvShow != null) {
                    this.onClick.invoke(tmdbTvShow.getId());
                }
                return Unit.INSTANCE;
            // Only variant 3 hands over the whole show; 0, 1, 2 and every other value pass
            // getId(), which may itself be null.
            case 3:
                this.onClick.invoke(this.show);
                return Unit.INSTANCE;
            default:
                Integer id3 = this.show.getId();
                this.onClick.invoke(id3);
                return Unit.INSTANCE;
        }
    }
}
