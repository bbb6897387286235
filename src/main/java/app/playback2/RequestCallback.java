/*
 * Maps one selected value to a navigation path and hands it, with callback, to m_2.b; kind 24
 * instead calls callback.a. The kind fixed at construction decides both how the argument is cast
 * (String, Integer or ItemRequest) and which encoder builds the path. Many kinds build the same
 * kind of path from the same type of input. Every branch first checks claimed through
 * StringFlowContinuation.b and sets it to true before acting, so only the first call goes through
 * until claimed is reset elsewhere.
 */
package app.playback2;

import b1.f1_2;

import app.navigation2.AnimeDetailDestination;
import app.navigation2.GenreEncoder;
import app.navigation2.ItemRequest;
import app.navigation2.MovieDetailDestination;
import app.navigation2.NameEncoder;
import app.navigation2.PageEncoder;
import app.navigation2.StudioEncoder;
import g8.b0_2;
import g8.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kotlin.jvm.functions.Function1
public final class RequestCallback implements Function1 {
    public final b0_2 callback;
    /**
     * Guard state shared with the creator: every branch sets it to true, and nothing in this class
     * sets it back to false.
     */
    public final f1_2 claimed;
    /**
     * Values 0 to 27 have their own case; any other value takes the default branch, which builds a
     * studio path.
     */
    public final int kind;

    public RequestCallback(b0_2 navigator, f1_2 mutableState, int i) {
        this.kind = i;
        this.callback = navigator;
        this.claimed = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value of the wrong type for the kind throws ClassCastException. For the int kinds, a
        // null argument throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                // Kinds 0, 3, 7, 12 and 19 all build an anime detail path from a String id.
                String animeId = (String) obj;
                // When StringFlowContinuation.b returns true, the branch does nothing and still
                // returns Unit; the other branches follow the same rule.
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(animeId));
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 10, 17, 21 and 22 build a movie detail path from an int id.
                int movieId = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, MovieDetailDestination.MOVIE_DETAIL.movieDetailPath(movieId));
                }
                return Unit.INSTANCE;
            case 2:
                int movieId2 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    // Kinds 2, 8, 11, 16 and 18 encode an int through PageEncoder.
                    m_2.b(this.callback, PageEncoder.INSTANCE.encode(movieId2));
                }
                return Unit.INSTANCE;
            case 3:
                String animeId2 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(animeId2));
                }
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 13, 26 and 27 encode a genre key string through GenreEncoder.
                String genreKey = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GenreEncoder.INSTANCE.encode(genreKey));
                }
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 14 and the default branch encode a string through StudioEncoder.
                String studioUrl = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, StudioEncoder.INSTANCE.encode(studioUrl));
                }
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 15, 20 and 25 encode a string through NameEncoder.
                String personUrl = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, NameEncoder.INSTANCE.encode(personUrl));
                }
                return Unit.INSTANCE;
            case 7:
                String animeId3 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(animeId3));
                }
                return Unit.INSTANCE;
            case 8:
                int characterId = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, PageEncoder.INSTANCE.encode(characterId));
                }
                return Unit.INSTANCE;
            case 9:
                int personId = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    // Kinds 9 and 23 build the path by plain concatenation, with no encoder, so id
                    // 42 gives "person/42".
                    m_2.b(this.callback, "person/" + personId);
                }
                return Unit.INSTANCE;
            case 10:
                int movieId3 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, MovieDetailDestination.MOVIE_DETAIL.movieDetailPath(movieId3));
                }
                return Unit.INSTANCE;
            case 11:
                int characterId2 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, PageEncoder.INSTANCE.encode(characterId2));
                }
                return Unit.INSTANCE;
            case 12:
                String relatedAnimeId = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(relatedAnimeId));
                }
                return Unit.INSTANCE;
            case 13:
                String genreKey2 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GenreEncoder.INSTANCE.encode(genreKey2));
                }
                return Unit.INSTANCE;
            case 14:
                String studioUrl2 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, StudioEncoder.INSTANCE.encode(studioUrl2));
                }
                return Unit.INSTANCE;
            case 15:
                String personUrl2 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, NameEncoder.INSTANCE.encode(personUrl2));
                }
                return Unit.INSTANCE;
            case 16:
                int characterId3 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, PageEncoder.INSTANCE.encode(characterId3));
                }
                return Unit.INSTANCE;
            case 17:
                int movieId4 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, MovieDetailDestination.MOVIE_DETAIL.movieDetailPath(movieId4));
                }
                return Unit.INSTANCE;
            case 18:
                int characterId4 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, PageEncoder.INSTANCE.encode(characterId4));
                }
                return Unit.INSTANCE;
            case 19:
                String staffAnimeId = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, AnimeDetailDestination.ANIME_DETAIL.animeDetailPath(staffAnimeId));
                }
                return Unit.INSTANCE;
            case 20:
                String personUrl3 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, NameEncoder.INSTANCE.encode(personUrl3));
                }
                return Unit.INSTANCE;
            case 21:
                int movieId5 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, MovieDetailDestination.MOVIE_DETAIL.movieDetailPath(movieId5));
                }
                return Unit.INSTANCE;
            case 22:
                int movieId6 = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, MovieDetailDestination.MOVIE_DETAIL.movieDetailPath(movieId6));
                }
                return Unit.INSTANCE;
            case 23:
                int staffId = ((Integer) obj).intValue();
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, "person/" + staffId);
                }
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is the only branch whose argument is an ItemRequest; its stored path is
                // used as it stands.
                ItemRequest item = (ItemRequest) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    // Unlike every other branch, this one skips m_2.b and calls callback.a
                    // directly with the item's path and a CombineTransform built on the same
                    // callback with 1.
                    this.callback.a(item.path, new CombineTransform(this.callback, 1));
                }
                return Unit.INSTANCE;
            case 25:
                String personUrl4 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, NameEncoder.INSTANCE.encode(personUrl4));
                }
                return Unit.INSTANCE;
            case 26:
                String genreKey3 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GenreEncoder.INSTANCE.encode(genreKey3));
                }
                return Unit.INSTANCE;
            case 27:
                String genreKey4 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, GenreEncoder.INSTANCE.encode(genreKey4));
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind values above 27 or below 0 as well as any unlisted value, so an
                // unexpected kind still navigates to a studio path.
                String studioUrl3 = (String) obj;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    m_2.b(this.callback, StudioEncoder.INSTANCE.encode(studioUrl3));
                }
                return Unit.INSTANCE;
        }
    }
}
