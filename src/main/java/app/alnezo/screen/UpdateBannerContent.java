/*
 * Builds the body of an update prompt in two stages chosen by $variant. Stage 0 passes e5_2.a a
 * content object that is a new instance of this class with variant 1, and stage 1 emits a column
 * with a title, a version label, a notes card and a footer. The footer is chosen on each run from
 * two states: $downloadingState true gives a label, a progress indicator fed by $downloader and a
 * percentage. Otherwise a non-null $errorState gives the error text with retry and later buttons,
 * and null gives update-now and later buttons. Each button handler comes from composer.P() and is
 * rebuilt only when its key check is true or the slot holds b1.p_2.a.
 */
package app.alnezo.screen;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.u2_2;
import app.callbacks.z1_2;

import android.content.Context;

import b1.f1_2;
import b1.j3_2;
import b1.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layoututil.LayoutHelpers;

import skin.ThemeColors;

import tasks.SwitchTask;

import util.ResultKeys;

import y0.b6_2;
import y0.e5_2;
import y0.h4_2;
import y0.p6_2;
import y0.q6_2;

/**
 * Both stages read the same fields, all set once in the constructor; stage 0 only forwards them to
 * the instance it builds.
 */
public final class UpdateBannerContent implements Function2 {
    /**
     * 0 selects the outer stage; every other value, not only 1, falls to the default branch of
     * invoke.
     */
    public final int $variant;
    /**
     * Read with getValue and cast to Boolean, so it must hold a non-null Boolean when the inner
     * stage runs, or unboxing throws NullPointerException; it is also handed to both
     * StreamLaunchAction constructors.
     */
    public final f1_2 $downloadingState;
    /**
     * Only forwarded to FlagResetAction by the later buttons; nothing in this class reads its
     * value.
     */
    public final f1_2 $dismissedState;
    /**
     * Holds a String or null and is read twice in the error path, once to choose the branch and
     * once for the displayed text.
     */
    public final f1_2 $errorState;
    /**
     * Its g() value drives the percentage text, and the same object goes to SwitchTask and to both
     * StreamLaunchAction constructors.
     */
    public final l1_2 $downloader;
    /**
     * Only versionCode is read directly; the whole object is handed to the u2_2 content of the
     * notes card.
     */
    public final BooleanContinuation $info;
    public final Context $context;
    /**
     * Key for the later handler: composer.f(onLater) returning true forces a new FlagResetAction.
     */
    public final Function0 $onLater;

