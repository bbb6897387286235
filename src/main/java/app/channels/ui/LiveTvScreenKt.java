/*
 * Builds the Live TV screen from composables that share one pattern: each folds its argument
 * checks into a changed bitmask, runs its body only when composer.S agrees and calls V otherwise,
 * then stores a lambda holding its arguments on the scope returned by composer.t(). LiveTvContent
 * resolves a ChannelListViewModel, reads its state holders through jf.b_2.B, and starts a
 * ChannelProbeTask. It picks the selected channel and builds three content blocks, which go either
 * to ActionButton.renderCustomLayout or to a default column. Two optional dialogs follow: one for
 * an active sports picker and one for a message. uniqueChannelNames is a plain helper that gives
 * every channel a distinct key.
 */
package app.channels.ui;

import app.callbacks.b2_2;
import app.callbacks.f0_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.j0_2;
import app.callbacks.t1_2;
import app.callbacks.w_2;
import app.callbacks.x_2;
import app.callbacks.z1_2;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.playback.ClickAction;
import app.alnezo.screen.ActionButton;
import app.actions.SubmitCallback;
import app.settings.TextContentComposable;
import app.services.DetailContent;
import cards.CardContentLambda;
import app.lambdas.TransactionLambda;
import app.util2.LayoutUtils;
import app.playback.ComposeContentLambda;
import app.playback.ScreenContentLambda;
import app.playback.TextLambda;
import app.state.ChannelListViewModel;
import app.state.SportsStreamPicker;
import app.tasks.ChannelProbeTask;
import skin.SkinLayout;
import skin.ThemeColors;
import app.ui.games.SectionContent;

import b1.c2_2;
import b1.f1_2;
import b1.i3_2;
import b1.j3_2;
import b1.n0_2;
import b1.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.iptv.EpgProgram;
import com.app.mlounge.data.remote.model.IptvChannel;
import com.app.mlounge.data.remote.model.NtvMatch;

import j1.p_2;
import j1.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import m2.l_2;
import m2.v0;

import p1.o_2;
import p1.r_2;

import p2.q0_2;

import u.n_2;

import y0.b6_2;
import y0.e5_2;
import y0.o0_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

/**
 * Live TV screen composables.
 */
public abstract class LiveTvScreenKt {

    /**
     * Each of these static fields wraps a SectionLambda built with its own case number, 22 through
     * 28, together with false and a fixed integer key; they are created once when the class loads
     * and are shared by every call.
     */
    public static final p_2 fadeInSpec = new p_2(
            false,
            1198957182,
            new app.download.ui.SectionLambda(22));

    public static final p_2 fadeOutSpec = new p_2(
            false,
            1862630301,
            new app.download.ui.SectionLambda(23));

    // The search field's clear button icon (app.ui.detail2.ScreenContentLambda case 13).
    public static final p_2 filterIcon = new p_2(
            false,
            296929204,
            new app.download.ui.SectionLambda(24));

    /**
     * Passed as the second argument of y0.n_2.a in the sports picker dialog of LiveTvContent, with
     * scaleInSpec going in the fifth argument.
     */
    public static final p_2 slideOutSpec = new p_2(
            false,
            -601076879,
            new app.download.ui.SectionLambda(25));

    public static final p_2 scaleInSpec = new p_2(
            false,
            -1547548179,
            new app.download.ui.SectionLambda(26));

    /**
     * scaleOutSpec and expandSpec fill the same two argument slots of y0.n_2.a for the message
     * dialog at the end of LiveTvContent.
     */
    public static final p_2 scaleOutSpec = new p_2(
            false,
            1806768004,
            new app.download.ui.SectionLambda(27));

    public static final p_2 expandSpec = new p_2(
            false,
            309707912,
            new app.download.ui.SectionLambda(28));

