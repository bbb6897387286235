/*
 * Compose body that emits an outer layout node containing a row of three `InfoCard`s, followed by
 * a progress bar while a download runs. The labels and icons read the state holders on every pass,
 * so recomposition updates them. Each click handler is kept in a composer slot and rebuilt only
 * when one of its captured inputs changes identity or value. Every group opened with `a0` is
 * closed by a matching `p(false)`, and each layout node is closed by `p(true)`.
 */
package app.ui.games;

import app.callbacks.b2_2;
import app.callbacks.d2_2;
import app.callbacks.f2_2;
import app.callbacks.x_2;
import app.callbacks.z1_2;

import android.content.Context;

import b1.f1_2;
import b1.i3_2;
import b1.p_2;
import b1.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.GameDetailResponse;

import j1.t_2;

import app.state.RomResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import strings.StringBuilderFactory;

import p1.o_2;
import p1.r_2;

import y0.h4_2;

import app.util2.LayoutUtils;

import app.alnezo.ui.StateValueSupplier;

import skin.ThemeColors;

import app.media.browse.MovieDetailComponents;

import app.settings.GameDetailLoader;

import app.actions.ActionRunner;

// Play, download and favourite buttons of the game detail screen, with a progress bar while downloading.
public final class GameDetailContent2 implements Function2 {
    public final String $downloadPath;
    public final String $downloadName;
    /**
     * Progress as a fraction. The label multiplies it by 100, and the progress bar reads it
     * through `StateValueSupplier`.
     */
    public final i3_2 $downloadProgress;
    public final i3_2 $favouriteState;
    public final Context $context;
    public final GameDetailResponse $game;
    public final f1_2 $isDownloaded;
    public final i3_2 $isDownloading;
    public final i3_2 $isFavourite;
    public final String $playUrl;
    public final String $romName;
    public final String $romPath;
    public final RomResolver $viewModel;

