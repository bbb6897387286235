/*
 * Builds a list key for the item at a given index. Mode 0 reads the item as a TV show with the
 * prefix "tv_", any other mode reads it as a movie with the prefix "movie_", and KeyStrings.join
 * receives the prefix, the id, the index and "_".
 */
package app.ui.detail;

import app.util.KeyStrings;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1 {

    public final int mode;
    public final List items;

    public ItemKeyLambda(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        int index = (Integer) obj;
        int id;
        String prefix;
        switch (mode) {
            case 0:
                // If the mode does not match the list contents, this cast fails with
                // ClassCastException.
                id = ((TmdbTvShow) this.items.get(index)).getId();
                prefix = "tv_";
                break;
            default:
                id = ((TmdbMovie) this.items.get(index)).getId();
                prefix = "movie_";
                break;
        }
        return KeyStrings.join(prefix, id, index, "_");
    }
}
