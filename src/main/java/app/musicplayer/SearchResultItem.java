/*
 * Renders one search result as a media card, choosing by the runtime type of the item: albums show
 * title, image URL and subtitle, artists show name, image URL and a localized artist label, and
 * any other item renders nothing. Tapping a card runs a MusicClickAction built from the album or
 * artist callback, and its second action writes the item into expandedState through a StateSetter.
 * Both actions are cached in the composer's slot and rebuilt only when their inputs change. The
 * two kinds produce the same content and differ only in card parameters and the action kinds they
 * pass.
 */
package app.musicplayer;

import app.alnezo.screen.ActionButton;
import app.alnezo.screen.TintedPainter;
import app.functions.MusicClickAction;

import b1.f1_2;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import m2.c1_2;

import te.f_2;

import u2.e_2;

import xe.a_2;

public final class SearchResultItem implements Function3 {
    /**
     * 0 picks the first card layout; every other value picks the second, which passes no content
     * scale and passes 1.7777778F (16/9) instead.
     */
    public final int kind;
    /**
     * Passed to rememberTintedPainter for album and artist cards alike.
     */
    public final long albumId;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;
    public final f1_2 expandedState;
    public SearchResultItem(long j, Function1 function1, Function1 function12, f1_2 mutableState, int i) {
        this.kind = i;
        this.albumId = j;
        this.onAlbumClick = function1;
        this.onArtistClick = function12;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2)obj2;
                ((Number)obj3).intValue();
                // The item is null-checked through getClass, which throws NullPointerException on
                // null before any branch runs.
                obj.getClass();
                c1_2 contentScale = m2.l_2.e;
                b1.g_2 empty = b1.p_2.a;
                if (obj instanceof MusicAlbum) {
                    // Each branch, the empty fallback included, pairs an a0 call carrying its own
                    // constant with a closing p(false); all six constants differ, so keep each
                    // pair intact when editing.
                    composer.a0(-1258572569);
                    String name = ((MusicAlbum)obj).getTitle();
                    String subtitle1 = ((MusicAlbum)obj).getImageUrl();
                    String extra = ((MusicAlbum)obj).getSubtitle();
                    TintedPainter painter = ActionButton.rememberTintedPainter(f_2.g(), this.albumId, composer);
                    // The single | runs both composer.f and composer.h every time instead of
                    // stopping after the first true result.
                    boolean changed = composer.f(this.onAlbumClick) | composer.h(obj);
                    Object clickAction = composer.P();
                    // The stored value is reused unless an input changed or the slot still holds
                    // the sentinel b1.p_2.a, in which case a new MusicClickAction with kind 4 is
                    // built and stored with j0.
                    if (changed || clickAction == empty) {
                        clickAction = new MusicClickAction(this.onAlbumClick, obj, 4);
                        composer.j0(clickAction);
                    }
                    Function0 onClick = (Function0)clickAction;
                    boolean itemChanged = composer.h(obj);
                    Object selectAction = composer.P();
                    // Rebuilt when the item changed or the slot holds the sentinel; kind 2 of
                    // StateSetter writes the item into expandedState exactly as every other kind
                    // does.
                    if (itemChanged || selectAction == empty) {
                        selectAction = new StateSetter(obj, this.expandedState, 2);
                        composer.j0(selectAction);
                    }
                    // The second argument is the image URL despite its local name; the card gets
                    // m2.l_2.e as content scale and the album subtitle as extra text.
                    ActionButton.MediaCard(name, subtitle1, onClick, null, null, extra, null, contentScale, painter, 0.0F, false, false, 0.0F, null, false, (Function0)selectAction, composer, 146800640, 0, 32344);
                    composer.p(false);
                } else if (obj instanceof MusicArtist) {
                    composer.a0(-1257989397);
                    String name1 = ((MusicArtist)obj).getName();
                    String subtitle2 = ((MusicArtist)obj).getImageUrl();
                    // Instead of a subtitle, artists get the localized search_type_artist string
                    // as extra text.
                    String results = e_2.m(com.app.mlounge.R.string.search_type_artist, composer);
                    TintedPainter painter1 = ActionButton.rememberTintedPainter(a_2.k(), this.albumId, composer);
                    boolean changed1 = composer.f(this.onArtistClick) | composer.h(obj);
                    Object clickAction1 = composer.P();
                    if (changed1 || clickAction1 == empty) {
                        // Artists use click kind 5 and select kind 3 here, against 4 and 2 for
                        // albums.
                        clickAction1 = new MusicClickAction(this.onArtistClick, obj, 5);
                        composer.j0(clickAction1);
                    }
                    Function0 onClick1 = (Function0)clickAction1;
                    boolean itemChanged1 = composer.h(obj);
                    Object selectAction1 = composer.P();
                    if (itemChanged1 || selectAction1 == empty) {
                        selectAction1 = new StateSetter(obj, this.expandedState, 3);
                        composer.j0(selectAction1);
                    }
                    ActionButton.MediaCard(name1, subtitle2, onClick1, null, null, results, null, contentScale, painter1, 0.0F, false, false, 0.0F, null, false, (Function0)selectAction1, composer, 146800640, 0, 32344);
                    composer.p(false);
                } else {
                    composer.a0(-1257450555);
                    composer.p(false);
                }

