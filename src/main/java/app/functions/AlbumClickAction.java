package app.functions;

import com.app.mlounge.data.remote.model.MusicAlbum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A music album card's click (ListItemContent kind 6 and the default kind): passes the album to onClick. */
public final class AlbumClickAction implements Function0 {
    public final Function1 onClick;
    public final MusicAlbum album;
    public final int variant;

    public AlbumClickAction(Function1 onClick, MusicAlbum album, int variant) {
        this.onClick = onClick;
        this.album = album;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.album);
        return Unit.INSTANCE;
    }
}
