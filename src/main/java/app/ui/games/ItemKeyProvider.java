/*
 * Maps one argument through the current value of source, with the constructor id choosing one of
 * six behaviours. Ids 0, 1 and 4 treat the argument as an index into source's List and build a
 * string key from the item there. Ids 2 and the default pass source's Number as a float to c on
 * the argument. Id 3 converts the field a of source's value through n0 and packs the result into
 * an l3.j.
 */
package app.ui.games;

import app.storage.entity.FavouriteGameEntity;
import app.util2.LayoutUtils;
import b1.i3_2;
import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w1.o0_2;

public final class ItemKeyProvider implements Function1 {
    public final int $r8$classId;
    public final i3_2 source;

    public ItemKeyProvider(i3_2 state, int i) {
        this.$r8$classId = i;
        this.source = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Only the entity id goes into the key, so the index does not affect it; id 9
                // gives "fav_9".
                return LayoutUtils.concat("fav_", ((FavouriteGameEntity) ((List) this.source.getValue()).get(intValue)).id);
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                Game game = (Game) ((List) this.source.getValue()).get(intValue2);
                // Appending the index keeps keys distinct when one game id appears twice. For
                // example, id 7 at indices 2 and 5 gives game_7_2 and game_7_5.
                return "game_" + game.getId() + "_" + intValue2;
            case 2:
                o0_2 graphicsLayer = (o0_2) obj;
                graphicsLayer.c(((Number) this.source.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                l3.c_2 density = (l3.c_2) obj;
                // x holds the pixel value in the high 32 bits, y is 0
                long packed = (long) density.n0(((l3.f_2) this.source.getValue()).a) << 32 | 0 & 0xffffffffL;
                // The int from n0 is shifted into the high half and the low half ORs in 0. For
                // example, 12 packs to 12L << 32 = 51539607552.
                return new l3.j(packed);
            case 4:
                int intValue3 = ((Integer) obj).intValue();
                Object obj2 = ((List) this.source.getValue()).get(intValue3);
                if (obj2 instanceof MusicAlbum) {
                    return "album_" + ((MusicAlbum) obj2).getId() + "_" + intValue3;
                }
                if (obj2 instanceof MusicArtist) {
                    return "artist_" + ((MusicArtist) obj2).getId() + "_" + intValue3;
                }
                // Items that are neither MusicAlbum nor MusicArtist fall back to the bare index,
                // for example "3".
                return String.valueOf(intValue3);
            default:
                o0_2 graphicsLayer2 = (o0_2) obj;
                graphicsLayer2.c(((Number) this.source.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
