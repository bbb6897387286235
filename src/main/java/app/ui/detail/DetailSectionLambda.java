/*
 * Renders two pieces of the discover screen from shared captured values, with the branch fixed by
 * which constructor was used. Variant 0 reads observable holders and shows, in priority order, a
 * loading view, an error view with a retry action, or the results grid. Variant 1 builds a
 * focusable button whose click and key handlers are cached across passes. Fields are typed loosely
 * and cast per variant. Variant 0 expects i3_2 holders in visibleState and the three map fields,
 * while variant 1 expects u1.x_2 values there. Callbacks are stored with j0 and reused from P()
 * until their keys change.
 */
package app.ui.detail;

import app.detail.ActionReference;
import app.alnezo.screen.ActionButton;
import app.alnezo.screen.DpadKeyHandler;
import app.alnezo.screen.PinValidator;
import app.playback.UiCallback;
import app.state.DiscoverViewModel;

import b1.f1_2;
import b1.i3_2;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DetailSectionLambda implements Function2 {
    public final int variant;
    public final Object label;
    public final boolean showHeader;
    public final Object overview;
    public final Function onClick;
    public final Object visibleState;
    public final f1_2 scrollState;
    public final i3_2 castState;
    public final i3_2 crewState;
    public final i3_2 favoriteState;
    public final Object reviewsState;
    public final Object similarState;
    public final Object videosState;

    /**
     * Despite the field names, in this variant castState holds the result list and crewState the
     * error text. favoriteState holds a Boolean, and reviewsState, similarState and videosState
     * hold the three maps for ResultsGrid. label holds the view model and overview holds the
     * d0.y_2 style.
     */
    public DetailSectionLambda(DiscoverViewModel viewModel, d0.y_2 style, Function1 onPlayClick, boolean isItem, f1_2 visibleState, f1_2 castState, f1_2 crewState, f1_2 favoriteState, f1_2 reviewsState, f1_2 similarState, f1_2 videosState, f1_2 scrollState) {
        this.variant = 0;
        this.label = viewModel;
        this.overview = style;
        this.onClick = onPlayClick;
        this.showHeader = isItem;
        this.visibleState = visibleState;
        this.castState = castState;
        this.crewState = crewState;
        this.favoriteState = favoriteState;
        this.reviewsState = reviewsState;
        this.similarState = similarState;
        this.videosState = videosState;
        this.scrollState = scrollState;
    }

    public DetailSectionLambda(String label, boolean showHeader, String overview, Function2 onClick, u1.x_2 visibleState, f1_2 scrollState, f1_2 castState, f1_2 crewState, f1_2 favoriteState, u1.x_2 reviewsState, u1.x_2 similarState, u1.x_2 videosState) {
        this.variant = 1;
        this.label = label;
        this.showHeader = showHeader;
        this.overview = overview;
        this.onClick = onClick;
        this.visibleState = visibleState;
        this.scrollState = scrollState;
        this.castState = castState;
        this.crewState = crewState;
        this.favoriteState = favoriteState;
        this.reviewsState = reviewsState;
        this.similarState = similarState;
        this.videosState = videosState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object $changed) {
        switch (this.variant) {
            case 0:
                // Loading, error or results content
                b1.u_2 $composer = (b1.u_2) composer;
                int i = (Integer) $changed;
                if ($composer.S(i & 1, (i & 3) != 2)) {
                    // Loading takes priority only while the list is empty. Loading true with an
                    // empty list gives LoadingState, and an error string with an empty list gives
                    // ErrorState. Any non-empty list shows the results, even if loading or an
                    // error is also set.
                    boolean booleanValue = (Boolean) ((i3_2) this.visibleState).getValue();
                    i3_2 stateHolder = this.castState;
                    if (booleanValue && ((List) stateHolder.getValue()).isEmpty()) {
                        // Each branch passes a0 its own key and ends with p(false), which keeps
                        // the three branches apart.
                        $composer.a0(-340970268);
                        ActionButton.LoadingState(null, $composer, 0);
                        $composer.p(false);
                    } else {
                        i3_2 stateHolder2 = this.crewState;
                        String str = (String) stateHolder2.getValue();
                        b1.g_2 EMPTY = b1.p_2.a;
                        if (str != null && ((List) stateHolder.getValue()).isEmpty()) {
                            $composer.a0(-340967501);
                            String str2 = (String) stateHolder2.getValue();
                            // getClass throws NullPointerException on a null string, but the check
                            // above already rules that case out.
                            str2.getClass();
                            boolean labelChanged = $composer.h(this.label);
                            Object retryAction = $composer.P();
                            // The retry action, bound to the view model with selector 1, is
                            // rebuilt only when h(label) returns true or the stored slot still
                            // equals b1.p_2.a. Otherwise the action from P() is reused.
                            if (labelChanged || retryAction == EMPTY) {
                                retryAction = new ActionReference((DiscoverViewModel) this.label, 1);
                                $composer.j0(retryAction);
                            }
                            ActionButton.ErrorState(str2, null, (Function0) ((KFunction) retryAction), $composer, 0);
                            $composer.p(false);
                        } else {
                            $composer.a0(-340964188);
                            List crew = (List) stateHolder.getValue();
                            boolean isFav = (Boolean) this.favoriteState.getValue();
                            Map tmdbId = (Map) ((i3_2) this.reviewsState).getValue();
                            Map streaming = (Map) ((i3_2) this.similarState).getValue();
                            Map collection = (Map) ((i3_2) this.videosState).getValue();
                            Object scrollCallback = $composer.P();
                            // This callback has no key, so it is built only while the slot holds
                            // b1.p_2.a. A different scrollState passed in later is not picked up.
                            if (scrollCallback == EMPTY) {
                                scrollCallback = new UiCallback(this.scrollState, 23);
                                $composer.j0(scrollCallback);
                            }
                            Function1 onBack = (Function1) scrollCallback;
                            boolean labelChanged2 = $composer.h(this.label);
                            Object itemCallback = $composer.P();
                            if (labelChanged2 || itemCallback == EMPTY) {
                                itemCallback = new ProfileCollector((DiscoverViewModel) this.label, 1);
                                $composer.j0(itemCallback);
                            }
                            Function1 onClick = (Function1) itemCallback;
                            String yearUnknown = u2.e_2.m(com.app.mlounge.R.string.label_unknown, $composer);
                            boolean labelChanged3 = $composer.h(this.label);
                            Object loadMore = $composer.P();
                            if (labelChanged3 || loadMore == EMPTY) {
                                loadMore = new ActionReference((DiscoverViewModel) this.label, 2);
                                $composer.j0(loadMore);
                            }
                            // ResultsGrid receives the list, the favorite flag, the style and the
                            // three maps. It also receives the play, scroll and item callbacks,
                            // the unknown-year label, the load-more action (view model, selector
                            // 2), showHeader and the flags 12582912.
                            ApiService.ResultsGrid(crew, isFav, (d0.y_2) this.overview, tmdbId, streaming, collection, (Function1) this.onClick, onBack, onClick, yearUnknown, (Function0) ((KFunction) loadMore), this.showHeader, $composer, 12582912);
                            $composer.p(false);
                        }
                    }
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                // Focusable button with key handling
                b1.u_2 $composer2 = (b1.u_2) composer;
                int i2 = (Integer) $changed;
                if ($composer2.S(i2 & 1, (i2 & 3) != 2)) {
                    // Using bitwise | instead of || makes all four checks run on every pass, so
                    // none is skipped after an earlier one returns true.
                    boolean changed = $composer2.f(this.label) | $composer2.g(this.showHeader) | $composer2.f(this.overview) | $composer2.f(this.onClick);
                    Object onClickAction = $composer2.P();
                    b1.g_2 EMPTY2 = b1.p_2.a;
                    if (changed || onClickAction == EMPTY2) {
                        // PinValidator takes label and overview as strings, onClick as a
                        // Function2, and scrollState plus the three f1_2 holders. The constructor
                        // for this variant must therefore supply those types.
                        onClickAction = new PinValidator((String) this.label, this.showHeader, (String) this.overview, (Function2) this.onClick, this.scrollState, (f1_2) this.castState, (f1_2) this.crewState, (f1_2) this.favoriteState);
                        $composer2.j0(onClickAction);
                    }
                    p1.r_2 focusModifier = u1.d_2.e(p1.o_2.b, (u1.x_2) this.visibleState);
                    boolean headerChanged = $composer2.g(this.showHeader);
                    Object keyHandler = $composer2.P();
                    // The key handler is rebuilt only when showHeader changes. While showHeader
                    // stays the same, it keeps the reviewsState, similarState and videosState
                    // values it was first built with.
                    if (headerChanged || keyHandler == EMPTY2) {
                        keyHandler = new DpadKeyHandler(this.showHeader, (u1.x_2) this.reviewsState, (u1.x_2) this.similarState, (u1.x_2) this.videosState, 0);
                        $composer2.j0(keyHandler);
                    }
                    // The click action goes to y0.n_2.k together with a modifier that combines the
                    // focus modifier from visibleState with the key handler.
                    // ActionButton.buttonContent is passed as the content.
                    y0.n_2.k((Function0) onClickAction, h2.c_2.e(focusModifier, (Function1) keyHandler), false, null, null, null, null, ActionButton.buttonContent, $composer2, 805306368, 508);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
