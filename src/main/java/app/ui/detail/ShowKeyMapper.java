/*
 * Maps one argument to a result depending on mode. Mode 0 null-checks its b1.l0_2 argument and
 * returns a DisposeAction for the controller with tag 5. Any other mode passes a TV show's poster
 * path to DiscoverViewModel.buildImageUrl with the controller and returns the resulting URL.
 */
package app.ui.detail;

import app.effects.DisposeAction;
import app.state.DiscoverViewModel;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.jvm.functions.Function1;

public final class ShowKeyMapper implements Function1 {

    public final int mode;

    public ShowKeyMapper(DiscoverViewModel controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    public final DiscoverViewModel controller;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ((b1.l0_2) obj).getClass();
                    return new DisposeAction(this.controller, 5);
                }
            default:
                {
                    TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
                    tmdbTvShow.getClass();
                    String posterPath = tmdbTvShow.getPosterPath();
                    return DiscoverViewModel.buildImageUrl(this.controller, posterPath);
                }
        }
    }
}
