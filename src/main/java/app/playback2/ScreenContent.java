/*
 * Composes one of two home layouts for a navigation entry: kind 0 calls UiHelpers.HomeScreen and
 * any other kind calls HomeScreenKt.HomeTabs. Both branches first build their callbacks from the
 * shared navigator and mutable state. Each callback is cached in the composer's remembered slots
 * so the same instance survives recomposition until its key changes. The enabled flag sent to the
 * screen combines two boolean states, and a refresh action built from the interaction source is
 * remembered once per slot.
 */
package app.playback2;

import b1.Composer;
import b1.ComposerEmpty;
import b1.MutableState;
import b1.State;
import e9.FunctionAdapter;
import g8.ChipItem;
import g8.Navigator;
import r.ColumnScope;
import app.ui2.UiHelpers;
import u1.InteractionSource;
import history.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContent implements Function4 {
    public final int kind;
    /**
     * Holds the Navigator. Its identity is the key for every RequestCallback and LaunchLambda
     * built here.
     */
    public final Navigator scope;
    public final Function4 body;
    /**
     * Stored as MutableState but cast to f1_2 in invoke, so any other implementation fails there
     * with ClassCastException.
     */
    public final MutableState navigator;
    /**
     * Both states must hold Boolean values, because a null or non-Boolean value fails when invoke
     * unboxes it.
     */
    public final State filterEnabled;
    public final State searchEnabled;
    /**
     * Used only to build the remembered refresh action.
     */
    public final InteractionSource launcher;

    public ScreenContent(Navigator navigator, Function4 function4, MutableState mutableState, State state, State state2, InteractionSource interactionSource, int kind) {
        this.kind = kind;
        this.scope = navigator;
        this.body = function4;
        this.navigator = mutableState;
        this.filterEnabled = state;
        this.searchEnabled = state2;
        this.launcher = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ColumnScope actionsRow = (ColumnScope) scopeArg;
                ChipItem item = (ChipItem) itemArg;
                ((Integer) flagsArg).intValue();
                Navigator scope = this.scope;
                // These RequestCallback instances differ only by their code, 10 to 15 here. They
                // are rebuilt when the navigator instance changes. A change of the mutable state
                // alone does not rebuild them, since it is not part of the key.
                boolean changed = composer.changedInstance(scope);
                Object remembered = composer.rememberedValue();
                b1.f1_2 mutableState = (b1.f1_2) this.navigator;
                if (changed || remembered == ComposerEmpty.empty) {
                    remembered = new RequestCallback(scope, mutableState, 10);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                boolean changed2 = composer.changedInstance(scope);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == ComposerEmpty.empty) {
                    remembered2 = new RequestCallback(scope, mutableState, 11);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 function12 = (Function1) remembered2;
                boolean changed3 = composer.changedInstance(scope);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == ComposerEmpty.empty) {
                    remembered3 = new RequestCallback(scope, mutableState, 12);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 function13 = (Function1) remembered3;
                boolean changed4 = composer.changedInstance(scope);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == ComposerEmpty.empty) {
                    remembered4 = new LaunchLambda(scope, mutableState, 1);
                    composer.updateRememberedValue(remembered4);
                }
                Function2 function2 = (Function2) remembered4;
                boolean changed5 = composer.changedInstance(scope);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == ComposerEmpty.empty) {
                    remembered5 = new RequestCallback(scope, mutableState, 13);
                    composer.updateRememberedValue(remembered5);
                }
                Function1 function14 = (Function1) remembered5;
                boolean changed6 = composer.changedInstance(scope);
                Object remembered6 = composer.rememberedValue();
                if (changed6 || remembered6 == ComposerEmpty.empty) {
                    remembered6 = new RequestCallback(scope, mutableState, 14);
                    composer.updateRememberedValue(remembered6);
                }
                Function1 function15 = (Function1) remembered6;
                Function4 function4 = this.body;
                // The body is keyed with changed, which compares by equality, rather than
                // changedInstance. ForwardLambda receives it as a Function4 and is handed on as a
                // Function3.
                boolean changed7 = composer.changed(function4);
                Object remembered7 = composer.rememberedValue();
                if (changed7 || remembered7 == ComposerEmpty.empty) {
                    remembered7 = new ForwardLambda(1, function4);
                    composer.updateRememberedValue(remembered7);
                }
                Function3 function3 = (Function3) remembered7;
                boolean changed8 = composer.changedInstance(scope);
                Object remembered8 = composer.rememberedValue();
                if (changed8 || remembered8 == ComposerEmpty.empty) {
                    remembered8 = new RequestCallback(scope, mutableState, 15);
                    composer.updateRememberedValue(remembered8);
                }
                Function1 function16 = (Function1) remembered8;
                // Both states must be true, so filter true and search false give false. They are
                // read on every composition, even when the callbacks above are reused.
                boolean enabled = ((Boolean) this.filterEnabled.getValue()).booleanValue() && ((Boolean) this.searchEnabled.getValue()).booleanValue();
                Object refresh = composer.rememberedValue();
                // The refresh action has no key. It is created on the first composition and kept
                // while the slot lives, even if the launcher later differs.
                if (refresh == ComposerEmpty.empty) {
                    refresh = new RefreshAction(this.launcher, 0);
                    composer.updateRememberedValue(refresh);
                }
                // The callbacks are passed by position, so reordering the remember blocks above
                // must not change the order of these arguments.
                UiHelpers.HomeScreen(function1, function12, function13, function2, function14, function15, function3, function16, enabled, (Function0) refresh, null, composer, 805306368);
                return Unit.INSTANCE;
            default:
                ColumnScope homeTabs = (ColumnScope) scopeArg;
                ChipItem item2 = (ChipItem) itemArg;
                ((Integer) flagsArg).intValue();
                Navigator scope2 = this.scope;
                boolean changed9 = composer.changedInstance(scope2);
                Object remembered9 = composer.rememberedValue();
                b1.f1_2 mutableState2 = (b1.f1_2) this.navigator;
                if (changed9 || remembered9 == ComposerEmpty.empty) {
                    // The tabs branch uses RequestCallback codes 17 to 20, none of which kind 0
                    // uses.
                    remembered9 = new RequestCallback(scope2, mutableState2, 17);
                    composer.updateRememberedValue(remembered9);
                }
                Function1 function17 = (Function1) remembered9;
                boolean changed10 = composer.changedInstance(scope2);
                Object remembered10 = composer.rememberedValue();
                if (changed10 || remembered10 == ComposerEmpty.empty) {
                    remembered10 = new RequestCallback(scope2, mutableState2, 18);
                    composer.updateRememberedValue(remembered10);
                }
                Function1 function18 = (Function1) remembered10;
                boolean changed11 = composer.changedInstance(scope2);
                Object remembered11 = composer.rememberedValue();
                if (changed11 || remembered11 == ComposerEmpty.empty) {
                    remembered11 = new RequestCallback(scope2, mutableState2, 19);
                    composer.updateRememberedValue(remembered11);
                }
                Function1 function19 = (Function1) remembered11;
                Function4 function42 = this.body;
                boolean changed12 = composer.changed(function42);
                Object remembered12 = composer.rememberedValue();
                if (changed12 || remembered12 == ComposerEmpty.empty) {
                    // Here the body is wrapped in a FunctionAdapter with code 4 and passed on as a
                    // Function4. Kind 0 instead passes a Function3 wrapper.
                    remembered12 = new FunctionAdapter(function42, 4);
                    composer.updateRememberedValue(remembered12);
                }
                Function4 function43 = (Function4) remembered12;
                boolean changed13 = composer.changedInstance(scope2);
                Object remembered13 = composer.rememberedValue();
                if (changed13 || remembered13 == ComposerEmpty.empty) {
                    remembered13 = new RequestCallback(scope2, mutableState2, 20);
                    composer.updateRememberedValue(remembered13);
                }
                Function1 function110 = (Function1) remembered13;
                boolean enabled2 = ((Boolean) this.filterEnabled.getValue()).booleanValue() && ((Boolean) this.searchEnabled.getValue()).booleanValue();
                Object refresh2 = composer.rememberedValue();
                if (refresh2 == ComposerEmpty.empty) {
                    // The tabs use RefreshAction kind 1, while the home screen uses kind 0.
                    refresh2 = new RefreshAction(this.launcher, 1);
                    composer.updateRememberedValue(refresh2);
                }
                HomeScreenKt.HomeTabs(function17, function18, function19, function43, function110, enabled2, (Function0) refresh2, null, composer, 1572864);
                return Unit.INSTANCE;
        }
    }
}