                return Unit.INSTANCE;
            default:
                b1.u_2 composer1 = (b1.u_2)obj2;
                ((Number)obj3).intValue();
                obj.getClass();
                b1.g_2 empty1 = b1.p_2.a;
                if (obj instanceof MusicAlbum) {
                    composer1.a0(-1782813246);
                    String title = ((MusicAlbum)obj).getTitle();
                    String subtitle3 = ((MusicAlbum)obj).getImageUrl();
                    String extra1 = ((MusicAlbum)obj).getSubtitle();
                    TintedPainter painter2 = ActionButton.rememberTintedPainter(f_2.g(), this.albumId, composer1);
                    boolean changed2 = composer1.f(this.onAlbumClick) | composer1.h(obj);
                    Object clickAction2 = composer1.P();
                    if (changed2 || clickAction2 == empty1) {
                        // In this kind albums use click kind 2 and select kind 0, and artists use
                        // click kind 3 and select kind 1.
                        clickAction2 = new MusicClickAction(this.onAlbumClick, obj, 2);
                        composer1.j0(clickAction2);
                    }
                    Function0 onClick2 = (Function0)clickAction2;
                    boolean itemChanged2 = composer1.h(obj);
                    Object selectAction2 = composer1.P();
                    if (itemChanged2 || selectAction2 == empty1) {
                        selectAction2 = new StateSetter(obj, this.expandedState, 0);
                        composer1.j0(selectAction2);
                    }
                    // Unlike the first kind, content scale is null and 1.7777778F is passed, with
                    // flag words 134217728, 384 and 28376.
                    ActionButton.MediaCard(title, subtitle3, onClick2, null, null, extra1, null, null, painter2, 0.0F, false, false, 1.7777778F, null, false, (Function0)selectAction2, composer1, 134217728, 384, 28376);
                    composer1.p(false);
                } else if (obj instanceof MusicArtist) {
                    composer1.a0(-1782322330);
                    String artist = ((MusicArtist)obj).getName();
                    String subtitle4 = ((MusicArtist)obj).getImageUrl();
                    String results1 = e_2.m(com.app.mlounge.R.string.search_type_artist, composer1);
                    TintedPainter painter3 = ActionButton.rememberTintedPainter(a_2.k(), this.albumId, composer1);
                    boolean changed3 = composer1.f(this.onArtistClick) | composer1.h(obj);
                    Object clickAction3 = composer1.P();
                    if (changed3 || clickAction3 == empty1) {
                        clickAction3 = new MusicClickAction(this.onArtistClick, obj, 3);
                        composer1.j0(clickAction3);
                    }
                    Function0 onClick3 = (Function0)clickAction3;
                    boolean itemChanged3 = composer1.h(obj);
                    Object selectAction3 = composer1.P();
                    if (itemChanged3 || selectAction3 == empty1) {
                        selectAction3 = new StateSetter(obj, this.expandedState, 1);
                        composer1.j0(selectAction3);
                    }
                    ActionButton.MediaCard(artist, subtitle4, onClick3, null, null, results1, null, null, painter3, 0.0F, false, false, 1.7777778F, null, false, (Function0)selectAction3, composer1, 134217728, 384, 28376);
                    composer1.p(false);
                } else {
                    composer1.a0(-1781873109);
                    composer1.p(false);
                }

                return Unit.INSTANCE;
        }
    }
}