    /**
     * The parameter order differs from the field order: the first `f1_2` is the progress state,
     * the second is `isDownloaded`, and the last two are the favourite states.
     */
    public GameDetailContent2(f1_2 state, GameDetailResponse gameDetailResponse, String str, RomResolver romResolver, Context context, String str2, String str3, f1_2 mutableState, f1_2 state2, String str4, String str5, f1_2 state3, f1_2 state4) {
        this.$downloadProgress = state;
        this.$game = gameDetailResponse;
        this.$romPath = str;
        this.$viewModel = romResolver;
        this.$context = context;
        this.$romName = str2;
        this.$playUrl = str3;
        this.$isDownloaded = mutableState;
        this.$isDownloading = state2;
        this.$downloadPath = str4;
        this.$downloadName = str5;
        this.$favouriteState = state3;
        this.$isFavourite = state4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        int intValue = (Integer) obj2;
        // Bits of the changed mask decide whether content is emitted or `composer.V()` skips this
        // pass.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // Builds the outer node's measure policy. The node is then created or reused, and its
            // policy, locals, key hash, `lambda2` step and modifier are applied.
            x_2 measurePolicy1A = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
            int code2 = Long.hashCode(composer.T);
            t_2 compositionContext2General = composer.l();
            o_2 modifierA = o_2.b;
            r_2 modifierC = p1.a_2.c(composer, modifierA);
            o2.h_2 lambda = o2.i_2.b;
            composer.d0();
            // While the composer is inserting, the node is created with the factory lambda;
            // otherwise the existing node is reused.
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.m0();
            }
            o2.g_2 setMeasurePolicy = o2.i_2.f;
            b1.k_2.r(composer, measurePolicy1A, setMeasurePolicy);
            o2.g_2 setLocals = o2.i_2.e;
            b1.k_2.r(composer, compositionContext2General, setLocals);
            Integer keyHash = code2;
            o2.g_2 setter = o2.i_2.g;
            b1.k_2.l(composer, keyHash, setter);
            o2.d_2 lambda2 = o2.i_2.h;
            b1.k_2.o(composer, lambda2);
            o2.g_2 setModifier = o2.i_2.d;
            b1.k_2.r(composer, modifierC, setModifier);
            // The inner row repeats the same node setup. `LayoutUtils.applySetters` does the
            // key-hash and `lambda2` steps that were written out separately above.
            b2_2 measurePolicy1B = z1_2.a(a0.i_2.g(8), p1.c_2.j, composer, 6);
            int code2B = Long.hashCode(composer.T);
            t_2 compositionContext2General$iv = composer.l();
            r_2 modifierC$iv = p1.a_2.c(composer, modifierA);
            composer.d0();
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, measurePolicy1B, setMeasurePolicy);
            b1.k_2.r(composer, compositionContext2General$iv, setLocals);
            LayoutUtils.applySetters(code2B, composer, setter, composer, lambda2);
            b1.k_2.r(composer, modifierC$iv, setModifier);
            String labelResource$iv = u2.e_2.m(R.string.action_play, composer);
            c2.f_2 icon$iv = te.f_2.h();
            // `f` compares values and `h` compares instances. A change in any captured input
            // rebuilds the play handler.
            boolean z2$iv = composer.f(this.$game) | composer.f(this.$romPath) | composer.h(this.$viewModel) | composer.h(this.$context) | composer.f(this.$romName) | composer.f(this.$playUrl);
            Object viewGroup = composer.P();
            // `p_2.a` marks a slot that has not been filled yet, as on the first composition.
            if (z2$iv || viewGroup == p_2.a) {
                viewGroup = new ActionRunner(this.$game, this.$romPath, this.$viewModel, this.$context, this.$romName, this.$playUrl, 2);
                composer.j0(viewGroup);
            }
            d2_2 rowScope = d2_2.a;
            // Each of the three cards gets the same weight argument of 1.0 in the row scope.
            MovieDetailComponents.InfoCard(labelResource$iv, icon$iv, (Function0) viewGroup, rowScope.a(modifierA, 1.0f, true), false, composer, 0, 48);
            String labelResource$iv2;
            // The downloading state takes precedence over the downloaded state for the middle
            // label.
            if ((Boolean) this.$isDownloading.getValue()) {
                composer.a0(-994892497);
                // For example, a progress of 0.456 becomes 45.6, and the int cast formats it as
                // 45.
                labelResource$iv2 = u2.e_2.n(R.string.detail_game_downloading,
                        new Object[]{(int) (((Number) this.$downloadProgress.getValue()).floatValue() * 100)}, composer);
                composer.p(false);
            } else {
                int groupKey;
                int labelRes;
                if ((Boolean) this.$isDownloaded.getValue()) {
                    // Each branch uses its own group key, so the composer keeps the two label
                    // groups apart.
                    groupKey = -994888148;
                    labelRes = R.string.detail_game_downloaded;
                } else {
                    groupKey = -994885691;
                    labelRes = R.string.action_download;
                }
                labelResource$iv2 = StringBuilderFactory.resolveLabel(composer, groupKey, labelRes, composer, false);
            }
            // The icon depends only on `isDownloaded`, so it does not change while a download is
            // running.
            c2.f_2 icon$iv2 = ((Boolean) this.$isDownloaded.getValue()) ? z4.a_2.f() : u2.e_2.e();
            boolean z$iv = composer.f(this.$isDownloading) | composer.f(this.$isDownloaded) | composer.f(this.$game) | composer.f(this.$romPath) | composer.h(this.$viewModel) | composer.f(this.$downloadPath) | composer.f(this.$downloadName) | composer.h(this.$context);
            Object viewGroup2 = composer.P();
            if (z$iv || viewGroup2 == p_2.a) {
                // The download handler captures both boolean states, so it can read and update
                // them when clicked.
                viewGroup2 = new GameDetailLoader(this.$isDownloaded, this.$game, this.$romPath, this.$viewModel, this.$isDownloading, this.$downloadPath, this.$downloadName, this.$context);
                composer.j0(viewGroup2);
            }
            MovieDetailComponents.InfoCard(labelResource$iv2, icon$iv2, (Function0) viewGroup2, rowScope.a(modifierA, 1.0f, true), false, composer, 0, 48);
            int groupKey3;
            int labelRes3;
            if ((Boolean) this.$isFavourite.getValue()) {
                groupKey3 = -994856664;
                labelRes3 = R.string.detail_unfavourite;
            } else {
                groupKey3 = -994855098;
                labelRes3 = R.string.detail_favourite;
            }
            String labelResource$iv3 = StringBuilderFactory.resolveLabel(composer, groupKey3, labelRes3, composer, false);
            c2.f_2 icon$iv3 = ((Boolean) this.$isFavourite.getValue()) ? u2.e_2.f() : z4.a_2.g();
            boolean z2$iv2 = composer.h(this.$viewModel) | composer.f(this.$game) | composer.f(this.$favouriteState);
            Object viewGroup3 = composer.P();
            if (z2$iv2 || viewGroup3 == p_2.a) {
                // The favourite handler uses the four-argument `ActionRunner` form with 17 first,
                // and captures the favourite state.
                viewGroup3 = new ActionRunner(17, this.$viewModel, this.$game, this.$favouriteState);
                composer.j0(viewGroup3);
            }
            MovieDetailComponents.InfoCard(labelResource$iv3, icon$iv3, (Function0) viewGroup3, rowScope.a(modifierA, 1.0f, true), false, composer, 0, 48);
            // Closes the inner row node.
            composer.p(true);
            // Both branches open a keyed group, so the slot layout stays consistent whether or not
            // the bar is shown.
            if ((Boolean) this.$isDownloading.getValue()) {
                composer.a0(-330682191);
                boolean z3$iv3 = composer.f(this.$downloadProgress);
                Object areaString = composer.P();
                if (z3$iv3 || areaString == p_2.a) {
                    // Wrapping the state in a supplier lets the bar read the progress when it
                    // draws, instead of at this point.
                    areaString = new StateValueSupplier(this.$downloadProgress, 3);
                    composer.j0(areaString);
                }
                // The bar fills the width through `f2_2.f(modifierA, 1.0f)`, is offset by 8
                // through `a0.c_2.u`, and takes the primary theme colour.
                h4_2.b((Function0) areaString, a0.c_2.u(f2_2.f(modifierA, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), ThemeColors.getColors().primary, 0L, 0, 0.0f, null, composer, 48, 120);
                composer.p(false);
            } else {
                composer.a0(-330420799);
                composer.p(false);
            }
            // Closes the outer node opened at the start.
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
