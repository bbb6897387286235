/*
 * Draws one entry of a lazy row from a shared list, given an item scope and an index. Case 0
 * treats the list as cast members and shows a CastMemberCard; any other case treats it as movies
 * and shows a movie card 130 wide. Both branches first record in the flags whether the scope and
 * the index changed, then either draw or skip. They keep the click handler in the composer's
 * remembered slot, so it is rebuilt only when its inputs change.
 */
package app.media.browse;

import app.ui.detail.ObjectFlowContinuation5;

import app.callbacks.SizeModifiers;

import app.alnezo.screen.ActionButton;

import clicks.ObjectFlowContinuation4;

import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbMovie;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.lazylist.ItemScope;

import app.remote.MetadataMapper;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerEmpty;

import app.state.MovieFilterState;

public final class MediaItemContent implements Function4 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ List items;
    public final /* synthetic */ MovieFilterState state;
    public final /* synthetic */ Function1 onItemClick;

    public /* synthetic */ MediaItemContent(List list, MovieFilterState movieFilterState, Function1 function1, int i) {
        this.caseIndex = i;
        this.items = list;
        this.state = movieFilterState;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.caseIndex;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (i) {
            case 0:
                // If neither bit of 6 is set, the caller gave no change information for the scope,
                // so the composer is asked and 4 (changed) or 2 (unchanged) is merged in. The next
                // check does the same for the index, using 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changedInstance(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128. Only a result of exactly 146 (2 +
                // 16 + 128, with bit 0 clear) makes the second argument false.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index must lie within items, and in this case the list must hold
                    // TmdbCastMember objects, or the get or the cast throws.
                    TmdbCastMember tmdbCastMember = (TmdbCastMember) this.items.get(intValue);
                    composer.startReplaceGroup(-720417023);
                    String name = tmdbCastMember.getName();
                    // A missing name or character becomes an empty string, so the card always
                    // receives non-null text.
                    if (name == null) {
                        name = "";
                    }
                    String character = tmdbCastMember.getCharacter();
                    if (character == null) {
                        character = "";
                    }
                    String profilePath = tmdbCastMember.getProfilePath();
                    this.state.metadataMapper.getClass();
                    // The profile path becomes an image URL at size w185. The getClass call on the
                    // mapper only fails fast when it is null, since imageUrl is called statically.
                    String imageUrl = MetadataMapper.imageUrl(profilePath, "w185");
                    Function1 function1 = this.onItemClick;
                    boolean changed = composer.changedInstance(function1) | composer.changedInstance(tmdbCastMember);
                    Object remembered = composer.rememberedValue();
                    // A new click lambda is made on the first pass, which ComposerEmpty.EMPTY
                    // marks, or when the callback or cast member instance changed; otherwise the
                    // remembered one is reused.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ObjectFlowContinuation5(function1, tmdbCastMember, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    MovieDetailComponents.CastMemberCard(name, character, imageUrl, (Function0) remembered, composer, 0);
                    // Closes the replace group opened before the item's fields were read.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changedInstance(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    TmdbMovie tmdbMovie = (TmdbMovie) this.items.get(intValue);
                    composer.startReplaceGroup(-787791079);
                    String title = tmdbMovie.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    // The poster URL comes from the filter state; voteAverage may be null and is
                    // passed through as is.
                    String posterUrl = MovieFilterState.posterUrl(this.state, tmdbMovie.getPosterPath());
                    Double voteAverage = tmdbMovie.getVoteAverage();
                    Modifier2 cardModifier = SizeModifiers.width(ModifierCompanion.INSTANCE, 130);
                    Function1 function12 = this.onItemClick;
                    // The movie is compared with changed, while the callback is compared by
                    // instance.
                    boolean changed2 = composer.changedInstance(function12) | composer.changed(tmdbMovie);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = new ObjectFlowContinuation4(function12, tmdbMovie, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Only the title, poster URL, click lambda, 130-wide modifier and rating are
                    // supplied; the other arguments are null, zero or false, with 3072, 0 and
                    // 65504 as flag arguments.
                    ActionButton.movieCard(title, posterUrl, (Function0) remembered2, cardModifier, voteAverage, null, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer, 3072, 0, 65504);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
