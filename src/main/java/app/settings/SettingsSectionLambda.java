/*
 * Draws one of two settings sections when invoked with a scope, a composer and change flags; the
 * branch value fixed at construction picks which one. Branch 0 builds a storage folder picker: a
 * title, two outlined header buttons, the selected path, an optional label, a list of folder
 * choices, a list area, and cancel and confirm buttons. Any other branch builds four adult-content
 * switch rows backed by a SettingsViewModel. The generic captures and the two i3_2 fields are read
 * as different types in each branch, so constructor arguments must suit the branch they are built
 * for. Click handlers are read back through composer.P and rebuilt only when the shared empty
 * marker comes back or a key check reports a change.
 */
package app.settings;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.t1_2;
import app.callbacks.z1_2;

import app.playback.PlayerActionHandler;

import b1.f1_2;
import b1.i3_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.state.SettingsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import strings.StringBuilderFactory;

import y0.b6_2;
import y0.o4;
import y0.p6_2;
import y0.q6_2;

/**
 * The captures are typed Object because each branch casts them differently. In branch 0, capture1
 * is a label String, capture2 a List of File and String pairs, capture3 a Function0 and capture4 a
 * Function1. In the other branch, capture2 is the SettingsViewModel and the rest are i3_2 states.
 */
public final class SettingsSectionLambda implements Function3 {
    /**
     * Only 0 selects the folder picker; every other value falls to the default switch section.
     */
    public final int branch;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    /**
     * folderState is read only by the first header button's handler in branch 0 and by the adult
     * switch handler. selectedFolderState must hold a non-null File in branch 0, because its
     * absolute path is read for display and selection.
     */
    public final f1_2 folderState;
    public final f1_2 selectedFolderState;
    /**
     * Branch 0 casts these two fields to f1_2 and passes them as the folder and search-folder
     * states. The default branch reads them as the on-values of the search and favourites
     * switches.
     */
    public final i3_2 adultState;
    public final i3_2 searchState;
    public final Object capture4;

