/*
 * Builds the Compose UI for the adult section: a video detail page, a tabbed list page, a video
 * info block, a selectable chip, and a small HTML entity decoder. The two screens take an
 * AdultViewModel, either the one passed in or one resolved from the ViewModelStoreOwner, and
 * collect its state flows. They then start effects keyed on the video id, the selected category or
 * the list state. Next they offer their pieces to the skin through ActionButton.renderDetailLayout
 * or renderListLayout, and compose a default column themselves when the skin returns false. Each
 * composable folds its arguments into a dirty mask and skips its body when the mask shows nothing
 * changed. Apart from the missing-owner return, each then stores an object carrying its own
 * arguments on the scope returned by t(), so the call can be repeated.
 */
package app.ui.detail2;

import app.callbacks.b2_2;
import app.callbacks.f0_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.r_2;
import app.callbacks.w_2;
import app.callbacks.z1_2;

import app.profile.helpers.g0_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.actions.DialogContentLambda;
import app.actions.SubmitCallback;
import app.detail.ActionReference;
import app.detail.ContentLambda;
import app.effects.DisposeCallback;
import app.header.StateLambda;
import app.lambdas.ResetLambda;
import app.alnezo.screen.ActionButton;
import app.playback.DispatchAction;
import app.playback.FlowEmitter;
import app.playback.ScopedBlock;
import app.playback.SetContinuation;
import app.playback.SuspendActionTask;
import app.services.DetailContent;
import app.settings.ComposableLambdaHost;
import app.settings.TextContentComposable;
import app.state.AdultViewModel;
import app.state.StepLambda;
import app.util.AppUtils;
import app.util2.LayoutUtils;

import b1.c2_2;
import b1.f1_2;
import b1.i3_2;
import b1.j3_2;
import b1.n0_2;
import b1.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.EpornerThumb;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.EpornerVideoDetail;

import d0.z_2;

import j1.p_2;
import j1.t_2;
import j1.v_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import m2.l_2;
import m2.v0;

import p1.o_2;

import skin.SkinLayout;
import skin.ThemeColors;

import u.n_2;

import w1.x_2;

import xf.t1_2;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

/**
 * Holds only static composables and shared content values; it is abstract and has no instance
 * state, so nothing here is ever instantiated.
 */
public abstract class DetailScreens {

    /**
     * Built once when the class loads from a fixed key and a DetailConfig case, so every
     * composition shares this one instance.
     */
    public static final p_2 HEADER_LAMBDA = new p_2(false, -1816244618, new app.ui.detail.DetailConfig(27));

    /**
     * AdultTabsScreen passes this as the slot content ahead of the filters for every skin except
     * ARCTIC_ZEPHYR, and invokes it itself in the fallback column.
     */
    public static final p_2 SPACER_LAMBDA = new p_2(false, 1833009159, new app.ui.detail.DetailConfig(28));

    /**
     * Built once when the class loads from a fixed key and ContentLambda case 9, and shared by
     * every caller.
     */
    public static final p_2 ICON_LAMBDA = new p_2(false, 1743697958, new ContentLambda(9));

    // The back button's arrow (DialogContentLambda case 12), the one the movie detail draws.
    public static final p_2 buttonContent = app.media.browse.MovieDetailComponents.buttonContent;