    /**
     * Channel card with logo and metadata.
     */
    public static final void ChannelCard(IptvChannel hdrStringPrefix, String bodyText, u_2 composer, int i) {
        composer.b0(260321420);
        // Starts from the caller's i and adds 4 or 2 for the channel and 32 or 16 for the text,
        // depending on composer.f; for example, with i = 0 and both checks false, changed is 2 |
        // 16 = 18.
        int changed = i | (composer.f(hdrStringPrefix) ? 4 : 2) | (composer.f(bodyText) ? 32 : 16);
        // 0x13 keeps bits 1, 2 and 16, so the masked value equals 18 only when bits 2 and 16 are
        // set and bit 1 is clear; any other combination makes the second argument true.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            o_2 modifier = o_2.b;
            r_2 rowPadding = a0.c_2.u(f2_2.f(modifier, 0.6F), 72, 32, 0.0F, 0.0F, 12);
            p1.i_2 align = p1.c_2.k;
            b2_2 rowMeasure = z1_2.a(a0.i_2.a, align, composer, 48);
            int rowRecompose = Long.hashCode(composer.T);
            t_2 rowCompose = composer.l();
            r_2 rowMod = p1.a_2.c(composer, rowPadding);

            o2.h_2 recomposeLambda = o2.i_2.b;
            composer.d0();
            // The composer's S flag decides between k, which receives recomposeLambda, and m0; the
            // same two-way step is repeated for the inner column here and for each layout in
            // LiveTvContent.
            if (composer.S) {
                composer.k(recomposeLambda);
            } else {
                composer.m0();
            }

            // The four o2.i_2 setters and the node applier are kept in locals because the inner
            // column below reuses them instead of reading o2.i_2 again.
            o2.g_2 horizontalScroll22Setting = o2.i_2.f;
            b1.k_2.r(composer, rowMeasure, horizontalScroll22Setting);
            o2.g_2 horizontalScroll22Text = o2.i_2.e;
            b1.k_2.r(composer, rowCompose, horizontalScroll22Text);
            // The hash taken from composer.T is boxed to an Integer before it goes to b1.k_2.l.
            Integer rowHash = rowRecompose;
            o2.g_2 horizontalScroll22Change = o2.i_2.g;
            b1.k_2.l(composer, rowHash, horizontalScroll22Change);
            o2.d_2 nodeApplier = o2.i_2.h;
            b1.k_2.o(composer, nodeApplier);
            o2.g_2 modifierSetter = o2.i_2.d;
            b1.k_2.r(composer, rowMod, modifierSetter);

            // The channel parameter may be null; every field read from it is guarded, so a null
            // channel gives no logo, no metadata and a title taken from bodyText.
            String logoUrl = hdrStringPrefix != null ? hdrStringPrefix.getLogo() : null;
            if (logoUrl != null) {
                // Both branches call a0 with a different constant and then p(false), so the same
                // sequence of calls runs whether or not a logo is shown.
                composer.a0(868923918);
                ba.r_2.a(
                        logoUrl,
                        null,
                        t1.h_2.b(
                                f2_2.n(modifier, 96),
                                h0.f_2.a(8)),
                        null,
                        l_2.b,
                        composer,
                        1572912,
                        1976);
                // Runs only when a logo exists, so a channel without a logo gets neither the image
                // nor this a0.c_2.d call.
                a0.c_2.d(
                        composer,
                        f2_2.r(modifier, 20));
                composer.p(false);
            } else {
                composer.a0(869212218);
                composer.p(false);
            }

            // The column is nested inside the row and goes through the same measure, compose and
            // modifier steps, starting from the plain o_2.b modifier.
            x_2 colMeasure = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
            int colRecompose = Long.hashCode(composer.T);
            t_2 colCompose = composer.l();
            r_2 colMod = p1.a_2.c(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(recomposeLambda);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, colMeasure, horizontalScroll22Setting);
            b1.k_2.r(composer, colCompose, horizontalScroll22Text);
            // Where the row passed the hash and node applier through b1.k_2.l and b1.k_2.o, the
            // column hands both to LayoutUtils.updateCompoundKeyHash along with the same setter.
            LayoutUtils.updateCompoundKeyHash(colRecompose, composer, horizontalScroll22Change, composer, nodeApplier);
            b1.k_2.r(composer, colMod, modifierSetter);

            // Only a null display name falls back to bodyText; an empty or blank display name is
            // shown as it is.
            String displayName = hdrStringPrefix != null ? hdrStringPrefix.getDisplayName() : null;
            j3_2 typographyKey = q6_2.a;
            // The title takes the d style and the metadata line below takes the m style, both from
            // the same p6_2 value that composer.j returns for q6_2.a.
            m0_2 titleStyle = ((p6_2) composer.j(typographyKey)).d;
            b6_2.b(
                    displayName != null ? displayName : bodyText,
                    null,
                    ThemeColors.palette().textPrimary,
                    0L,
                    d3.k_2.e,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    titleStyle,
                    composer,
                    1572864,
                    24960,
                    110522);

            a0.c_2.d(composer, f2_2.h(modifier, 8));
            String countryName = hdrStringPrefix != null ? hdrStringPrefix.getCountry() : null;
            // Blank strings are turned into null so that listOfNotNull drops them in the same way
            // as a missing value.
            if (countryName == null || StringsKt.isBlank(countryName)) {
                countryName = null;
            }
            String groupName = hdrStringPrefix != null ? hdrStringPrefix.getGroup() : null;
            if (groupName == null || StringsKt.isBlank(groupName)) {
                groupName = null;
            }
            // With a country of "DE" and a blank group, only "DE" survives listOfNotNull; with
            // both blank or null, the list passed to CollectionsKt.p together with the " • "
            // string is empty.
            String metaLine = CollectionsKt.p(
                    CollectionsKt.listOfNotNull(new String[]{countryName, groupName}),
                    " • ",
                    null,
                    null,
                    null,
                    62);
            m0_2 statusStyle = ((p6_2) composer.j(typographyKey)).m;

            b6_2.b(
                    metaLine,
                    null,
                    ThemeColors.palette().textSecondary,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    statusStyle,
                    composer,
                    0,
                    24960,
                    110586);

            // Two p(true) calls follow the content, matching the two d0 calls made for the row and
            // the column above.
            composer.p(true);
            composer.p(true);
        } else {
            // When S returns false, none of the body runs, and only V is called before the scope
            // step below.
            composer.V();
        }

        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // composer.t() may return null, and then nothing is stored; otherwise the scope's d
            // field gets a ScreenContentLambda holding the channel, the text, i and the case
            // number 14.
            recomposeScope.d = new app.ui.detail2.ScreenContentLambda(
                    hdrStringPrefix,
                    bodyText,
                    i,
                    14);
        }
    }

    /**
     * Clickable channel surface.
     */
    public static final void ChannelDetailsPanel(
            IptvChannel preWarmedWorkersStack,
            EpgProgram notificationExecutor,
            EpgProgram currentTimeMillis,
            Function0 onFavorite,
            Function0 entry,
            u_2 composer,
            int i) {
        composer.b0(436657823);
        // Five argument checks add one bit pair each: 4/2, 32/16 and 256/128 come from composer.f
        // on the channel and the two programs, while 2048/1024 and 16384/8192 come from composer.h
        // on the two callbacks.
        int changed = i | (composer.f(preWarmedWorkersStack) ? 4 : 2) | (composer.f(notificationExecutor) ? 32 : 16)
                | (composer.f(currentTimeMillis) ? 256 : 128) | (composer.h(onFavorite) ? 2048 : 1024)
                | (composer.h(entry) ? 16384 : 8192);
        // 0x2493 is 9363, which is bits 1, 2, 16, 128, 1024 and 8192; the masked value equals 9362
        // only when every check took its lower bit and bit 1 is clear.
        if (composer.S(changed & 1, (changed & 0x2493) != 9362)) {
            // LayoutUtils.newInteractionSource is called only when P() returns the b1.p_2.a
            // marker; any other stored value is reused as the y.j.
            Object remembered = composer.P();
            y.j interactionSource = (y.j) (remembered == b1.p_2.a
                    ? LayoutUtils.newInteractionSource(composer) : remembered);
            // The Boolean value held by isInIdleSync drives two choices below: the border colour,
            // which is focusBorder or w1.u_2.h, and the surface colour, which is surfaceHighlight
            // or surface.
            i3_2 isInIdleSync = te.b_2.b(interactionSource, composer, 6);
            r_2 fullWidth = f2_2.f(o_2.b, 1.0F);
            float borderWidth = 2;
            long calendar = ((Boolean) isInIdleSync.getValue()).booleanValue()
                    ? ThemeColors.palette().focusBorder
                    : w1.u_2.h;
            float cornerRadius = 8;
            // Builds the modifier from the inside out, applying the border first, then u.x_2.d,
            // then n_2.k; entry is passed before onFavorite to u.x_2.d, which is the reverse of
            // their order in this method's parameters.
            r_2 mod1 = n_2.k(
                    u.x_2.d(
                            n_2.h(fullWidth, borderWidth, calendar, h0.f_2.a(cornerRadius)),
                            interactionSource,
                            entry,
                            onFavorite),
                    interactionSource,
                    1);
            long newCalendar = ((Boolean) isInIdleSync.getValue()).booleanValue()
                    ? ThemeColors.palette().surfaceHighlight
                    : ThemeColors.palette().surface;

            // The content lambda receives the programs and the channel in the order
            // notificationExecutor, preWarmedWorkersStack, currentTimeMillis, with case number 29,
            // and not in parameter order.
            e5_2.a(
                    mod1,
                    h0.f_2.a(cornerRadius),
                    newCalendar,
                    0L,
                    0.0F,
                    0.0F,
                    j1.v_2.c(
                            1355346042,
                            new ScreenContentLambda(29, notificationExecutor, preWarmedWorkersStack, currentTimeMillis),
                            composer),
                    composer,
                    12582912,
                    120);
        } else {
            composer.V();
        }

        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // DetailContent holds all five arguments plus i, in parameter order.
            recomposeScope.d = new DetailContent(
                    preWarmedWorkersStack,
                    notificationExecutor,
                    currentTimeMillis,
                    onFavorite,
                    entry,
                    i);
        }
    }

    /**
     * Lazy list of channels.
     */
    public static final void ChannelGroupList(
            List rawModeList,
            Map epgBySlug,
            Function1 onChannelClick,
            Function1 onChannelLongPress,
            u_2 composer,
            int i) {
        composer.b0(-2010160921);
        // Every argument here goes through composer.h, with bit pairs 4/2, 32/16, 256/128 and
        // 2048/1024.
        int changed = i | (composer.h(rawModeList) ? 4 : 2) | (composer.h(epgBySlug) ? 32 : 16)
                | (composer.h(onChannelClick) ? 256 : 128) | (composer.h(onChannelLongPress) ? 2048 : 1024);
        // 0x493 is 1171, which is bits 1, 2, 16, 128 and 1024; a masked value of 1170 means that
        // all four checks took their lower bit and bit 1 is clear.
        if (composer.S(changed & 1, (changed & 0x493) != 1170)) {
            // The clock is read on every run that gets this far; the value goes both into the
            // ChannelListBlock and into the composer.e check below.
            long now = System.currentTimeMillis();
            float padding = 12;
            t1_2 safeSingle = new t1_2(padding, padding, padding, padding);
            a0.g_2 adjacent = a0.i_2.g(6);
            f0_2 shimmerChannelList = f2_2.c;
            // Uses the non-short-circuit | so that composer.h and composer.e are evaluated on
            // every run even when an earlier term is already true; the two mask tests are true
            // when the click or long-press check set its higher bit, 256 or 2048.
            boolean invalid = (changed & 0x380) == 256
                    | (composer.h(rawModeList) | composer.h(epgBySlug) | composer.e(now))
                    | (changed & 0x1c00) == 2048;
            Object onChannelLongPressChannelList = composer.P();
            // A new ChannelListBlock is built and stored with j0 only when some input changed or
            // the slot holds the b1.p_2.a marker; otherwise the stored block is reused as the
            // Function1 passed on.
            if (invalid || onChannelLongPressChannelList == b1.p_2.a) {
                ChannelListBlock channelListBlock = new ChannelListBlock(
                        rawModeList,
                        epgBySlug,
                        onChannelClick,
                        onChannelLongPress,
                        now);
                composer.j0(channelListBlock);
                onChannelLongPressChannelList = channelListBlock;
            }

            // The list call receives f2_2.c, the padding of 12 given on all four sides, the value
            // from a0.i_2.g(6), and the block as its item lambda.
            rd.g_2.b(
                    shimmerChannelList,
                    null,
                    safeSingle,
                    adjacent,
                    null,
                    null,
                    false,
                    null,
                    (Function1) onChannelLongPressChannelList,
                    composer,
                    24966,
                    490);
        } else {
            composer.V();
        }

        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Stores the four arguments, i and the case number 16 on the scope.
            recomposeScope.d = new ComposeContentLambda(
                    rawModeList,
                    epgBySlug,
                    onChannelClick,
                    onChannelLongPress,
                    i,
                    16);
        }
    }

    /**
     * Live TV screen content.
     */
    public static final void LiveTvContent(Function5 content, ChannelListViewModel vm, u_2 composer, int i) {
        composer.b0(-1652149065);
        // Bit 16 is always set for the view model argument, so vm is never compared; changed is i
        // | (4 or 2) | 16.
        int changed = i | (composer.h(content) ? 4 : 2) | 0x10;
        // Because bit 16 is always present, the 0x13 test against 18 comes down to whether content
        // took the 2 branch and bit 1 of changed is clear.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            composer.X();
            // When bit 1 of i is set and composer.B() is false, the vm argument is kept and V is
            // called; on every other path vm is replaced by one resolved from the
            // ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.B()) {
                composer.V();
            } else {
                ViewModelStoreOwner owner = n5.a_2.a(composer);
                // With no owner, the message goes to w1.x_2.f and the method returns before any
                // state is read and before the scope lambda at the end is stored.
                if (owner == null) {
                    w1.x_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ih.f_2 koinScope = xf.t1_2.s(owner, composer);
                // Uses the owner's default creation extras when it implements
                // HasDefaultViewModelProviderFactory, and m5.a_2.b otherwise.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : m5.a_2.b;
                // The view model is looked up by its Kotlin class together with the owner, the
                // scope from xf.t1_2.s and the extras.
                vm = (ChannelListViewModel) jf.b_2.l0(
                        Reflection.getOrCreateKotlinClass(ChannelListViewModel.class),
                        owner,
                        koinScope,
                        extras,
                        composer);
            }
            composer.q();

            // Each of the sixteen view model properties is passed through jf.b_2.B; most results
            // are only handed to the content lambdas below, while combinedState, liveCountState,
            // nameStack and sportsPickerState are also read directly in this method.
            f1_2 combinedState = jf.b_2.B(vm.channels, composer);
            f1_2 selectedCountry = jf.b_2.B(vm.selectedCountry, composer);
            f1_2 currentChipText = jf.b_2.B(vm.currentChipText, composer);
            f1_2 selectedChannelState = jf.b_2.B(vm.selectedChannel, composer);
            i3_2 nameStack = jf.b_2.B(vm.message, composer);
            f1_2 logoState = jf.b_2.B(vm.logo, composer);
            f1_2 nameBuilder = jf.b_2.B(vm.nameBuilder, composer);
            f1_2 updatedContent = jf.b_2.B(vm.updatedContent, composer);
            f1_2 programListState = jf.b_2.B(vm.programList, composer);
            f1_2 updateLogoState2 = jf.b_2.B(vm.logoUpdates, composer);
            f1_2 subscriptionState2 = jf.b_2.B(vm.secondarySubscription, composer);
            f1_2 subscriptionState = jf.b_2.B(vm.subscription, composer);
            f1_2 requestIdState = jf.b_2.B(vm.requestId, composer);
            f1_2 lastRefill = jf.b_2.B(vm.lastRefill, composer);
            i3_2 sportsPickerState = jf.b_2.B(vm.sportsMessage, composer);
            i3_2 liveCountState = jf.b_2.B(vm.sportsPicker, composer);

            Context context = (Context) composer.j(q0_2.b);
            Object rememberedEntry = composer.P();
            b1.g_2 emptySlot = b1.p_2.a;
            // The holder for the panel's selected channel is created once with b1.k_2.m(null) and
            // stored with j0, so it starts out empty and keeps its value on later runs.
            if (rememberedEntry == emptySlot) {
                rememberedEntry = b1.k_2.m(null);
                composer.j0(rememberedEntry);
            }
            f1_2 selectedPanelEntry = (f1_2) rememberedEntry;

            Unit unit = Unit.INSTANCE;
            boolean taskInvalid = composer.h(vm) | composer.h(context);
            Object rememberedTask = composer.P();
            // A new ChannelProbeTask is built only when vm or context changed or the slot is
            // empty; it is then passed to n0_2.c with Unit as the key.
            if (taskInvalid || rememberedTask == emptySlot) {
                rememberedTask = new ChannelProbeTask(vm, context, null, 2);
                composer.j0(rememberedTask);
            }
            n0_2.c(composer, unit, (Function2) rememberedTask);

            f0_2 modifier = f2_2.c;
            v0 boxMeasure = a0.r_2.d(p1.c_2.a, false);
            int recomposeIndex = Long.hashCode(composer.T);
            t_2 copiedModifier = composer.l();
            r_2 panelMod = p1.a_2.c(composer, modifier);

            o2.h_2 lambda = o2.i_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.m0();
            }
            o2.g_2 listHelperCompact = o2.i_2.f;
            b1.k_2.r(composer, boxMeasure, listHelperCompact);
            o2.g_2 setLastEntry = o2.i_2.e;
            b1.k_2.r(composer, copiedModifier, setLastEntry);
            Integer recomposeHash = recomposeIndex;
            o2.g_2 unifiedListAnimated = o2.i_2.g;
            b1.k_2.l(composer, recomposeHash, unifiedListAnimated);
            o2.d_2 nodeApplier = o2.i_2.h;
            b1.k_2.o(composer, nodeApplier);
            o2.g_2 modifierSetter = o2.i_2.d;
            b1.k_2.r(composer, panelMod, modifierSetter);

            // Only the ARCTIC_ZEPHYR skin draws the backdrop drawable; the other branch calls a0
            // with a different constant and then p(false) without drawing anything.
            if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
                composer.a0(931533272);
                android.support.v4.media.session.b_2.b(
                        R.drawable.arctic_livetv_backdrop,
                        0,
                        composer,
                        null);
                composer.p(false);
            } else {
                composer.a0(931618801);
                composer.p(false);
            }

            // The panel's own selection wins; when it is null, the first entry of the channel list
            // is used, and an empty list leaves selectedEntry null.
            IptvChannel it2 = (IptvChannel) selectedPanelEntry.getValue();
            if (it2 == null) {
                it2 = (IptvChannel) CollectionsKt.firstOrNull((List) combinedState.getValue());
            }
            IptvChannel selectedEntry = it2;

            p_2 rootContent = j1.v_2.c(
                    69768991,
                    new CardContentLambda(selectedEntry, 5),
                    composer);
            // The details block gets the view model and nine of the state holders; the channel
            // list is passed last.
            p_2 detailsContent = j1.v_2.c(
                    -798255056,
                    new LiveTvContent(
                            vm,
                            selectedChannelState,
                            logoState,
                            nameBuilder,
                            lastRefill,
                            requestIdState,
                            updateLogoState2,
                            subscriptionState2,
                            subscriptionState,
                            combinedState),
                    composer);
            // The section block is the only one that receives the content parameter and the
            // selected panel holder.
            p_2 content2 = j1.v_2.c(
                    -725262222,
                    new SectionContent(
                            vm,
                            content,
                            combinedState,
                            selectedChannelState,
                            selectedCountry,
                            updateLogoState2,
                            subscriptionState2,
                            currentChipText,
                            programListState,
                            updatedContent,
                            selectedPanelEntry),
                    composer);
            // overlayContent wraps content2 and is used only by renderCustomLayout; the default
            // column below does not compose it.
            p_2 overlayContent = j1.v_2.c(-180035038, new j0_2(content2, 13, (byte) 0), composer);

            // The default column is only composed when no custom layout handled the screen.
            if (!ActionButton.renderCustomLayout("livetv", rootContent, detailsContent, overlayContent, composer, 3510, 0)) {
                composer.a0(959076214);
                x_2 columnMeasure = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                int columnRecompose = Long.hashCode(composer.T);
                t_2 columnCompose = composer.l();
                r_2 columnMod = p1.a_2.c(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(lambda);
                } else {
                    composer.m0();
                }
                b1.k_2.r(composer, columnMeasure, listHelperCompact);
                b1.k_2.r(composer, columnCompose, setLastEntry);
                LayoutUtils.updateCompoundKeyHash(columnRecompose, composer, unifiedListAnimated, composer, nodeApplier);
                b1.k_2.r(composer, columnMod, modifierSetter);
                // The default column composes rootContent, then, for ARCTIC_ZEPHYR only, an
                // a0.c_2.d call with an h1_2 value, then detailsContent, and finally content2
                // through LayoutUtils.invokeAndEnd.
                rootContent.invoke(composer, 6);
                if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
                    composer.a0(2103298692);
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0F, so h1_2 is built
                    // with 1.0F and true.
                    a0.c_2.d(
                            composer,
                            new h1_2(
                                    RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                                    true));
                } else {
                    composer.a0(777775961);
                }
                composer.p(false);
                detailsContent.invoke(composer, 6);
                LayoutUtils.invokeAndEnd(content2, composer, 6, true, false);
            } else {
                composer.a0(959317425);
                composer.p(false);
            }
            // This p(true) call runs on both branches of the custom-layout check.
            composer.p(true);

            // The dialog appears only while the sportsPicker state holds a SportsStreamPicker; a
            // null value makes the branch call only a0 and then p(false).
            SportsStreamPicker activeMatch = (SportsStreamPicker) liveCountState.getValue();
            if (activeMatch == null) {
                composer.a0(1182315843);
                composer.p(false);
            } else {
                composer.a0(1182315844);
                long btnBg = ThemeColors.palette().background;
                j3_2 colorSchemeKey = o0_2.a;
                long btnText = ((y0.n0_2) composer.j(colorSchemeKey)).q;
                long btnDisabled = ((y0.n0_2) composer.j(colorSchemeKey)).s;
                boolean vmChanged = composer.h(vm);
                Object rememberExit = composer.P();
                // PickerDismissAction is rebuilt only when vm changes or the slot is empty, and it
                // is passed to y0.n_2.a as the dismiss callback.
                if (vmChanged || rememberExit == emptySlot) {
                    rememberExit = new PickerDismissAction(vm, 0);
                    composer.j0(rememberExit);
                }
                Function0 onClick = (Function0) rememberExit;
                // The dialog body receives the active picker, the view model and the content
                // parameter, with case number 27.
                p_2 content3 = j1.v_2.c(
                        -1784166004,
                        new ScreenContentLambda(27, activeMatch, vm, content),
                        composer);

                // The background comes from the skin palette, while the two other colours are the
                // q and s fields of the y0.n_2_0 scheme read from o0_2.a.
                y0.n_2.a(
                        onClick,
                        slideOutSpec,
                        null,
                        null,
                        scaleInSpec,
                        content3,
                        null,
                        btnBg,
                        0L,
                        btnText,
                        btnDisabled,
                        0.0F,
                        null,
                        composer,
                        1769520,
                        12956);
                composer.p(false);
            }

            // The message state takes precedence: sportsMessage is shown only when message is
            // null, so when both are set only message appears, and when both are null no dialog is
            // drawn.
            String currentSourceText = (String) nameStack.getValue();
            if (currentSourceText == null) {
                currentSourceText = (String) sportsPickerState.getValue();
            }
            if (currentSourceText != null) {
                composer.a0(1184220081);
                Object rememberSwitch = composer.P();
                // TransactionLambda(14) has no inputs to compare, so it is created once and then
                // reused for as long as the slot holds it.
                if (rememberSwitch == emptySlot) {
                    rememberSwitch = new TransactionLambda(14);
                    composer.j0(rememberSwitch);
                }
                Function0 sportsGroupState = (Function0) rememberSwitch;
                // The message text is captured in a TextLambda with case number 22 and becomes the
                // dialog's content.
                p_2 content4 = j1.v_2.c(-1138298935, new TextLambda(currentSourceText, 22), composer);

                long sportsInfo = ThemeColors.palette().background;
                j3_2 colorSchemeKey = o0_2.a;
                long sportsError = ((y0.n0_2) composer.j(colorSchemeKey)).q;
                long sportsDebug = ((y0.n0_2) composer.j(colorSchemeKey)).s;

                y0.n_2.a(
                        sportsGroupState,
                        scaleOutSpec,
                        null,
                        null,
                        expandSpec,
                        content4,
                        null,
                        sportsInfo,
                        0L,
                        sportsError,
                        sportsDebug,
                        0.0F,
                        null,
                        composer,
                        1769526,
                        12956);
                composer.p(false);
            } else {
                composer.a0(1184952363);
                composer.p(false);
            }
        } else {
            composer.V();
        }

        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Stores content, the resolved vm, i and the case number 11 on the scope.
            recomposeScope.d = new app.ui.detail2.ScreenContentLambda(content, vm, i, 11);
        }
    }

    /**
     * Filter chip button.
     */
    public static final void ChannelFilterChip(String source, boolean str, Function0 function0, u_2 composer, int i) {
        composer.b0(375510118);
        // The boolean argument goes through composer.g instead of composer.f, adding bit 32 or 16;
        // the callback adds 256 or 128.
        int changed = i | (composer.f(source) ? 4 : 2) | (composer.g(str) ? 32 : 16)
                | (composer.h(function0) ? 256 : 128);
        // 0x93 is 147, which is bits 1, 2, 16 and 128; the masked value equals 146 only when all
        // three checks took their lower bit and bit 1 is clear.
        if (composer.S(changed & 1, (changed & 0x93) != 146)) {
            Object remembered = composer.P();
            b1.g_2 emptySlot = b1.p_2.a;
            y.j interactionSource = (y.j) (remembered == emptySlot
                    ? LayoutUtils.newInteractionSource(composer) : remembered);
            i3_2 isFocused = te.b_2.b(interactionSource, composer, 6);

            float cornerRadius = 8;
            h0.e_2 chipShape = h0.f_2.a(cornerRadius);
            // The clip shape and the border share the same corner radius of 8; the border is 2
            // wide and uses focusBorder while focused and w1.u_2.h otherwise.
            r_2 mod1 = n_2.h(
                    t1.h_2.b(o_2.b, chipShape),
                    2,
                    ((Boolean) isFocused.getValue()).booleanValue()
                            ? ThemeColors.palette().focusBorder
                            : w1.u_2.h,
                    h0.f_2.a(cornerRadius));
            // 0x380 covers bits 128, 256 and 512, so the test is true only when the callback check
            // set 256 and i carries neither 128 nor 512 in that range.
            boolean clickChanged = (changed & 0x380) == 256;
            Object onClickIptvUrl = composer.P();
            // ClickAction uses case 4 here, while MatchCard uses case 3 with its own callback.
            if (clickChanged || onClickIptvUrl == emptySlot) {
                onClickIptvUrl = new ClickAction(4, function0);
                composer.j0(onClickIptvUrl);
            }
            r_2 clickable = n_2.k(
                    u.x_2.b(mod1, interactionSource, null, false, null, (Function0) onClickIptvUrl, 28),
                    interactionSource,
                    1);

            // A selected chip uses w1.u_2.c(0.3F, accent), and an unselected one uses
            // surfaceHighlight.
            long bg = str
                    ? w1.u_2.c(0.3F, ThemeColors.palette().accent)
                    : ThemeColors.palette().surfaceHighlight;
            // The label lambda receives the text and the selected flag, so the chip's text can
            // depend on both.
            e5_2.a(
                    clickable,
                    h0.f_2.a(cornerRadius),
                    bg,
                    0L,
                    0.0F,
                    0.0F,
                    j1.v_2.c(
                            -1531836543,
                            new TextContentComposable(2, source, str),
                            composer),
                    composer,
                    12582912,
                    120);
        } else {
            composer.V();
        }

        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Stores the text, the flag, the callback, i and the case number 3 on a
            // SubmitCallback.
            recomposeScope.d = new SubmitCallback(source, str, function0, i, 3);
        }
    }

    /**
     * Match card.
     */
    public static final void MatchCard(NtvMatch nearLastReturn, Function0 onClick, u_2 composer, int i) {
        composer.b0(-1857343983);
        // Unlike ChannelCard, the match goes through composer.h rather than composer.f, and i is
        // ORed in after the first check, which gives the same result.
        int changed = (composer.h(nearLastReturn) ? 4 : 2) | i | (composer.h(onClick) ? 32 : 16);
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            Object remembered = composer.P();
            b1.g_2 emptySlot = b1.p_2.a;
            y.j interactionSource = (y.j) (remembered == emptySlot
                    ? LayoutUtils.newInteractionSource(composer) : remembered);
            i3_2 isFocused = te.b_2.b(interactionSource, composer, 6);

            r_2 fullWidth = f2_2.f(o_2.b, 1.0F);
            float borderWidth = 2;
            long calendar = ((Boolean) isFocused.getValue()).booleanValue()
                    ? ThemeColors.palette().focusBorder
                    : w1.u_2.h;
            float cornerRadius = 8;
            r_2 mod1 = n_2.h(fullWidth, borderWidth, calendar, h0.f_2.a(cornerRadius));
            // 0x70 covers bits 16, 32 and 64; the test is true when the onClick check set 32 and i
            // adds neither 16 nor 64 in that range.
            boolean clickChanged = (changed & 0x70) == 32;
            Object rememberedClick = composer.P();
            if (clickChanged || rememberedClick == emptySlot) {
                rememberedClick = new ClickAction(3, onClick);
                composer.j0(rememberedClick);
            }
            r_2 clickable = n_2.k(
                    u.x_2.b(mod1, interactionSource, null, false, null, (Function0) rememberedClick, 28),
                    interactionSource,
                    1);
            // The focused state from isFocused picks both the border colour above and this surface
            // colour, the same way as in ChannelDetailsPanel.
            long newCalendar = ((Boolean) isFocused.getValue()).booleanValue()
                    ? ThemeColors.palette().surfaceHighlight
                    : ThemeColors.palette().surface;

            // The card body receives the match through a CardContentLambda with case number 6,
            // while the channel card in LiveTvContent uses case number 5.
            e5_2.a(
                    clickable,
                    h0.f_2.a(cornerRadius),
                    newCalendar,
                    0L,
                    0.0F,
                    0.0F,
                    j1.v_2.c(
                            -918140714,
                            new CardContentLambda(nearLastReturn, 6),
                            composer),
                    composer,
                    12582912,
                    120);
        } else {
            composer.V();
        }

        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Stores the match, the callback, i and the case number 12 on the scope.
            recomposeScope.d = new app.ui.detail2.ScreenContentLambda(nearLastReturn, onClick, i, 12);
        }
    }

    /**
     * Builds one key per channel, suffixing repeated names with "#" and their occurrence index.
     */
    public static final ArrayList uniqueChannelNames(List channelsForCards) {
        // counts maps each name to how many times it has been seen so far; both collections are
        // sized from the input list.
        HashMap counts = new HashMap<>(channelsForCards.size());
        ArrayList names = new ArrayList<>(CollectionsKt.i(channelsForCards));
        // The loop casts the raw list to IptvChannel, so an element of any other type throws
        // ClassCastException.
        for (IptvChannel channel : (List<IptvChannel>) channelsForCards) {
            Object seen = counts.get(channel.getName());
            if (seen == null) {
                seen = 0;
            }
            // A name seen for the first time reads as 0, because a missing entry is replaced by 0
            // before the count is incremented and stored.
            int intValue = ((Number) seen).intValue();
            counts.put(channel.getName(), intValue + 1);
            String name = channel.getName();
            // The first occurrence keeps its plain name; for names A, B, A, A the result is A, B,
            // A#1, A#2, so the output has the same length and order as the input.
            if (intValue != 0) {
                name = name + "#" + intValue;
            }
            names.add(name);
        }
        // An empty input gives an empty list.
        return names;
    }
}