    public SettingsSectionLambda(Object capture1, Object capture2, Object capture3, f1_2 folderState, f1_2 selectedFolderState, i3_2 adultState, i3_2 searchState, Object capture4, int branch) {
        this.branch = branch;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.folderState = folderState;
        this.selectedFolderState = selectedFolderState;
        this.adultState = adultState;
        this.searchState = searchState;
        this.capture4 = capture4;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int branch = this.branch;
        // Every cached-object lookup below compares the result of composer.P() with this marker
        // and builds a fresh object when they are the same.
        b1.g_2 emptyMarker = b1.p_2.a;
        Object capture4 = this.capture4;
        i3_2 searchState = this.searchState;
        i3_2 adultState = this.adultState;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        // Branch 0 builds the storage folder picker, the other branch the adult content toggles.
        switch (branch) {
            case 0:
                {
                    String label = (String) capture1;
                    List list = (List) capture2;
                    Function0 function = (Function0) capture3;
                    f1_2 folderState = (f1_2) adultState;
                    f1_2 searchFolderState = (f1_2) searchState;
                    Function1 onSelect = (Function1) capture4;
                    a0.y_2 scope = (a0.y_2) scopeObj;
                    b1.u_2 composer = (b1.u_2) composerObj;
                    int intValue = (Integer) changedObj;
                    scope.getClass();
                    // The body runs only when composer.S returns true. With flags of 16, (16 &
                    // 0x11) equals 16, so the second argument is false and the first is 0. With
                    // flags of 17, it is true and 1. Otherwise composer.V() is called and nothing
                    // is drawn.
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        a0.f0_2 brushType = f2_2.c;
                        // Opens the outermost node. The measure policy, a hash of composer.T, the
                        // composition context and the brushType modifier are prepared first. They
                        // are then applied through the o2.i_2 setters in a fixed order: measure
                        // policy, context, key hash, delegate, modifier. Each nested node below
                        // repeats this sequence.
                        a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        j1.t_2 compositionContext = composer.l();
                        p1.r_2 modifier = p1.a_2.c(composer, brushType);
                        o2.j.t.getClass();
                        o2.h_2 composeNode = o2.i_2.b;
                        composer.d0();
                        // composer.S picks between composer.k with the node factory and
                        // composer.m0. The setter calls that follow run in both cases.
                        if (composer.S) {
                            composer.k(composeNode);
                        } else {
                            composer.m0();
                        }
                        o2.g_2 setMeasurePolicy = o2.i_2.f;
                        b1.k_2.r(composer, measurePolicy, setMeasurePolicy);
                        o2.g_2 setCompositionContext = o2.i_2.e;
                        b1.k_2.r(composer, compositionContext, setCompositionContext);
                        Integer integer = hashCode;
                        o2.g_2 setCompositeKeyHash = o2.i_2.g;
                        b1.k_2.l(composer, integer, setCompositeKeyHash);
                        o2.d_2 setDelegate = o2.i_2.h;
                        b1.k_2.o(composer, setDelegate);
                        o2.g_2 setModifier = o2.i_2.d;
                        b1.k_2.r(composer, modifier, setModifier);
                        p1.o_2 companion = p1.o_2.b;
                        // The inner column takes weight 1.0 through f2_2.f and a padding of 16
                        // through a0.c_2.q.
                        p1.r_2 weighted = f2_2.f(companion, 1.0F);
                        float padding = 16;
                        p1.r_2 paddedModifier = a0.c_2.q(weighted, padding);
                        a0.e_2 arrangement = a0.i_2.f;
                        p1.i_2 horizontalAlignment = p1.c_2.k;
                        // The column uses arrangement a0.i_2.f, and its alignment p1.c_2.k is
                        // reused by the header rows below.
                        b2_2 columnMeasurePolicy = z1_2.a(arrangement, horizontalAlignment, composer, 54);
                        int childHash = Long.hashCode(composer.T);
                        j1.t_2 childContext = composer.l();
                        p1.r_2 childModifier = p1.a_2.c(composer, paddedModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(composeNode);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, columnMeasurePolicy, setMeasurePolicy);
                        b1.k_2.r(composer, childContext, setCompositionContext);
                        app.util2.LayoutUtils.applySetters(childHash, composer, setCompositeKeyHash, composer, setDelegate);
                        b1.k_2.r(composer, childModifier, setModifier);
                        // The title text comes from the set_select_folder resource, styled with
                        // field g of the value read for q6_2.a.
                        String folderLabel = u2.e_2.m(com.app.alnezo.R.string.set_select_folder, composer);
                        z2.m0_2 titleStyle = ((p6_2) composer.j(q6_2.a)).g;
                        long titleColor = w1.u_2.d;
                        b6_2.b(folderLabel, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                        // This row holds the two outlined header buttons and uses the same
                        // horizontal alignment as the column.
                        b2_2 rowMeasurePolicy = z1_2.a(a0.i_2.a, horizontalAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        j1.t_2 rowContext = composer.l();
                        p1.r_2 rowModifier = p1.a_2.c(composer, companion);
                        composer.d0();
                        if (composer.S) {
                            composer.k(composeNode);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, rowMeasurePolicy, setMeasurePolicy);
                        b1.k_2.r(composer, rowContext, setCompositionContext);
                        app.util2.LayoutUtils.applySetters(rowHash, composer, setCompositeKeyHash, composer, setDelegate);
                        b1.k_2.r(composer, rowModifier, setModifier);
                        // The interaction source is stored at this position. te.b_2.b turns it
                        // into a Boolean state: true gives the theme accent border, false gives
                        // w1.u_2.h.
                        Object existing = composer.P();
                        y.j interactionSource = (y.j) (existing == emptyMarker ? app.util2.LayoutUtils.rememberObject(composer) : existing);
                        i3_2 enabledState = te.b_2.b(interactionSource, composer, 6);
                        Object onClickObj = composer.P();
                        // This handler is built only when the marker comes back, with no key
                        // check. It keeps the folderState field it was first created with, and 25
                        // passes through to MutableStateSetterAction as given.
                        if (onClickObj == emptyMarker) {
                            onClickObj = new app.playback.MutableStateSetterAction(this.folderState, 25);
                            composer.j0(onClickObj);
                        }
                        Function0 onClick = (Function0) onClickObj;
                        float strokeWidth = 2;
                        long enabledColor = ((Boolean) enabledState.getValue()).booleanValue() ? skin.ThemeColors.current().accent : w1.u_2.h;
                        h0.e_2 corners = h0.f_2.a;
                        float cornerRadius;
                        // cornerRadius is assigned inline here as 50. It is reused for all four
                        // corners of the second button.
                        h0.d_2 radius = new h0.d_2(cornerRadius = 50);
                        y0.n_2.e(onClick, u.n_2.h(companion, strokeWidth, enabledColor, new h0.e_2(radius, radius, radius, radius)), false, null, interactionSource, null,
                                SettingKeys.headerActionContent, composer, 1597446, 44);
                        Object enabledObj = composer.P();
                        y.j interactionSource2 = (y.j) (enabledObj == emptyMarker ? app.util2.LayoutUtils.rememberObject(composer) : enabledObj);
                        long borderColor;
                        if ((Boolean) te.b_2.b(interactionSource2, composer, 6).getValue()) {
                            borderColor = skin.ThemeColors.current().accent;
                        } else {
                            borderColor = w1.u_2.h;
                        }
                        h0.d_2 radius2 = new h0.d_2(cornerRadius);
                        // The second button calls capture3 directly, with no caching, so whatever
                        // Function0 this instance holds reaches y0.n_2.e.
                        y0.n_2.e(function, u.n_2.h(companion, strokeWidth, borderColor, new h0.e_2(radius2, radius2, radius2, radius2)), false, null, interactionSource2, null,
                                SettingKeys.headerCancelContent, composer, 1597440, 44);
                        // These two closing calls come right after the button row, which was
                        // opened inside the column. The path text that follows is therefore
                        // emitted outside both of them.
                        composer.p(true);
                        composer.p(true);
                        f1_2 selectedFolder = selectedFolderState;
                        // The path is read from selectedFolderState on every pass and drawn at
                        // size 13 in the theme foreground, so changing the selected File updates
                        // it on the next run.
                        String absolutePath = ((File) selectedFolder.getValue()).getAbsolutePath();
                        absolutePath.getClass();
                        long textColor = skin.ThemeColors.current().foreground;
                        long fontSize = app.ui2.UiHelpers.packInt(13);
                        b6_2.b(absolutePath, a0.c_2.s(companion, padding, 0.0F, 2), textColor, fontSize, null, 0L, null, 0L, 0, false, 2, 0,
                                null, composer, 24624, 24576, 245736);
                        // isBlank treats empty and whitespace-only labels alike, so "  " shows no
                        // subtitle. Each outcome opens its own a0 group key and closes it with
                        // p(false), which keeps both paths in step.
                        if (!StringsKt.isBlank(label)) {
                            composer.a0(-135912852);
                            // The subtitle colour combines 0.5 with titleColor and uses size 11,
                            // smaller than the path's 13.
                            long subtitleColor = w1.u_2.c(0.5F, titleColor);
                            long subtitleSize = app.ui2.UiHelpers.packInt(11);
                            b6_2.b(label, a0.c_2.r(companion, padding, strokeWidth), subtitleColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008,
                                    0, 262120);
                            composer.p(false);
                        } else {
                            composer.a0(-135648980);
                            composer.p(false);
                        }
                        // Folder choices appear only when there are at least two entries. A list
                        // of one or zero entries goes straight to the divider.
                        if (list.size() > 1) {
                            composer.a0(-135485920);
                            p1.r_2 listPadding = a0.c_2.r(companion, padding, 4);
                            float gap = 8;
                            // The choices sit in a column spaced by a0.i_2.g(8) and padded through
                            // a0.c_2.r(companion, 16, 4).
                            b2_2 listMeasure = z1_2.a(a0.i_2.g(gap), p1.c_2.j, composer, 6);
                            int listHash = Long.hashCode(composer.T);
                            j1.t_2 listContext = composer.l();
                            p1.r_2 listModifier = p1.a_2.c(composer, listPadding);
                            composer.d0();
                            if (composer.S) {
                                composer.k(composeNode);
                            } else {
                                composer.m0();
                            }
                            b1.k_2.r(composer, listMeasure, setMeasurePolicy);
                            b1.k_2.r(composer, listContext, setCompositionContext);
                            app.util2.LayoutUtils.applySetters(listHash, composer, setCompositeKeyHash, composer, setDelegate);
                            b1.k_2.r(composer, listModifier, setModifier);
                            composer.a0(1011323111);
                            // Iteration is manual with a separate index. If the counter wraps
                            // negative past Integer.MAX_VALUE, CollectionsKt.throwIndexOverflow
                            // raises an exception before the item is used.
                            Iterator iterator = list.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                // Each element must be a Pair of File and String; any other
                                // element fails the cast here.
                                Pair pair = (Pair) item;
                                File file = (File) pair.component1();
                                String folderName = (String) pair.component2();
                                Object interaction = composer.P();
                                if (interaction == emptyMarker) {
                                    interaction = app.util2.LayoutUtils.rememberObject(composer);
                                }
                                y.j interactionSource3 = (y.j) interaction;
                                i3_2 enabledFolder = te.b_2.b(interactionSource3, composer, 6);
                                String selectedPath = ((File) selectedFolder.getValue()).getAbsolutePath();
                                selectedPath.getClass();
                                String filePath = file.getAbsolutePath();
                                filePath.getClass();
                                // This is a case-sensitive prefix test, so an entry is marked
                                // selected when the current path starts with its path. For
                                // example, a selected /storage/x/Movies under an entry /storage/x
                                // gives true.
                                boolean isSelected = StringsKt.startsWith(selectedPath, filePath, false);
                                composer.a0(1011336497);
                                // An empty folder name is replaced by the set_internal string.
                                // This happens before the key check, so the cached action and the
                                // label both use the replaced name.
                                if (folderName.length() == 0) {
                                    folderName = u2.e_2.m(com.app.alnezo.R.string.set_internal, composer);
                                }
                                composer.p(false);
                                // The item border follows its own interaction state: the accent
                                // when true, otherwise w1.u_2.h. The corners come from
                                // h0.f_2.a(8).
                                p1.r_2 itemModifier = u.n_2.h(companion, strokeWidth,
                                        ((Boolean) enabledFolder.getValue()).booleanValue() ? skin.ThemeColors.current().accent : w1.u_2.h,
                                        h0.f_2.a(gap));
                                float indicatorWidth = y0.f1_2.a;
                                long disabledColor = w1.u_2.h;
                                long borderColor2 = w1.u_2.c(0.2F, skin.ThemeColors.current().foreground);
                                // The item colours come from w1.u_2.h, w1.u_2.d, the foreground
                                // combined with 0.2, and the plain foreground.
                                o4 colors = y0.f1_2.a(disabledColor, w1.u_2.d, borderColor2, skin.ThemeColors.current().foreground, composer);
                                // The non-short-circuit | runs all three composer checks on every
                                // item, so their calls happen in the same order on each pass. With
                                // ||, a true first result would skip the others.
                                boolean keyChanged = composer.d(index) | composer.h(file) | composer.f(folderName);
                                Object clickAction = composer.P();
                                f1_2 folderStateOut;
                                // The stored CallbackAction is reused when no check reports a
                                // change and something is stored. Otherwise a new one is built
                                // from the index, the file, the name and both folder states, and
                                // stored through j0.
                                if (!keyChanged && clickAction != emptyMarker) {
                                    folderStateOut = folderState;
                                } else {
                                    f1_2 selectedFolderNext;
                                    CallbackAction callbackAction = new CallbackAction(index, file, folderName, selectedFolderNext = selectedFolder, folderStateOut = folderState);
                                    selectedFolder = selectedFolderNext;
                                    composer.j0(callbackAction);
                                    clickAction = callbackAction;
                                }
                                y0.k0_2.b(isSelected, (Function0) clickAction, j1.v_2.c(1790140496, new app.playback.TextLabelContent(folderName, 6), composer), itemModifier, false,
                                        null, colors, null, null, interactionSource3, composer, 384, 48);
                                // folderState and selectedFolder are reassigned to the same
                                // objects they already held, so later items and the code after the
                                // loop see unchanged states.
                                index = nextIndex;
                                folderState = folderStateOut;
                            }
                            n8.a_2.x(composer, false, true, false);
                        } else {
                            // This empty group mirrors the group opened by the list path, so both
                            // outcomes make the same pair of a0 and p(false) calls.
                            composer.a0(-133414004);
                            composer.p(false);
                        }
                        long dividerColor = w1.u_2.d;
                        long dividerTint = w1.u_2.c(0.1F, dividerColor);
                        // The divider colour is w1.u_2.d combined with 0.1, and the same tint is
                        // used for the second divider below the list area.
                        y0.n_2.d(a0.c_2.s(companion, 0.0F, 4, 1), 0.0F, dividerTint, composer, 390, 2);
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // coerceAtMost(1.0F, Float.MAX_VALUE) returns 1.0, so h1_2 receives 1.0
                        // and true, and f2_2.f then applies 1.0 again.
                        p1.r_2 weightedModifier = f2_2.f(new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F);
                        float gap2 = 8;
                        t1_2 paddingValues = a0.c_2.a(gap2, 2);
                        boolean listChanged = composer.h(list);
                        Object listAction = composer.P();
                        // composer.h(list) is called before composer.P(), and the LambdaDispatcher
                        // in mode 4 is rebuilt when it reports a change or nothing is stored. The
                        // dispatcher gets the list, the selected folder state and the
                        // search-folder state, and becomes the content function of rd.g_2.b.
                        if (listChanged || listAction == emptyMarker) {
                            listAction = new app.data.db.LambdaDispatcher(4, list, selectedFolder, searchFolderState);
                            composer.j0(listAction);
                        }
                        // The list area gets padding values from a0.c_2.a(8, 2) and the weighted
                        // modifier built above.
                        rd.g_2.b(weightedModifier, null, paddingValues, null, null, null, false, null, (Function1) listAction, composer, 384, 506);
                        y0.n_2.d(null, 0.0F, w1.u_2.c(0.1F, dividerColor), composer, 384, 3);
                        // The bottom row has weight 1.0, padding 12 and arrangement a0.i_2.b. It
                        // repeats the node setter order, using the o2.i_2 fields directly rather
                        // than the locals.
                        p1.r_2 headerModifier = a0.c_2.q(f2_2.f(companion, 1.0F), 12);
                        b2_2 headerLayout = z1_2.a(a0.i_2.b, horizontalAlignment, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        j1.t_2 headerContext = composer.l();
                        p1.r_2 headerSized = p1.a_2.c(composer, headerModifier);
                        o2.j.t.getClass();
                        o2.h_2 headerNode = o2.i_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(headerNode);
                        } else {
                            composer.m0();
                        }
                        b1.k_2.r(composer, headerLayout, o2.i_2.f);
                        b1.k_2.r(composer, headerContext, o2.i_2.e);
                        b1.k_2.l(composer, headerHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, headerSized, o2.i_2.d);
                        Object headerObj = composer.P();
                        y.j headerInteraction = (y.j) (headerObj == emptyMarker ? app.util2.LayoutUtils.rememberObject(composer) : headerObj);
                        // Cancel calls the same capture3 function as the second header button,
                        // with an 8-unit corner shape and an accent border while its interaction
                        // state is true.
                        y0.n_2.k(function,
                                u.n_2.h(companion, strokeWidth,
                                ((Boolean) te.b_2.b(headerInteraction, composer, 6).getValue()).booleanValue() ? skin.ThemeColors.current().accent : w1.u_2.h,
                                h0.f_2.a(gap2)), false, null, null, null, headerInteraction, SettingKeys.cancelContent, composer, 905969664, 252);
                        // An 8-unit spacer from f2_2.r separates cancel from confirm.
                        a0.c_2.d(composer, f2_2.r(companion, gap2));
                        Object confirmInteractionObj = composer.P();
                        y.j confirmInteraction = (y.j) (confirmInteractionObj == emptyMarker ? app.util2.LayoutUtils.rememberObject(composer) : confirmInteractionObj);
                        i3_2 confirmFocused = te.b_2.b(confirmInteraction, composer, 6);
                        // The confirm handler is rebuilt when onSelect changes or nothing is
                        // stored. TextInputCallback receives onSelect, the selected folder state
                        // and 2.
                        boolean changed = composer.f(onSelect);
                        Object confirmActionObj = composer.P();
                        if (changed || confirmActionObj == emptyMarker) {
                            confirmActionObj = new app.actions.TextInputCallback(onSelect, selectedFolder, 2);
                            composer.j0(confirmActionObj);
                        }
                        y0.n_2.k((Function0) confirmActionObj,
                                u.n_2.h(companion, strokeWidth, ((Boolean) confirmFocused.getValue()).booleanValue() ? skin.ThemeColors.current().accent : w1.u_2.h,
                                h0.f_2.a(gap2)), false, null, null, null, confirmInteraction, SettingKeys.confirmContent, composer, 905969664, 252);
                        // These two closing calls come after the bottom row and end this branch,
                        // after the outermost node was opened at its start.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch capture1 is an i3_2 handed to the adult switch handler,
                    // capture3 holds the master on-value, and capture4 holds the history on-value.
                    i3_2 adultHolder = (i3_2) capture1;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) capture2;
                    i3_2 adultOn = (i3_2) capture3;
                    i3_2 historyState = (i3_2) capture4;
                    a0.y_2 scope = (a0.y_2) scopeObj;
                    b1.u_2 composer = (b1.u_2) composerObj;
                    int intValue = (Integer) changedObj;
                    scope.getClass();
                    if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                        // The section title comes from the set_adult_section resource.
                        String adultLabel = u2.e_2.m(com.app.alnezo.R.string.set_adult_section, composer);
                        int groupKey;
                        int textResId;
                        // The summary depends on adultOn: true uses set_adult_on and false uses
                        // set_adult_off. Each case has its own group key passed to groupedString.
                        if ((Boolean) adultOn.getValue()) {
                            groupKey = -2056532227;
                            textResId = com.app.alnezo.R.string.set_adult_on;
                        } else {
                            groupKey = -2056530850;
                            textResId = com.app.alnezo.R.string.set_adult_off;
                        }
                        String summary = StringBuilderFactory.groupedString(composer, groupKey, textResId, composer, false);
                        boolean adultEnabled = (Boolean) adultOn.getValue();
                        // Both checks run because | is used. The handler is rebuilt only when
                        // adultHolder or the view model changes; the folderState and
                        // selectedFolderState fields it also captures are not checked, so a stored
                        // handler keeps the ones it was built with.
                        boolean changedAdult = composer.f(adultHolder) | composer.h(settingsViewModel);
                        Object onAdultChangedObj = composer.P();
                        if (changedAdult || onAdultChangedObj == emptyMarker) {
                            onAdultChangedObj = new PlayerActionHandler(2, settingsViewModel, adultHolder, this.folderState, this.selectedFolderState);
                            composer.j0(onAdultChangedObj);
                        }
                        // The master switch passes false as its sixth argument. The three switches
                        // below pass the adultOn value there instead.
                        ToggleRow.switchRow(adultLabel, summary, adultEnabled, (Function1) onAdultChangedObj, u4.a0_2.h(), false, composer, 0, 32);
                        String searchTitle = u2.e_2.m(com.app.alnezo.R.string.set_adult_search, composer);
                        String searchDesc = u2.e_2.m(com.app.alnezo.R.string.set_adult_search_desc, composer);
                        // Each sub-switch reads as on only when its own state and adultOn are both
                        // true. For example, adultState true with adultOn false shows as off.
                        boolean searchEnabled = (Boolean) adultState.getValue() && (Boolean) adultOn.getValue();
                        boolean changedSearch = composer.h(settingsViewModel);
                        Object onSearchChangedObj = composer.P();
                        if (changedSearch || onSearchChangedObj == emptyMarker) {
                            // OptionSelectHandler receives the view model and a selector: 6 for
                            // search, 7 for favourites, 8 for history. Each handler is keyed only
                            // on the view model.
                            onSearchChangedObj = new OptionSelectHandler(settingsViewModel, 6);
                            composer.j0(onSearchChangedObj);
                        }
                        ToggleRow.switchRow(searchTitle, searchDesc, searchEnabled, (Function1) onSearchChangedObj, te.f_2.i(), (Boolean) adultOn.getValue(), composer, 0, 0);
                        String favTitle = u2.e_2.m(com.app.alnezo.R.string.set_adult_fav, composer);
                        String favDesc = u2.e_2.m(com.app.alnezo.R.string.set_adult_fav_desc, composer);
                        boolean favEnabled = (Boolean) searchState.getValue() && (Boolean) adultOn.getValue();
                        boolean changedFav = composer.h(settingsViewModel);
                        Object onFavChangedObj = composer.P();
                        if (changedFav || onFavChangedObj == emptyMarker) {
                            onFavChangedObj = new OptionSelectHandler(settingsViewModel, 7);
                            composer.j0(onFavChangedObj);
                        }
                        Function1 onFavChanged = (Function1) onFavChangedObj;
                        // The bookmark vector is built on first use, when u0.a_2.b is null, and
                        // stored back into that static field. Later invocations, from any
                        // instance, reuse it without rebuilding.
                        c2.f_2 bookmark = u0.a_2.b;
                        if (bookmark == null) {
                            c2.e_2 builder = new c2.e_2("Filled.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            List pathData = c2.j0_2.a;
                            w1.t0_2 solidBrush = new w1.t0_2(w1.u_2.b);
                            c2.g_2 pathBuilder = new c2.g_2(0);
                            pathBuilder.q(17.0F, 3.0F);
                            pathBuilder.o(7.0F, 3.0F);
                            pathBuilder.j(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            pathBuilder.o(5.0F, 21.0F);
                            pathBuilder.p(7.0F, -3.0F);
                            pathBuilder.p(7.0F, 3.0F);
                            pathBuilder.o(19.0F, 5.0F);
                            pathBuilder.j(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.h();
                            pathBuilder.q(17.0F, 18.0F);
                            pathBuilder.p(-5.0F, -2.18F);
                            pathBuilder.o(7.0F, 18.0F);
                            pathBuilder.o(7.0F, 5.0F);
                            pathBuilder.n(10.0F);
                            pathBuilder.u(13.0F);
                            pathBuilder.h();
                            // The finished path is added with the solid brush of w1.u_2.b before
                            // builder.b() produces the vector that is cached.
                            c2.e_2.a(builder, pathBuilder.b, 0, solidBrush);
                            bookmark = builder.b();
                            u0.a_2.b = bookmark;
                        }
                        ToggleRow.switchRow(favTitle, favDesc, favEnabled, onFavChanged, bookmark, (Boolean) adultOn.getValue(), composer, 0, 0);
                        String histTitle = u2.e_2.m(com.app.alnezo.R.string.set_adult_hist, composer);
                        String histDesc = u2.e_2.m(com.app.alnezo.R.string.set_adult_hist_desc, composer);
                        // The history switch is on only when both capture4's state and adultOn are
                        // true, and it also passes adultOn as its sixth argument.
                        boolean histEnabled = (Boolean) historyState.getValue() && (Boolean) adultOn.getValue();
                        boolean changedHist = composer.h(settingsViewModel);
                        Object onHistoryChangedObj = composer.P();
                        if (changedHist || onHistoryChangedObj == emptyMarker) {
                            onHistoryChangedObj = new OptionSelectHandler(settingsViewModel, 8);
                            composer.j0(onHistoryChangedObj);
                        }
                        ToggleRow.switchRow(histTitle, histDesc, histEnabled, (Function1) onHistoryChangedObj, z4.a_2.h(), (Boolean) adultOn.getValue(), composer, 0, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