    /**
     * Shows one video's detail page. It shows a spinner until the view model has a detail object
     * and loading is off, then draws a 320-high header image under a scrim. The rest goes to the
     * skin or to a default column: back button, related videos row, two DetailConfig blocks and
     * the DetailContent actions block. topBar takes part only in the restart object, not in the
     * dirty mask or the layout.
     */
    public static final void AdultDetailScreen(String videoId,
                                               Function0 onBack,
                                               Function3 topBar,
                                               Function3 bottomBar,
                                               AdultViewModel viewModel,
                                               u_2 $composer,
                                               int $changed) {
        $composer.b0(-2016688229);
        Integer changedFlags = 6;
        // Each argument adds a "changed" or "unchanged" bit pair: 4 or 2 for videoId, 32 or 16 for
        // onBack, 2048 or 1024 for bottomBar. 0x2000 is always set, so the view model slot always
        // counts as not supplied by the caller.
        int $dirty = $changed | ($composer.f(videoId) ? 4 : 2) | ($composer.h(onBack) ? 32 : 16)
                | ($composer.h(bottomBar) ? 2048 : 1024) | 0x2000;
        // The mask 0x2413 selects the low bit and one bit from each pair. It equals 9234 (0x2412)
        // only when videoId, onBack and bottomBar all took the unchanged branch and bit 0 is
        // clear. For example, a new videoId adds 4, clears bit 2 from the masked value and makes
        // the body run.
        if ($composer.S($dirty & 1, ($dirty & 0x2413) != 9234)) {
            $composer.X();
            int dirtyAfterDefaults;
            AdultViewModel model;
            // When bit 0 of $changed is set and B() is false, the caller's viewModel is kept.
            // Otherwise the model is looked up from the current ViewModelStoreOwner with its scope
            // and creation extras.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                dirtyAfterDefaults = $dirty & ~0xe000;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = n5.a_2.a($composer);
                // With no owner, the message goes to x_2.f and the method returns at once, before
                // any restart object is stored.
                if (owner == null) {
                    x_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ih.f_2 scope = t1_2.s(owner, $composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : m5.a_2.b;
                model = (AdultViewModel) jf.b_2.l0(Reflection.getOrCreateKotlinClass(AdultViewModel.class), owner, scope,
                        extras, $composer);
                // Bits 13 to 15 are cleared so the viewModel slot no longer affects the later
                // checks on the mask.
                dirtyAfterDefaults = $dirty & ~0xe000;
            }
            $composer.q();
            i3_2 videoDetail = b1.k_2.f(model.videoDetail, $composer);
            i3_2 isLoading = b1.k_2.f(model.detailLoading, $composer);
            // The watchlist lookup is keyed by "adult_" plus the video id and starts as false
            // until the flow emits, so the watchlist action has a defined value on the first
            // frame.
            f1_2 watchlistState = b1.k_2.e(model.watchlist.isInWatchlist("adult_".concat(videoId)), Boolean.FALSE, null,
                    $composer, 48, 2);
            // (dirtyAfterDefaults & 0xe) == 4 means the videoId slot holds the "changed" value. In
            // that case, or when the model instance differs, the ScopedBlock below is built again.
            boolean invalid = (dirtyAfterDefaults & 0xe) == 4 | $composer.h(model);
            Object it = $composer.P();
            b1.g_2 empty = b1.p_2.a;
            // The ScopedBlock is reused across recompositions unless the flags above are set or
            // the slot still holds the empty marker b1.p_2.a. The new object is stored back with
            // j0.
            if (invalid || it == empty) {
                it = new ScopedBlock(model, videoId, null, 9);
                $composer.j0(it);
            }
            // Passing videoId as the key ties this effect to the video shown, so opening another
            // video runs it again for the new id.
            n0_2.c($composer, videoId, (Function2) it);
            Unit unit = Unit.INSTANCE;
            boolean invalid2 = $composer.h(model);
            Object it3 = $composer.P();
            // The DisposeCallback is rebuilt only for a different model instance, and it is
            // registered under the constant Unit key rather than the video id.
            if (invalid2 || it3 == empty) {
                it3 = new DisposeCallback(model, 5);
                $composer.j0(it3);
            }
            n0_2.b(unit, (Function1) it3, $composer);
            // Either flag is enough to show the spinner. A finished load that produced no detail
            // object therefore keeps the spinner up instead of reaching the getValue() calls on
            // the detail below.
            if ((Boolean) isLoading.getValue() || (EpornerVideoDetail) videoDetail.getValue() == null) {
                $composer.a0(-1155884663);
                ActionButton.LoadingSpinner(null, $composer, 0);
                $composer.p(false);
                c2_2 $this$updateScope = $composer.t();
                if ($this$updateScope != null) {
                    // The spinner path stores a restart object in mode 0 with the caller's
                    // viewModel, then returns without reaching the shared restart code at the end.
                    $this$updateScope.d = new ApiService(videoId, onBack, topBar, bottomBar, model, $changed, 0);
                    return;
                }
                return;
            }
            $composer.a0(-1155855833);
            $composer.p(false);
            EpornerVideoDetail d = (EpornerVideoDetail) videoDetail.getValue();
            // A null related list becomes an empty list, so the isEmpty() check further down can
            // choose a layout without a null check.
            Collection c = d.getRelatedVideos();
            if (c == null) {
                c = CollectionsKt.emptyList();
            }
            f0_2 fillMaxSize = f2_2.c;
            p1.j topStart = p1.c_2.a;
            // Every layout node here follows the same sequence: build a measure policy, read the
            // key hash and local map, materialize the modifier, then create or reuse the node with
            // k(constructor) or m0() depending on S. The four o2.i_2 setters are applied in the
            // same order each time.
            v0 measurePolicy = r_2.d(topStart, false);
            int h = Long.hashCode($composer.T);
            t_2 compositeLocalMap = $composer.l();
            p1.r_2 modifierMaterializeOf = p1.a_2.c($composer, fillMaxSize);
            o2.h_2 constructor = o2.i_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.m0();
            }
            o2.g_2 setMeasurePolicy = o2.i_2.f;
            b1.k_2.r($composer, measurePolicy, setMeasurePolicy);
            o2.g_2 setLocalMap = o2.i_2.e;
            b1.k_2.r($composer, compositeLocalMap, setLocalMap);
            Integer keyHash = h;
            o2.g_2 setKeyHash = o2.i_2.g;
            b1.k_2.l($composer, keyHash, setKeyHash);
            o2.d_2 applyKeyHash = o2.i_2.h;
            b1.k_2.o($composer, applyKeyHash);
            o2.g_2 setModifier = o2.i_2.d;
            b1.k_2.r($composer, modifierMaterializeOf, setModifier);
            EpornerThumb thumb = d.getThumb();
            // A missing thumb gives a null URL, and that null is passed straight to the image
            // call.
            String thumbUrl = thumb != null ? thumb.getUrl() : null;
            o_2 modifierCompanion = o_2.b;
            p1.r_2 modifierFillMaxWidth = f2_2.f(modifierCompanion, 1.0F);
            float headerHeight = 320;
            ba.r_2.a(thumbUrl, null, f2_2.h(modifierFillMaxWidth, headerHeight), null, l_2.a, $composer, 1573296, 1976);
            // Gradient scrim drawn over the header image.
            p1.r_2 scrimModifier = f2_2.h(f2_2.f(modifierCompanion, 1.0F), headerHeight);
            w1.u_2[] scrimColors = new w1.u_2[4];
            // The background colour goes in at alpha 0.3, 0.5 and 0.8, then fully opaque, so the
            // header image fades into the page colour across its 320-unit height.
            scrimColors[0] = new w1.u_2(w1.u_2.c(0.3F, ThemeColors.getColors().background));
            scrimColors[1] = new w1.u_2(w1.u_2.c(0.5F, ThemeColors.getColors().background));
            scrimColors[2] = new w1.u_2(w1.u_2.c(0.8F, ThemeColors.getColors().background));
            scrimColors[3] = new w1.u_2(ThemeColors.getColors().background);
            r_2.a(n_2.e(scrimModifier, g0_2.s(CollectionsKt.listOf(scrimColors), 0.0F, 0.0F, 14)), $composer, 0);
            // The five content lambdas are created before the skin check, so the skin and the
            // default column get the same instances. lVar holds the back action, lVar2 the related
            // list together with the detail, and lVar5 the view model, bottomBar, video id and
            // watchlist state.
            p_2 lVar = v_2.c(8772692, new DialogContentLambda(12, onBack), $composer);
            p_2 lVar2 = v_2.c(1041388358, new FlowEmitter(28, c, d), $composer);
            p_2 lVar3 = v_2.c(1833539999, new DetailConfig(d, 0), $composer);
            p_2 lVar4 = v_2.c(831375934, new DetailConfig(d, 1), $composer);
            p_2 lVar5 = v_2.c(1781112452, new DetailContent(model, d, bottomBar, videoId, watchlistState), $composer);
            // Writing the resolved model into the parameter makes the restart object at the end
            // carry the model actually used, not the original argument.
            viewModel = model;
            // A skin may draw the whole detail page; then only the top bar is composed here.
            if (ActionButton.renderDetailLayout("adult_detail", lVar2, lVar3, lVar4, null, lVar5, null, null, null,
                    $composer, 200118, 464)) {
                $composer.a0(-1525319354);
                // Here only lVar, the onBack content, is composed, inside a box aligned to the top
                // start corner.
                p1.r_2 modifierAlignWithin = a0.v_2.e(modifierCompanion, topStart);
                v0 rememberBox2 = r_2.d(topStart, false);
                int hashCode2 = Long.hashCode($composer.T);
                t_2 compositeLocalMap2 = $composer.l();
                p1.r_2 modifierMaterializeOf2 = p1.a_2.c($composer, modifierAlignWithin);
                $composer.d0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.m0();
                }
                b1.k_2.r($composer, rememberBox2, setMeasurePolicy);
                b1.k_2.r($composer, compositeLocalMap2, setLocalMap);
                LayoutUtils.updateCompositeKeyHash(hashCode2, $composer, setKeyHash, $composer, applyKeyHash);
                b1.k_2.r($composer, modifierMaterializeOf2, setModifier);
                LayoutUtils.invokeContent(lVar, $composer, changedFlags, true, false);
            } else {
                $composer.a0(-1525188286);
                // The fallback is a full-size column with its content centred horizontally. n_2.m
                // is applied to it together with n_2.l.
                p1.r_2 modifierM = n_2.m(fillMaxSize, n_2.l($composer), true);
                a0.d_2 top = a0.i_2.c;
                p1.h_2 centerHorizontally = p1.c_2.m;
                a0.x_2 rememberColumn3 = w_2.a(top, centerHorizontally, $composer, 0);
                int iHashCode = Long.hashCode($composer.T);
                t_2 compositeLocalMap3 = $composer.l();
                p1.r_2 modifierMaterializeOf3 = p1.a_2.c($composer, modifierM);
                $composer.d0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.m0();
                }
                b1.k_2.r($composer, rememberColumn3, setMeasurePolicy);
                b1.k_2.r($composer, compositeLocalMap3, setLocalMap);
                LayoutUtils.updateCompositeKeyHash(iHashCode, $composer, setKeyHash, $composer, applyKeyHash);
                b1.k_2.r($composer, modifierMaterializeOf3, setModifier);
                lVar.invoke($composer, changedFlags);
                a0.c_2.d($composer, f2_2.h(modifierCompanion, 8));
                // With related videos, a full-width box holds a 65%-width padded row of them
                // followed by a 16 spacer. Without them, a fixed 140 spacer takes their place.
                if (!c.isEmpty()) {
                    $composer.a0(2097766314);
                    p1.r_2 modifierFillMaxWidth2 = f2_2.f(modifierCompanion, 1.0F);
                    v0 rememberBox4 = r_2.d(p1.c_2.e, false);
                    int hashCode3 = Long.hashCode($composer.T);
                    t_2 compositeLocalMap4 = $composer.l();
                    p1.r_2 modifierMaterializeOf4 = p1.a_2.c($composer, modifierFillMaxWidth2);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.m0();
                    }
                    b1.k_2.r($composer, rememberBox4, setMeasurePolicy);
                    b1.k_2.r($composer, compositeLocalMap4, setLocalMap);
                    LayoutUtils.updateCompositeKeyHash(hashCode3, $composer, setKeyHash, $composer, applyKeyHash);
                    b1.k_2.r($composer, modifierMaterializeOf4, setModifier);
                    p1.r_2 modifierPadding = a0.c_2.u(f2_2.f(modifierCompanion, 0.65F),
                            ThemeColors.getSettings().startPadding, 0.0F, ThemeColors.getSettings().endPadding, 0.0F, 10);
                    v0 rememberBox5 = r_2.d(topStart, false);
                    int hashCode4 = Long.hashCode($composer.T);
                    t_2 compositeLocalMap5 = $composer.l();
                    p1.r_2 modifierMaterializeOf5 = p1.a_2.c($composer, modifierPadding);
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.m0();
                    }
                    b1.k_2.r($composer, rememberBox5, setMeasurePolicy);
                    b1.k_2.r($composer, compositeLocalMap5, setLocalMap);
                    LayoutUtils.updateCompositeKeyHash(hashCode4, $composer, setKeyHash, $composer, applyKeyHash);
                    b1.k_2.r($composer, modifierMaterializeOf5, setModifier);
                    LayoutUtils.invokeContent(lVar2, $composer, changedFlags, true, true);
                    a0.c_2.d($composer, f2_2.h(modifierCompanion, 16));
                    $composer.p(false);
                } else {
                    $composer.a0(2098263616);
                    a0.c_2.d($composer, f2_2.h(modifierCompanion, 140));
                    $composer.p(false);
                }
                p1.r_2 modifierPadding2 = a0.c_2.u(modifierCompanion, ThemeColors.getSettings().startPadding, 0.0F,
                        ThemeColors.getSettings().endPadding, 0.0F, 10);
                a0.x_2 rememberColumn6 = w_2.a(top, centerHorizontally, $composer, 0);
                int hashCode5 = Long.hashCode($composer.T);
                t_2 compositeLocalMap6 = $composer.l();
                p1.r_2 modifierMaterializeOf6 = p1.a_2.c($composer, modifierPadding2);
                $composer.d0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.m0();
                }
                b1.k_2.r($composer, rememberColumn6, setMeasurePolicy);
                b1.k_2.r($composer, compositeLocalMap6, setLocalMap);
                LayoutUtils.updateCompositeKeyHash(hashCode5, $composer, setKeyHash, $composer, applyKeyHash);
                b1.k_2.r($composer, modifierMaterializeOf6, setModifier);
                // Order in the padded column: the two DetailConfig blocks, a 16 gap, the
                // DetailContent block; a 32 spacer follows after the column closes.
                lVar3.invoke($composer, changedFlags);
                lVar4.invoke($composer, changedFlags);
                a0.c_2.d($composer, f2_2.h(modifierCompanion, 16));
                lVar5.invoke($composer, changedFlags);
                $composer.p(true);
                a0.c_2.d($composer, f2_2.h(modifierCompanion, 32));
                $composer.p(true);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            // Skipped body: nothing is recomposed, and the restart object below is still stored
            // with the caller's viewModel.
            $composer.V();
        }
        AdultViewModel restartViewModel = viewModel;
        c2_2 $this$updateScope = $composer.t();
        if ($this$updateScope != null) {
            // Mode 1 marks the normal exit, as opposed to mode 0 used on the spinner path.
            $this$updateScope.d = new ApiService(videoId, onBack, topBar, bottomBar, restartViewModel, $changed, 1);
        }
    }

    /**
     * Draws a row that is 62% of the width, padded 72 at the start and 32 at the top. It has an
     * optional 160x90 thumbnail with corner radius 6, then a column of title, meta line and
     * description. Any piece whose data is missing is left out. A null videoInfo still renders,
     * showing fallbackTitle alone.
     */
    public static final void VideoInfoSection(EpornerVideo videoInfo,
                                              String fallbackTitle,
                                              u_2 $composer,
                                              int $changed) {
        $composer.b0(1537259485);
        int $dirty = $changed | ($composer.h(videoInfo) ? 4 : 2) | ($composer.f(fallbackTitle) ? 32 : 16);
        // 18 (0x12) is the pattern when both arguments took the unchanged branch (2 and 16) and
        // bit 0 is clear. Any other value makes the body run.
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            EpornerThumb thumb;
            String thumbUrl;
            if (videoInfo != null && (thumb = videoInfo.getThumb()) != null) {
                thumbUrl = thumb.getUrl();
            } else {
                thumbUrl = null;
            }
            o_2 modifierCompanion = o_2.b;
            p1.r_2 modifierPadding = a0.c_2.u(f2_2.f(modifierCompanion, 0.62F), 72, 32, 0.0F, 0.0F, 12);
            p1.i_2 centerVertically = p1.c_2.k;
            b2_2 measurePolicy = z1_2.a(a0.i_2.a, centerVertically, $composer, 48);
            int h = Long.hashCode($composer.T);
            t_2 compositeLocalMap = $composer.l();
            p1.r_2 modifierMaterializeOf = p1.a_2.c($composer, modifierPadding);
            o2.h_2 constructor = o2.i_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.m0();
            }
            o2.g_2 setMeasurePolicy = o2.i_2.f;
            b1.k_2.r($composer, measurePolicy, setMeasurePolicy);
            o2.g_2 setLocalMap = o2.i_2.e;
            b1.k_2.r($composer, compositeLocalMap, setLocalMap);
            Integer keyHash = h;
            o2.g_2 setKeyHash = o2.i_2.g;
            b1.k_2.l($composer, keyHash, setKeyHash);
            o2.d_2 applyKeyHash = o2.i_2.h;
            b1.k_2.o($composer, applyKeyHash);
            o2.g_2 setModifier = o2.i_2.d;
            b1.k_2.r($composer, modifierMaterializeOf, setModifier);
            // The thumbnail and its 20-wide spacer appear only together, so the text column starts
            // at the row edge when there is no image.
            if (thumbUrl != null) {
                $composer.a0(-1307304693);
                ba.r_2.a(thumbUrl, null, t1.h_2.b(f2_2.h(f2_2.r(modifierCompanion, 160), 90), h0.f_2.a(6)), null,
                        l_2.a, $composer, 1572912, 1976);
                a0.c_2.d($composer, f2_2.r(modifierCompanion, 20));
                $composer.p(false);
            } else {
                $composer.a0(-1307006783);
                $composer.p(false);
            }
            a0.x_2 rememberColumn = w_2.a(a0.i_2.c, p1.c_2.m, $composer, 0);
            int hashCode = Long.hashCode($composer.T);
            t_2 compositeLocalMap2 = $composer.l();
            p1.r_2 modifierMaterializeOf2 = p1.a_2.c($composer, modifierCompanion);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.m0();
            }
            b1.k_2.r($composer, rememberColumn, setMeasurePolicy);
            b1.k_2.r($composer, compositeLocalMap2, setLocalMap);
            LayoutUtils.updateCompositeKeyHash(hashCode, $composer, setKeyHash, $composer, applyKeyHash);
            b1.k_2.r($composer, modifierMaterializeOf2, setModifier);
            String title;
            String title2;
            // The title is decoded with unescapeHtml. A null or blank result falls back to
            // fallbackTitle, so a title of "   " shows the fallback, not spaces.
            if (videoInfo != null && (title = videoInfo.getTitle()) != null) {
                title2 = unescapeHtml(title);
            } else {
                title2 = null;
            }
            if (title2 == null) {
                title2 = "";
            }
            String titleText = StringsKt.isBlank(title2) ? fallbackTitle : title2;
            j3_2 localTypography = q6_2.a;
            m0_2 titleStyle = ((p6_2) $composer.j(localTypography)).f;
            b6_2.b(titleText, null, ThemeColors.getColors().textPrimary, 0L, d3.k_2.e, 0L, null, 0L, 2, false, 2, 0,
                    titleStyle, $composer, 1572864, 24960, 110522);
            Number viewCount;
            if (videoInfo != null) {
                viewCount = videoInfo.getViewCount();
            } else {
                viewCount = null;
            }
            String viewCountText;
            if (viewCount == null) {
                // Both branches call a0 with neighbouring keys and then p(false), so either
                // outcome makes the same pairing of calls around the optional formatting.
                $composer.a0(99634569);
                $composer.p(false);
                viewCountText = null;
            } else {
                $composer.a0(99634570);
                // The count is formatted from longValue(), so a fractional count is truncated:
                // 12.7 becomes "12" before it goes into detail_view_count.
                viewCountText = u2.e_2.n(R.string.detail_view_count, new Object[]{String.valueOf(viewCount.longValue())},
                        $composer);
                $composer.p(false);
            }
            String rating;
            // Null and blank ratings are both treated as absent, so an empty rating string never
            // yields a bare percent label.
            if (videoInfo == null || (rating = videoInfo.getRating()) == null || StringsKt.isBlank(rating)) {
                rating = null;
            }
            String ratingText;
            if (rating == null) {
                $composer.a0(99778192);
                $composer.p(false);
                ratingText = null;
            } else {
                $composer.a0(99778193);
                ratingText = u2.e_2.n(R.string.detail_rating_percent, new Object[]{rating}, $composer);
                $composer.p(false);
            }
            String duration;
            if (videoInfo == null || (duration = videoInfo.getDuration()) == null || StringsKt.isBlank(duration)) {
                duration = null;
            }
            // listOfNotNull drops the missing parts before the join. Views "1200 views", no rating
            // and duration "10:05" give "1200 views • 10:05". With all three missing the result is
            // "", and the blank check below hides the line and its spacer.
            String metaLine = CollectionsKt.p(CollectionsKt.listOfNotNull(new String[]{viewCountText, ratingText, duration}),
                    " \u2022 ", null, null, null, 62);
            if (!StringsKt.isBlank(metaLine)) {
                $composer.a0(99978577);
                a0.c_2.d($composer, f2_2.h(modifierCompanion, 8));
                m0_2 m = ((p6_2) $composer.j(localTypography)).m;
                b6_2.b(metaLine, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, m,
                        $composer, 0, 24576, 114682);
                $composer.p(false);
            } else {
                $composer.a0(100249579);
                $composer.p(false);
            }
            String description;
            if (videoInfo == null || (description = videoInfo.getDescription()) == null
                    || StringsKt.isBlank(description)) {
                description = null;
            }
            // The description is shown in the tertiary text colour with an 8 spacer above it, and
            // only when it is non-blank.
            if (description == null) {
                $composer.a0(100317623);
                $composer.p(false);
            } else {
                $composer.a0(100317624);
                a0.c_2.d($composer, f2_2.h(modifierCompanion, 8));
                m0_2 l = ((p6_2) $composer.j(localTypography)).l;
                b6_2.b(description, null, ThemeColors.getColors().textTertiary, 0L, null, 0L, null, 0L, 2, false, 2, 0, l,
                        $composer, 0, 24960, 110586);
                $composer.p(false);
            }
            // The two p(true) calls close the column and then the row, in reverse order of
            // opening.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.V();
        }
        c2_2 $this$updateScope = $composer.t();
        if ($this$updateScope != null) {
            // The restart object carries the same videoInfo, fallbackTitle and $changed, so a
            // repeat run redraws with identical inputs.
            $this$updateScope.d = new FetchRequest(videoInfo, fallbackTitle, $changed, 0);
        }
    }

    /**
     * Shows the adult video list with categories and sorting. The CFLIX skin gets a search-results
     * style section built around a hero video. Every other skin gets a full-size box with an
     * optional backdrop, then either a skin-drawn list layout or a fallback column of info,
     * filters and list.
     */
    public static final void AdultTabsScreen(Function1 onVideoClick,
                                             AdultViewModel viewModel,
                                             u_2 $composer,
                                             int $changed) {
        $composer.b0(1484275133);
        Integer changedFlags = 6;
        // 0x10 is always set for the view model slot, so only onVideoClick (4 changed, 2
        // unchanged) and bit 0 of $changed decide whether the body runs against the 18 pattern.
        int $dirty = ($composer.h(onVideoClick) ? 4 : 2) | $changed | 0x10;
        AdultViewModel restartViewModel;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.X();
            AdultViewModel model;
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = n5.a_2.a($composer);
                if (owner == null) {
                    x_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ih.f_2 scope = t1_2.s(owner, $composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : m5.a_2.b;
                model = (AdultViewModel) jf.b_2.l0(Reflection.getOrCreateKotlinClass(AdultViewModel.class), owner, scope,
                        extras, $composer);
            }
            $composer.q();
            // Eight flows from the model are collected here. The closures below read them as
            // state, so changes in videos, loading, paging, errors, category, categories or sort
            // order reach the UI.
            f1_2 videoList = b1.k_2.f(model.videos, $composer);
            f1_2 loading = b1.k_2.f(model.loading, $composer);
            f1_2 loadingMore = b1.k_2.f(model.loadingMore, $composer);
            f1_2 endReached = b1.k_2.f(model.endReached, $composer);
            f1_2 errorMessage = b1.k_2.f(model.error, $composer);
            f1_2 selectedCategory = b1.k_2.f(model.selectedCategory, $composer);
            f1_2 categories = b1.k_2.f(model.categories, $composer);
            f1_2 sortOrder = b1.k_2.f(model.sortOrder, $composer);
            d0.y_2 lazyListState = z_2.a(0, 0, $composer, 3);
            Unit unit = Unit.INSTANCE;
            boolean invalid = $composer.h(model);
            Object it = $composer.P();
            b1.g_2 empty = b1.p_2.a;
            if (invalid || it == empty) {
                // The SuspendActionTask is registered under the constant Unit key, so it is not
                // restarted when the category or the list changes.
                it = new SuspendActionTask(model, null, 8);
                $composer.j0(it);
            }
            n0_2.c($composer, unit, (Function2) it);
            Object value = selectedCategory.getValue();
            boolean invalid2 = $composer.f(selectedCategory) | $composer.f(videoList) | $composer.h(model);
            Object it2 = $composer.P();
            if (invalid2 || it2 == empty) {
                SetContinuation p0 = new SetContinuation(model, selectedCategory, videoList, null, 11);
                $composer.j0(p0);
                it2 = p0;
            }
            // The selected category value is the key, so picking a category restarts the
            // SetContinuation effect. The block itself is rebuilt only when the state objects or
            // the model change.
            n0_2.c($composer, value, (Function2) it2);
            boolean invalid3 = $composer.f(lazyListState) | $composer.f(videoList) | $composer.h(model);
            Object it3 = $composer.P();
            if (invalid3 || it3 == empty) {
                StepLambda d = new StepLambda(lazyListState, model, videoList, null, 17);
                $composer.j0(d);
                it3 = d;
            }
            // Keyed on lazyListState, and holding the model and the video list. It is rebuilt if
            // any of those instances changes.
            n0_2.c($composer, lazyListState, (Function2) it3);
            Object it4 = $composer.P();
            if (it4 == empty) {
                // The selected-video state starts as null and is created only when the slot is
                // empty, so the selection survives recomposition and the list screen falls back to
                // the first video until one is picked.
                it4 = b1.k_2.m(null);
                $composer.j0(it4);
            }
            f1_2 selectedVideo = (f1_2) it4;
            // The CFLIX skin replaces the whole layout below. Its branch stores its own restart
            // object in mode 0 and returns.
            if (ThemeColors.style.baseLayout() == SkinLayout.CFLIX) {
                $composer.a0(1353763480);
                EpornerVideo epornerVideo = (EpornerVideo) selectedVideo.getValue();
                if (epornerVideo == null) {
                    // With no selection, the first loaded video is the hero. On an empty list
                    // firstOrNull gives null, and the hero is null.
                    epornerVideo = (EpornerVideo) CollectionsKt.firstOrNull((List) videoList.getValue());
                }
                String str = u2.e_2.m(R.string.nav_adult, $composer);
                List array = (List) videoList.getValue();
                boolean invalid4 = $composer.h(model);
                Object it5 = $composer.P();
                if (invalid4 || it5 == empty) {
                    // A reference to the model's loadMore method is passed as the paging callback.
                    // It is rebuilt only when the model instance changes.
                    ActionReference reflectionFunction = new ActionReference(0, model, AdultViewModel.class, "loadMore",
                            "loadMore()V", 0, 7);
                    $composer.j0(reflectionFunction);
                    it5 = reflectionFunction;
                }
                KFunction loadMoreFunction = (KFunction) it5;
                p_2 heroContent = v_2.c(800809737, new FlowEmitter(29, epornerVideo, onVideoClick), $composer);
                Object it6 = $composer.P();
                if (it6 == empty) {
                    // ResetLambda(13) is created once, when the slot is empty, and is never
                    // rebuilt.
                    it6 = new ResetLambda(13);
                    $composer.j0(it6);
                }
                AppUtils.SearchResultsSection(heroContent, str, array, (Function1) it6, (Function0) loadMoreFunction,
                        v_2.c(-561371698, new DownloadDao(model, categories, loading, selectedCategory, sortOrder, 0),
                                $composer),
                        "adult",
                        v_2.c(-1631609086, new ColorUtils(onVideoClick, selectedVideo, 1), $composer),
                        $composer, 14355462, 0);
                $composer.p(false);
                c2_2 $this$updateScope = $composer.t();
                if ($this$updateScope != null) {
                    $this$updateScope.d = new TabsScreenRestarter(onVideoClick, model, $changed, 0);
                    return;
                }
                return;
            }
            $composer.a0(1356728165);
            $composer.p(false);
            f0_2 fillMaxSize = f2_2.c;
            v0 measurePolicy = r_2.d(p1.c_2.a, false);
            int h = Long.hashCode($composer.T);
            t_2 compositeLocalMap = $composer.l();
            p1.r_2 modifierMaterializeOf = p1.a_2.c($composer, fillMaxSize);
            o2.h_2 constructor = o2.i_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.m0();
            }
            o2.g_2 setMeasurePolicy = o2.i_2.f;
            b1.k_2.r($composer, measurePolicy, setMeasurePolicy);
            o2.g_2 setLocalMap = o2.i_2.e;
            b1.k_2.r($composer, compositeLocalMap, setLocalMap);
            Integer keyHash = h;
            o2.g_2 setKeyHash = o2.i_2.g;
            b1.k_2.l($composer, keyHash, setKeyHash);
            o2.d_2 applyKeyHash = o2.i_2.h;
            b1.k_2.o($composer, applyKeyHash);
            o2.g_2 setModifier = o2.i_2.d;
            b1.k_2.r($composer, modifierMaterializeOf, setModifier);
            SkinLayout currentSkin = ThemeColors.style;
            SkinLayout arcticZephyr = SkinLayout.ARCTIC_ZEPHYR;
            if (currentSkin == arcticZephyr) {
                $composer.a0(2086211559);
                EpornerVideo epornerVideo2 = (EpornerVideo) selectedVideo.getValue();
                if (epornerVideo2 == null) {
                    epornerVideo2 = (EpornerVideo) CollectionsKt.firstOrNull((List) videoList.getValue());
                }
                // Prefers the last entry of the thumbnail list, then the main thumbnail.
                List thumbs;
                EpornerThumb lastThumb;
                String backdropUrl;
                // The chain stops at the first missing link: a null video, null thumb list, empty
                // list or null URL all fall through to the main thumb. For example, a video with
                // thumbs [a, b] uses b's URL, and one with an empty list uses its thumb's URL.
                if (epornerVideo2 == null || (thumbs = epornerVideo2.getThumbs()) == null
                        || (lastThumb = (EpornerThumb) CollectionsKt.lastOrNull(thumbs)) == null
                        || (backdropUrl = lastThumb.getUrl()) == null) {
                    if (epornerVideo2 != null) {
                        EpornerThumb thumb = epornerVideo2.getThumb();
                        if (thumb != null) {
                            backdropUrl = thumb.getUrl();
                        } else {
                            backdropUrl = null;
                        }
                    } else {
                        backdropUrl = null;
                    }
                }
                android.support.v4.media.session.b_2.a(backdropUrl, null, $composer, 0);
                $composer.p(false);
            } else {
                $composer.a0(2086369163);
                $composer.p(false);
            }
            p_2 buttonBrushDefaults3;
            // Only ARCTIC_ZEPHYR gets a header lambda built from the selection and the list; other
            // skins pass null here and get SPACER_LAMBDA in the next slot instead.
            if (ThemeColors.style == arcticZephyr) {
                $composer.a0(2086465139);
                buttonBrushDefaults3 = v_2.c(-767655872, new StateLambda(selectedVideo, videoList, 1), $composer);
                $composer.p(false);
            } else {
                $composer.a0(2086678790);
                $composer.p(false);
                buttonBrushDefaults3 = null;
            }
            p_2 buttonBrushDefaults4 = ThemeColors.style == arcticZephyr ? null : DetailScreens.SPACER_LAMBDA;
            p_2 buttonBrushDefaults6 = v_2.c(1090799030,
                    new DownloadDao(model, categories, loading, selectedCategory, sortOrder, 1), $composer);
            // restartViewModel takes the resolved model here, so the restart object after this
            // branch carries it rather than the original argument.
            restartViewModel = model;
            ComposableLambdaHost lVar = new ComposableLambdaHost(model, lazyListState, videoList, onVideoClick, endReached,
                    loadingMore, errorMessage, selectedVideo);
            p_2 buttonBrushDefaults7 = v_2.c(1015054072, lVar, $composer);
            SkinLayout skin = ThemeColors.style;
            boolean z = skin == arcticZephyr;
            // A skin may draw the list screen itself; otherwise the default column is composed.
            if (!ActionButton.renderListLayout(
                    "adult",
                    z,
                    skin == arcticZephyr ? ThemeColors.getSettings().headerHeight : 450,
                    buttonBrushDefaults3,
                    buttonBrushDefaults4,
                    buttonBrushDefaults6,
                    buttonBrushDefaults7,
                    $composer, 1769478)) {
                $composer.a0(2092617151);
                a0.x_2 rememberColumn = w_2.a(a0.i_2.c, p1.c_2.m, $composer, 0);
                int hashCode1 = Long.hashCode($composer.T);
                t_2 compositeLocalMap2 = $composer.l();
                p1.r_2 modifierMaterializeOf2 = p1.a_2.c($composer, fillMaxSize);
                $composer.d0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.m0();
                }
                b1.k_2.r($composer, rememberColumn, setMeasurePolicy);
                b1.k_2.r($composer, compositeLocalMap2, setLocalMap);
                LayoutUtils.updateCompositeKeyHash(hashCode1, $composer, setKeyHash, $composer, applyKeyHash);
                b1.k_2.r($composer, modifierMaterializeOf2, setModifier);
                if (ThemeColors.style == arcticZephyr) {
                    $composer.a0(486810063);
                    EpornerVideo epornerVideo3 = (EpornerVideo) selectedVideo.getValue();
                    // The info block shows the selected video, or the first one when none is
                    // selected, with the section name as fallback title.
                    VideoInfoSection(
                            epornerVideo3 == null ? (EpornerVideo) CollectionsKt.firstOrNull((List) videoList.getValue())
                                    : epornerVideo3,
                            u2.e_2.m(R.string.nav_adult, $composer),
                            $composer,
                            0);
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A value of 1, kept at or below Float.MAX_VALUE and paired with true, is
                    // handed to a0.c_2.d ahead of the filters.
                    a0.c_2.d($composer, new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                    $composer.p(false);
                } else {
                    $composer.a0(487100843);
                    // On this path buttonBrushDefaults4 is always SPACER_LAMBDA, because the skin
                    // is not ARCTIC_ZEPHYR. The null branch still calls a0 so both outcomes pair
                    // with the p(false) calls after them.
                    if (buttonBrushDefaults4 == null) {
                        $composer.a0(487100842);
                    } else {
                        $composer.a0(708449591);
                        buttonBrushDefaults4.invoke($composer, Integer.valueOf(0));
                    }
                    $composer.p(false);
                    $composer.p(false);
                }
                // Filters are composed before the list, so the list content gets the remaining
                // space in the column.
                buttonBrushDefaults6.invoke($composer, changedFlags);
                LayoutUtils.invokeContent(buttonBrushDefaults7, $composer, changedFlags, true, false);
            } else {
                $composer.a0(2093120715);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.V();
            // Skipped body: the caller's viewModel is reused for the restart object, because no
            // model was resolved.
            restartViewModel = viewModel;
        }
        c2_2 $this$updateScope = $composer.t();
        if ($this$updateScope != null) {
            $this$updateScope.d = new TabsScreenRestarter(onVideoClick, restartViewModel, $changed, 1);
        }
    }

    /**
     * Draws a clickable chip with corner radius 8. The background is the accent colour at 0.3
     * alpha when selected and the surface colour otherwise. A 2-wide border uses focusBorder while
     * the chip is hovered and w1.u_2.h otherwise. The label content receives both the title and
     * the selected flag.
     */
    public static final void SectionChip(String title,
                                         boolean selected,
                                         Function0 onClick,
                                         u_2 $composer,
                                         int $changed) {
        $composer.b0(-2109039812);
        int $dirty = $changed | ($composer.f(title) ? 4 : 2) | ($composer.g(selected) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        // 0x93 selects bit 0 and the low bit of each argument's pair (title 4/2, selected 32/16,
        // onClick 256/128). The body is skipped only at 146 (0x92), when all three are unchanged.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            Object it = $composer.P();
            b1.g_2 empty = b1.p_2.a;
            // A value already in the slot is reused as the interaction source. Otherwise a new one
            // comes from LayoutUtils.newInteractionSource, so the same source feeds both the hover
            // state and the click handling.
            y.j interactionSource = (y.j) (it == empty ? LayoutUtils.newInteractionSource($composer) : it);
            i3_2 collectIsHoveredAsState = te.b_2.b(interactionSource, $composer, 6);
            float radius = 8;
            h0.e_2 shape = h0.f_2.a(radius);
            p1.r_2 modifierM = n_2.h(t1.h_2.b(o_2.b, shape), 2,
                    ((Boolean) collectIsHoveredAsState.getValue()).booleanValue() ? ThemeColors.getColors().focusBorder
                            : w1.u_2.h,
                    h0.f_2.a(radius));
            // Testing the onClick bits for 256 rebuilds the DispatchAction whenever a different
            // click callback arrives, so a stale callback is never invoked.
            int invalid = ($dirty & 0x380) == 256 ? 1 : 0;
            Object it2 = $composer.P();
            if (invalid != 0 || it2 == empty) {
                it2 = new DispatchAction(29, onClick);
                $composer.j0(it2);
            }
            p1.r_2 modifierM2 = n_2.k(u.x_2.b(modifierM, interactionSource, null, false, null, (Function0) it2, 28),
                    interactionSource, 1);
            long jC = selected ? w1.u_2.c(0.3F, ThemeColors.getColors().accent) : ThemeColors.getColors().surface;
            e5_2.a(modifierM2, h0.f_2.a(radius), jC, 0L, 0.0F, 0.0F,
                    v_2.c(1523487703, new TextContentComposable(1, title, selected), $composer), $composer, 12582912, 120);
        } else {
            $composer.V();
        }
        c2_2 $this$updateScope = $composer.t();
        if ($this$updateScope != null) {
            // SubmitCallback case 2 carries the same three arguments for a repeat run.
            $this$updateScope.d = new SubmitCallback(title, selected, onClick, $changed, 2);
        }
    }

    // Decodes common HTML entities; "&amp;" goes last so it is not decoded twice.
    public static final String unescapeHtml(String text) {
        String it;
        // The replacements are case-sensitive, so "&QUOT;" stays as it is. Because "&amp;" is
        // replaced after the others, "&amp;lt;" becomes "&lt;", not "<".
        it = StringsKt.replace(text, "&#039;", "'", false);
        it = StringsKt.replace(it, "&#39;", "'", false);
        it = StringsKt.replace(it, "&quot;", "\"", false);
        it = StringsKt.replace(it, "&lt;", "<", false);
        it = StringsKt.replace(it, "&gt;", ">", false);
        String it2 = StringsKt.replace(it, "&amp;", "&", false);
        return it2;
    }

}
