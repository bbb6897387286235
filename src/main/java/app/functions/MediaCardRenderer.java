/*
 * Renders one card through ActionButton.render, choosing by variant how the item's fields become
 * title, image, subtitle and click handler. Variant 0 shows a video with a thumbnail and a
 * duration. Variant 1 only forwards a Throwable to onClick. Variants 2 to default show a
 * TmdbMultiResult and differ only in whether title or name is tried first and in the number given
 * to ResultSelectHandler. Each rendering branch reuses the handler from composer.P() unless a
 * change check is true or b1.p_2.a comes back; it then builds a new handler and hands it to j0.
 */
package app.functions;

import com.app.mlounge.data.remote.model.EpornerThumb;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.TmdbMultiResult;

import app.alnezo.screen.ActionButton;
import app.person.detail.ResultSelectHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import mc.p1_2;

public final class MediaCardRenderer implements Function3 {
    public final int variant;
    /**
     * Shared by all variants: the rendering branches wrap it with the item in a Function0, while
     * variant 1 calls it directly.
     */
    public final Function1 onClick;

    public MediaCardRenderer(int variant, Function1 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                EpornerVideo video = (EpornerVideo) first;
                b1.u_2 composer = (b1.u_2) second;
                ((Integer) third).getClass();
                video.getClass();
                String title = video.getTitle();
                // Starts empty and stays so unless both the thumb and its url are present, so this
                // branch never passes a null image string.
                String imageUrl = "";
                if (title == null) {
                    title = "";
                }
                EpornerThumb thumb = video.getThumb();
                if (thumb != null) {
                    String url = thumb.getUrl();
                    if (url != null) {
                        imageUrl = url;
                    }
                }
                String duration = video.getDuration();
                String resolveDuration;
                // Each path calls a0 with its own number and then p(false); only the non-null path
                // calls ActionButton.resolveDuration between them.
                if (duration == null) {
                    composer.a0(-2020957091);
                    composer.p(false);
                    resolveDuration = null;
                } else {
                    composer.a0(-2020957090);
                    resolveDuration = ActionButton.resolveDuration(duration, composer);
                    composer.p(false);
                }
                // Fallback subtitle: when resolving gave no text, the string resource
                // search_type_adult is read through p1_2.h; otherwise a0 and p(false) run with a
                // third number instead.
                if (resolveDuration == null) {
                    resolveDuration = p1_2.h(composer, 211904690, com.app.mlounge.R.string.search_type_adult, composer, false);
                } else {
                    composer.a0(211902055);
                    composer.p(false);
                }
                b2.c_2 icon = z4.a_2.k(com.app.mlounge.R.drawable.ic_menu_adult_xxx, composer, 0);
                Function1 videoOnClick = this.onClick;
                // The single bar runs both composer.f and composer.h every time, where || would
                // skip h once f returned true.
                boolean videoChanged = composer.f(videoOnClick) | composer.h(video);
                Object videoRemembered = composer.P();
                if (videoChanged || videoRemembered == b1.p_2.a) {
                    videoRemembered = new BooleanFlowContinuation(videoOnClick, video, 0);
                    composer.j0(videoRemembered);
                }
                // Only this branch passes an icon and a nonzero float, 1.7777778f, to render; the
                // other rendering branches pass null and 0.0f in those places.
                ActionButton.render(
                    title, 
                    imageUrl, 
                    (Function0) videoRemembered, 
                    null, 
                    null, 
                    resolveDuration, 
                    null, 
                    null, 
                    icon, 
                    0.0f, 
                    false, 
                    false, 
                    1.7777778f, 
                    null, 
                    false, 
                    null, 
                    composer, 
                    134217728, 384, 61144
                );
                return Unit.INSTANCE;
            case 1:
                // The argument types differ from the other branches here: a Throwable, an untyped
                // value and a CoroutineContext. This is the coroutines library's cancellation
                // adapter (its internal CancellableContinuationImpl.a): the handler gets the cause.
                this.onClick.invoke((Throwable) first);
                return Unit.INSTANCE;
            case 2:
                TmdbMultiResult item = (TmdbMultiResult) first;
                b1.u_2 composer2 = (b1.u_2) second;
                ((Integer) third).getClass();
                item.getClass();
                // Title, then name, then empty: a result with no title and the name "Dune" shows
                // "Dune".
                String title2 = item.getTitle();
                if (title2 == null) {
                    title2 = item.getName();
                    if (title2 == null) {
                        title2 = "";
                    }
                }
                String posterPath = item.getPosterPath();
                // A null posterPath gives a null image URL, not the base prefix alone; a path such
                // as "/a.jpg" is appended to the fixed w500 base.
                String tmdbImageUrl = posterPath == null 
                    ? null 
                    : "https://image.tmdb.org/t/p/w500".concat(posterPath);
                String overview = item.getOverview();
                Function1 onClick = this.onClick;
                boolean changed = composer2.f(onClick) | composer2.h(item);
                Object rememberedValue = composer2.P();
                if (changed || rememberedValue == b1.p_2.a) {
                    // Handler variant 0 here; cases 3, 4 and default pass 3, 1 and 2 to
                    // ResultSelectHandler.
                    rememberedValue = new ResultSelectHandler(onClick, item, 0);
                    composer2.j0(rememberedValue);
                }
                // The overview goes unchecked into the subtitle slot, so it may be null.
                ActionButton.render(
                    title2, 
                    tmdbImageUrl, 
                    (Function0) rememberedValue, 
                    null, 
                    null, 
                    overview, 
                    null, 
                    null, 
                    null, 
                    0.0f, 
                    false, 
                    false, 
                    0.0f, 
                    null, 
                    false, 
                    null, 
                    composer2, 
                    0, 0, 65496
                );
                return Unit.INSTANCE;
            case 3:
                // Matches case 2 except for ResultSelectHandler variant 3.
                TmdbMultiResult item2 = (TmdbMultiResult) first;
                b1.u_2 composer3 = (b1.u_2) second;
                ((Integer) third).getClass();
                item2.getClass();
                String title3 = item2.getTitle();
                if (title3 == null) {
                    title3 = item2.getName();
                    if (title3 == null) {
                        title3 = "";
                    }
                }
                String posterPath2 = item2.getPosterPath();
                String tmdbImageUrl2 = posterPath2 == null 
                    ? null 
                    : "https://image.tmdb.org/t/p/w500".concat(posterPath2);
                String overview2 = item2.getOverview();
                Function1 onClick2 = this.onClick;
                boolean changed2 = composer3.f(onClick2) | composer3.h(item2);
                Object rememberedValue2 = composer3.P();
                if (changed2 || rememberedValue2 == b1.p_2.a) {
                    rememberedValue2 = new ResultSelectHandler(onClick2, item2, 3);
                    composer3.j0(rememberedValue2);
                }
                ActionButton.render(
                    title3, 
                    tmdbImageUrl2, 
                    (Function0) rememberedValue2, 
                    null, 
                    null, 
                    overview2, 
                    null, 
                    null, 
                    null, 
                    0.0f, 
                    false, 
                    false, 
                    0.0f, 
                    null, 
                    false, 
                    null, 
                    composer3, 
                    0, 0, 65496
                );
                return Unit.INSTANCE;
            case 4:
                TmdbMultiResult item3 = (TmdbMultiResult) first;
                b1.u_2 composer4 = (b1.u_2) second;
                ((Integer) third).getClass();
                item3.getClass();
                // Name first: with a null name and the title "Up" the card shows "Up", and with
                // both null the title is empty.
                String title4 = item3.getName();
                if (title4 == null) {
                    title4 = item3.getTitle();
                    if (title4 == null) {
                        title4 = "";
                    }
                }
                String posterPath3 = item3.getPosterPath();
                String tmdbImageUrl3 = posterPath3 == null 
                    ? null 
                    : "https://image.tmdb.org/t/p/w500".concat(posterPath3);
                String overview3 = item3.getOverview();
                Function1 onClick3 = this.onClick;
                boolean changed3 = composer4.f(onClick3) | composer4.h(item3);
                Object rememberedValue3 = composer4.P();
                if (changed3 || rememberedValue3 == b1.p_2.a) {
                    rememberedValue3 = new ResultSelectHandler(onClick3, item3, 1);
                    composer4.j0(rememberedValue3);
                }
                ActionButton.render(
                    title4, 
                    tmdbImageUrl3, 
                    (Function0) rememberedValue3, 
                    null, 
                    null, 
                    overview3, 
                    null, 
                    null, 
                    null, 
                    0.0f, 
                    false, 
                    false, 
                    0.0f, 
                    null, 
                    false, 
                    null, 
                    composer4, 
                    0, 0, 65496
                );
                return Unit.INSTANCE;
            default:
                // Any variant above 4, or a negative one, lands here and renders like case 4, but
                // with ResultSelectHandler variant 2.
                TmdbMultiResult item4 = (TmdbMultiResult) first;
                b1.u_2 composer5 = (b1.u_2) second;
                ((Integer) third).getClass();
                item4.getClass();
                String title5 = item4.getName();
                if (title5 == null) {
                    title5 = item4.getTitle();
                    if (title5 == null) {
                        title5 = "";
                    }
                }
                String posterPath4 = item4.getPosterPath();
                String tmdbImageUrl4 = posterPath4 == null 
                    ? null 
                    : "https://image.tmdb.org/t/p/w500".concat(posterPath4);
                String overview4 = item4.getOverview();
                Function1 onClick4 = this.onClick;
                boolean changed4 = composer5.f(onClick4) | composer5.h(item4);
                Object rememberedValue4 = composer5.P();
                if (changed4 || rememberedValue4 == b1.p_2.a) {
                    rememberedValue4 = new ResultSelectHandler(onClick4, item4, 2);
                    composer5.j0(rememberedValue4);
                }
                ActionButton.render(
                    title5, 
                    tmdbImageUrl4, 
                    (Function0) rememberedValue4, 
                    null, 
                    null, 
                    overview4, 
                    null, 
                    null, 
                    null, 
                    0.0f, 
                    false, 
                    false, 
                    0.0f, 
                    null, 
                    false, 
                    null, 
                    composer5, 
                    0, 0, 65496
                );
                return Unit.INSTANCE;
        }
    }
}
