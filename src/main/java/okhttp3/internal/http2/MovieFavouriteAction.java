package okhttp3.internal.http2;

import app.storage.entity.FavouriteGameEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kotlin.jvm.functions.Function0
public final class MovieFavouriteAction implements Function0 {
    /**
     * Kind 12 opens a favourite game: the games screen's launch callback gets its slug and
     * platform, as a game of the catalogue gets its id and platform.
     */
    public final int kind;
    public final Function2 onOpen;
    public final FavouriteGameEntity favourite;

    public MovieFavouriteAction(int kind, Function2 function2, FavouriteGameEntity favouriteGameEntity) {
        this.kind = kind;
        this.onOpen = function2;
        this.favourite = favouriteGameEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onOpen.invoke(this.favourite.getSlug(), this.favourite.getPlatform());
        return Unit.INSTANCE;
    }
}