    /**
     * Parameter order differs from field order, and the stage-0 branch builds its inner instance
     * by this order, so any reordering must be made in both places.
     */
    public UpdateBannerContent(BooleanContinuation info, f1_2 downloadingState, l1_2 downloader, f1_2 errorState,
            Context context, Function0 onLater, f1_2 dismissedState, int variant) {
        this.$variant = variant;
        this.$info = info;
        this.$downloadingState = downloadingState;
        this.$downloader = downloader;
        this.$errorState = errorState;
        this.$context = context;
        this.$onLater = onLater;
        this.$dismissedState = dismissedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                {
                    // Outer rounded surface that hosts the update column.
                    b1.u_2 composer = (b1.u_2) composerArg;
                    // A second argument that is not an Integer fails here with ClassCastException,
                    // and a null one fails with NullPointerException on unboxing.
                    int changed = (Integer) changedArg;
                    // composer.S receives bit 0 of changed and whether bits 0-1 differ from 2:
                    // changed = 2 gives S(0, false), and changed = 3 gives S(1, true). A false
                    // result skips the surface and calls composer.V() instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The surface color is read from ThemeColors on every run, and the content
                        // is a fresh variant-1 instance over the same State objects, passed
                        // through j1.v_2.c with this composer.
                        e5_2.a(null, h0.f_2.a(16), ThemeColors.getColors().surface, 0L, 0.0F, 0.0F,
                                j1.v_2.c(605933855, new UpdateBannerContent(this.$info, $downloadingState, $downloader,
                                        this.$errorState, this.$context, this.$onLater, this.$dismissedState, 1), composer),
                                composer, 12582912, 121);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same test as stage 0; when it is false, composer.V() replaces the whole
                    // column.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Base modifier that the spacers, the notes card and the progress
                        // indicator below are built from, rather than paddedModifier.
                        p1.o_2 modifier = p1.o_2.b;
                        p1.r_2 paddedModifier = a0.c_2.q(modifier, 24);
                        a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.n, composer, 48);
                        // Taken from composer.T before the node is opened, then written through
                        // setKeyHash after the local map.
                        int keyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.r_2 columnModifier = p1.a_2.c(composer, paddedModifier);
                        o2.h_2 nodeFactory = o2.i_2.b;
                        // Node sequence: composer.d0(), then composer.k(nodeFactory) when the
                        // field composer.S is true or composer.m0() otherwise, then the measure
                        // policy, local map, key hash and modifier setters. The composer.p(true)
                        // at the end of this branch closes it, so every footer path between must
                        // leave the composer balanced.
                        composer.d0();
                        // Here S is a boolean field, distinct from the S(int, boolean) method used
                        // in the test above.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The setter objects are kept in locals because both footer rows reuse
                        // them with their own values.
                        o2.g_2 setMeasurePolicy = o2.i_2.f;
                        b1.k_2.r(composer, columnPolicy, setMeasurePolicy);
                        o2.g_2 setLocalMap = o2.i_2.e;
                        b1.k_2.r(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        o2.g_2 setKeyHash = o2.i_2.g;
                        b1.k_2.l(composer, boxedKeyHash, setKeyHash);
                        o2.d_2 keyHashUpdate = o2.i_2.h;
                        b1.k_2.o(composer, keyHashUpdate);
                        o2.g_2 setModifier = o2.i_2.d;
                        b1.k_2.r(composer, columnModifier, setModifier);
                        String title = u2.e_2.m(com.app.alnezo.R.string.update_available, composer);
                        // The typography value is read with composer.j and cast to p6_2 each time
                        // a style is needed; its field h styles the title and field l the other
                        // texts.
                        j3_2 typographyLocal = q6_2.a;
                        z2.m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).h;
                        d3.k_2 fontWeight = d3.k_2.x;
                        b6_2.b(title, null, ThemeColors.getColors().textPrimary, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131002);
                        // smallGap is reused after the progress indicator, so changing it moves
                        // both gaps.
                        float smallGap = 4;
                        a0.c_2.d(composer, f2_2.h(modifier, smallGap));
                        BooleanContinuation info = this.$info;
                        int versionCode = info.versionCode;
                        // versionCode is split by 100, so 905 gives 9 (905 / 100) and 5 (905 %
                        // 100), which are passed with "v" and "." to ResultKeys.joinParts; a code
                        // below 100 gives 0 as the first part.
                        String versionText = ResultKeys.joinParts("v", versionCode / 100, versionCode % 100, ".");
                        z2.m0_2 versionStyle = ((p6_2) composer.j(typographyLocal)).l;
                        b6_2.b(versionText, null, ThemeColors.getColors().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                versionStyle, composer, 0, 0, 131066);
                        a0.c_2.d(composer, f2_2.h(modifier, 16));
                        p1.r_2 notesModifier = f2_2.h(f2_2.f(modifier, 1.0F), 200);
                        long cardColor = ThemeColors.getColors().card;
                        float mediumGap = 12;
                        // The card content is a u2_2 built from info and 24, so the notes come
                        // from the same object as the version label.
                        e5_2.a(notesModifier, h0.f_2.a(mediumGap), cardColor, 0L, 0.0F, 0.0F,
                                j1.v_2.c(-2120945936, new u2_2(info, 24), composer), composer, 12582918, 120);
                        a0.c_2.d(composer, f2_2.h(modifier, 20));
                        f1_2 downloadingState = $downloadingState;
                        boolean downloading = (Boolean) downloadingState.getValue();
                        l1_2 downloader = $downloader;
                        // Each composer.P() result below that equals this marker is replaced by a
                        // new object, which is then passed to composer.j0.
                        b1.g_2 empty = b1.p_2.a;
                        // Downloading takes priority: $errorState is not looked at while
                        // $downloadingState is true.
                        if (downloading) {
                            // Download in progress: label, progress bar and percentage.
                            composer.a0(-9709792);
                            String downloadingText = u2.e_2.m(com.app.alnezo.R.string.update_downloading, composer);
                            z2.m0_2 downloadingStyle = ((p6_2) composer.j(typographyLocal)).l;
                            b6_2.b(downloadingText, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, downloadingStyle, composer, 0, 0, 131066);
                            a0.c_2.d(composer, f2_2.h(modifier, 8));
                            // The SwitchTask is created only when composer.P() returns the marker;
                            // no key is checked, so a later change of downloader does not replace
                            // a stored provider.
                            Object progressProvider = composer.P();
                            if (progressProvider == empty) {
                                progressProvider = new SwitchTask(downloader, 7);
                                composer.j0(progressProvider);
                            }
                            // The provider is passed as a Function0, and the two colors are the
                            // accent and card values from ThemeColors.
                            h4_2.b((Function0) progressProvider,
                                    t1.h_2.b(f2_2.h(f2_2.f(modifier, 1.0F), 6), h0.f_2.a(3)),
                                    ThemeColors.getColors().accent, ThemeColors.getColors().card, 0, 0.0F, null, composer, 6, 112);
                            a0.c_2.d(composer, f2_2.h(modifier, smallGap));
                            // Example: g() = 0.427 gives 42.7, the int cast truncates it to 42,
                            // and the text is "42%"; 0.999 still shows 99%.
                            String percentText = (int) (downloader.g() * 100) + "%";
                            z2.m0_2 percentStyle = ((p6_2) composer.j(typographyLocal)).l;
                            b6_2.b(percentText, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, percentStyle, composer, 0, 0, 131066);
                            // Closes the group that composer.a0 opened at the start of this
                            // branch.
                            composer.p(false);
                        } else {
                            f1_2 errorState = this.$errorState;
                            String error = (String) errorState.getValue();
                            Context context = this.$context;
                            Function0 onLater = this.$onLater;
                            f1_2 dismissedState = this.$dismissedState;
                            // verticalCenter and the row setup below are shared in shape by the
                            // error and idle branches, which differ in the message and in the
                            // arguments of the handlers.
                            p1.i_2 verticalCenter = p1.c_2.j;
                            if (error != null) {
                                // Download failed: show the error with retry and later actions.
                                composer.a0(-8535884);
                                String errorText = (String) errorState.getValue();
                                z2.m0_2 errorStyle = ((p6_2) composer.j(typographyLocal)).l;
                                b6_2.b(errorText, null, w1.c0_2.d(4294929259L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        errorStyle, composer, 384, 0, 131066);
                                a0.c_2.d(composer, f2_2.h(modifier, mediumGap));
                                p1.r_2 rowModifier = f2_2.f(modifier, 1.0F);
                                b2_2 rowPolicy = z1_2.a(a0.i_2.d, verticalCenter, composer, 6);
                                int rowKeyHash = Long.hashCode(composer.T);
                                j1.t_2 rowLocalMap = composer.l();
                                p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
                                // The row repeats the column's d0, k-or-m0 and setter order with
                                // z1_2.a as its policy, and LayoutHelpers.updateKeyHash receives
                                // rowKeyHash, setKeyHash and keyHashUpdate.
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                b1.k_2.r(composer, rowPolicy, setMeasurePolicy);
                                b1.k_2.r(composer, rowLocalMap, setLocalMap);
                                LayoutHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                                b1.k_2.r(composer, rowMaterialized, setModifier);
                                String retryText = u2.e_2.m(com.app.alnezo.R.string.action_retry, composer);
                                long retryColor = ThemeColors.getColors().accent;
                                // The retry handler is keyed only on context. A change in the
                                // captured states alone keeps the cached StreamLaunchAction.
                                boolean contextChanged = composer.h(context);
                                Object onRetry = composer.P();
                                if (contextChanged || onRetry == empty) {
                                    // The retry handler receives context, errorState,
                                    // downloadingState and downloader in that order; the
                                    // update-now branch passes the same four values in a different
                                    // order.
                                    onRetry = new StreamLaunchAction(context, errorState, downloadingState, downloader);
                                    composer.j0(onRetry);
                                }
                                DownloadDao.ActionButton(retryText, retryColor, (Function0) onRetry, composer, 0);
                                // The gap between the two buttons uses f2_2.r, not the f2_2.h used
                                // for the column spacers.
                                a0.c_2.d(composer, f2_2.r(modifier, mediumGap));
                                String laterText = u2.e_2.m(com.app.alnezo.R.string.update_later, composer);
                                long laterColor = ThemeColors.getColors().textSecondary;
                                // The later handler is keyed on onLater through composer.f, not on
                                // context; FlagResetAction gets 0 here and 1 in the idle branch.
                                boolean laterChanged = composer.f(onLater);
                                Object onLaterClick = composer.P();
                                if (laterChanged || onLaterClick == empty) {
                                    onLaterClick = new FlagResetAction(onLater, dismissedState, 0);
                                    composer.j0(onLaterClick);
                                }
                                DownloadDao.ActionButton(laterText, laterColor, (Function0) onLaterClick, composer, 0);
                                // The row node opened last is closed first, and then the branch
                                // group is closed.
                                composer.p(true);
                                composer.p(false);
                            } else {
                                // No error yet: offer to update now or later.
                                composer.a0(-6863310);
                                // Same row build as the error branch, with no message above it.
                                p1.r_2 rowModifier = f2_2.f(modifier, 1.0F);
                                b2_2 rowPolicy = z1_2.a(a0.i_2.d, verticalCenter, composer, 6);
                                int rowKeyHash = Long.hashCode(composer.T);
                                j1.t_2 rowLocalMap = composer.l();
                                p1.r_2 rowMaterialized = p1.a_2.c(composer, rowModifier);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                b1.k_2.r(composer, rowPolicy, setMeasurePolicy);
                                b1.k_2.r(composer, rowLocalMap, setLocalMap);
                                LayoutHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                                b1.k_2.r(composer, rowMaterialized, setModifier);
                                String updateText = u2.e_2.m(com.app.alnezo.R.string.update_now, composer);
                                long updateColor = ThemeColors.getColors().textSecondary;
                                boolean contextChanged = composer.h(context);
                                Object onUpdate = composer.P();
                                // Keyed on context alone, like the retry handler; a new
                                // downloadingState, downloader or errorState by itself keeps the
                                // stored action.
                                if (contextChanged || onUpdate == empty) {
                                    onUpdate = new StreamLaunchAction(context, downloadingState, downloader, errorState);
                                    composer.j0(onUpdate);
                                }
                                DownloadDao.ActionButton(updateText, updateColor, (Function0) onUpdate, composer, 0);
                                a0.c_2.d(composer, f2_2.r(modifier, mediumGap));
                                String laterText = u2.e_2.m(com.app.alnezo.R.string.update_later, composer);
                                long laterColor = ThemeColors.getColors().textSecondary;
                                boolean laterChanged = composer.f(onLater);
                                Object onLaterClick = composer.P();
                                if (laterChanged || onLaterClick == empty) {
                                    // Same keying as the error branch's later button, but
                                    // FlagResetAction gets 1 instead of 0.
                                    onLaterClick = new FlagResetAction(onLater, dismissedState, 1);
                                    composer.j0(onLaterClick);
                                }
                                DownloadDao.ActionButton(laterText, laterColor, (Function0) onLaterClick, composer, 0);
                                composer.p(true);
                                composer.p(false);
                            }
                        }
                        // Closes the column node opened by composer.d0() near the top of this
                        // branch, after whichever footer ran.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
