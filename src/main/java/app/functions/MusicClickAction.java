/*
 * A click action that hands onClick one string taken from item: an album title or an artist name,
 * depending on variant.
 */
package app.functions;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicClickAction implements Function0 {
    public final int variant;
    /**
     * Untyped: it must be a MusicAlbum for variants 0, 2 and 4 and a MusicArtist for 1, 3 and
     * every other value, or the cast in invoke throws ClassCastException.
     */
    public final Object item;
    public final Function1 onClick;

    public MusicClickAction(Function1 function1, Object obj, int i) {
        this.variant = i;
        this.onClick = function1;
        this.item = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String title = ((MusicAlbum) this.item).getTitle();
                this.onClick.invoke(title);
                return Unit.INSTANCE;
            case 1:
                String name = ((MusicArtist) this.item).getName();
                this.onClick.invoke(name);
                return Unit.INSTANCE;
            case 2:
                String title2 = ((MusicAlbum) this.item).getTitle();
                this.onClick.invoke(title2);
                return Unit.INSTANCE;
            case 3:
                String name2 = ((MusicArtist) this.item).getName();
                this.onClick.invoke(name2);
                return Unit.INSTANCE;
            case 4:
                String title3 = ((MusicAlbum) this.item).getTitle();
                this.onClick.invoke(title3);
                return Unit.INSTANCE;
            // Variants 5, 9 or -1 all land here and read an artist name; only 0, 2 and 4 read
            // album titles.
            default:
                String name3 = ((MusicArtist) this.item).getName();
                this.onClick.invoke(name3);
                return Unit.INSTANCE;
        }
    }
}
