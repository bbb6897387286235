/*
 * Builds a stepped profile form inside a rounded surface. Variant 0 draws the surface and passes a
 * copy of this object with variant 1 as its content, so both variants share the same title,
 * callbacks and state objects. Variant 1 emits a vertically stacked layout node holding a tab row
 * driven by pagerState and an optional title. Below these it shows the text fields and submit
 * button of the current step: one field at step 0, two at step 1 and three at step 2. Each field
 * writes back into its own MutableState, and each button is enabled only when its step's fields
 * are non-blank and locked is false.
 */
package app.actions;

import app.callbacks.LayoutKt;
import app.callbacks.Arrangements;
import app.callbacks.BoxKt;
import app.callbacks.MeasurePolicy;
import app.callbacks.SizeModifiers;

import app.playback.UiCallback;

import runtime.CounterState;
import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import material.Button;
import androidx.compose.material3.ColorScheme;
import material.LocalColorScheme;
import material.Surface;
import material.Text;
import material.TextFieldKt;
import androidx.compose.material3.Typography;
import material.LocalTypography;

import androidx.compose.ui.text.TextStyle;

import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import modifier.ModifierCompanion;

import shape.DpHelper;

import lambda.ComposableLambdaFactory;
import lambda.CompositionContext;

import node.ComposeNode;
import node.ComposeNodeLocals;
import node.ComposeNodeSetters;

import skin.ThemeColors;

import graphics.Color2;

public final class ProfileEditorContent implements Function2 {
    /**
     * 0 draws the outer surface; any other value draws the form inside it.
     */
    public final int variant;
    public final String title;
    /**
     * When true, every step's submit button is disabled whatever the fields contain.
     */
    public final boolean locked;
    /**
     * The submit actions for steps 0, 1 and 2. Each is handed, together with its step's field
     * states, to a remembered callback object that the step's button calls.
     */
    public final Function1 onValueChange;
    public final Function2 onSubmit;
    public final Function3 onSave;
    /**
     * Holds the current step index, which is also the value passed to the tab row.
     */
    public final CounterState pagerState;
    /**
     * Text for each field: labelState belongs to step 0, nameState and emailState to step 1, and
     * usernameState, passwordState and confirmState to step 2.
     */
    public final MutableState labelState;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState confirmState;

    /**
     * The trailing int picks the variant, and every other argument is stored as given.
     */
    public ProfileEditorContent(String title, boolean locked, Function1 onValueChange, Function2 onSubmit, Function3 onSave, CounterState pagerState, MutableState labelState, MutableState nameState, MutableState emailState, MutableState usernameState, MutableState passwordState, MutableState confirmState, int i) {
        this.variant = i;
        this.title = title;
        this.locked = locked;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onSave = onSave;
        this.pagerState = pagerState;
        this.labelState = labelState;
        this.nameState = nameState;
        this.emailState = emailState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The surface spans 95% of the available width, padded 16 on each side, with
                    // corners rounded by 16 and the theme's surface color.
                    Modifier2 modifier2F = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 0.95f);
                    float f10 = 16;
                    Modifier2 modifier2Q = LayoutKt.padding(modifier2F, f10);
                    long surfaceColor = ThemeColors.getColors().surface;
                    // The content lambda is a new instance with variant 1 that carries every field
                    // of this one, so the form reads the very state objects the caller supplied.
                    Surface.draw(modifier2Q, DpHelper.rounded(f10), surfaceColor, 0L, 8, 0.0f, ComposableLambdaFactory.create(-869780897, new ProfileEditorContent(this.title, this.locked, this.onValueChange, this.onSubmit, this.onSave, this.pagerState, this.labelState, this.nameState, this.emailState, this.usernameState, this.passwordState, this.confirmState, 1), composer), composer, 12607494, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 modifier2Q2 = LayoutKt.padding(modifierCompanion, 24);
                    // A top-arranged, start-aligned measure policy stacks the children vertically.
                    MeasurePolicy measurePolicyA = BoxKt.measurePolicy(Arrangements.top, Alignment.start, composer2, 48);
                    int iHashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContextL = composer2.currentLocalMap();
                    Modifier2 modifier2C = ComposedModifiers.materialize(composer2, modifier2Q2);
                    ComposeNodeLocals.Companion.getClass();
                    ComposeNode composeNode = ComposeNodeSetters.factory;
                    // The layout node is emitted by hand. A new node is created while the composer
                    // is inserting, and the existing node is reused otherwise. The measure policy,
                    // composition locals, compound key hash and materialized modifier are then
                    // written into it. The node stays open until endGroup(true) at the end of this
                    // branch, so everything emitted below becomes its child.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNode);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, measurePolicyA, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer2, compositionContextL, ComposeNodeSetters.setLocalMap);
                    Updater.setInt(composer2, iHashCode, ComposeNodeSetters.setKeyHash);
                    Updater.applyDeferred(composer2, ComposeNodeSetters.applyKeyHash);
                    Updater.set(composer2, modifier2C, ComposeNodeSetters.setModifier);
                    CounterState counterState2 = this.pagerState;
                    // The tab row gets the current step, a transparent container and the accent
                    // color. Its tabs are built by an OptionRowContent given the same pagerState.
                    Button.tabRow(counterState2.getIntValue(), null, Color2.TRANSPARENT, ThemeColors.getColors().accent, null, null, ComposableLambdaFactory.create(1200191725, new OptionRowContent(0, counterState2), composer2), composer2, 1573248);
                    float f10 = 16;
                    LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, f10));
                    String str = this.title;
                    // A null or empty title shows nothing. Either branch opens its own keyed
                    // group, so the group structure stays consistent when the title appears or
                    // disappears.
                    if (str != null && str.length() != 0) {
                        composer2.startReplaceGroup(-18678787);
                        long j9 = ((ColorScheme) composer2.consume(LocalColorScheme.local)).mutedText;
                        TextStyle textStyle = ((Typography) composer2.consume(LocalTypography.local)).bodyText;
                        // Only the bottom edge is padded, by 8.
                        Modifier2 modifier2U = LayoutKt.paddingEdges(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7);
                        Text.show(str, modifier2U, j9, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 131064);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-18399539);
                        composer2.endGroup(false);
                    }
                    // The step is read once here, so the branch chosen below and all of its checks
                    // use the same value.
                    int iG = counterState2.getIntValue();
                    boolean z8 = this.locked;
                    EmptyMarker emptyMarker2 = ComposerEmpty.EMPTY;
                    // The current step decides which input fields and submit action are shown
                    if (iG == 0) {
                        composer2.startReplaceGroup(-18309577);
                        MutableState mutableState6 = this.labelState;
                        String str2 = (String) mutableState6.getValue();
                        Modifier2 modifier2F = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        // The field's change callback wraps only its state. It is created once,
                        // when the slot holds the EMPTY marker, and is never rebuilt.
                        Object objP = composer2.rememberedValue();
                        if (objP == emptyMarker2) {
                            objP = new UiCallback(mutableState6, 1);
                            composer2.updateRememberedValue(objP);
                        }
                        TextFieldKt.textField(str2, (Function1) objP, modifier2F, false, false, null, ProfileComposables.ProfileDividerLambda, null, null, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                        LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, f10));
                        // For example, a label of "  " is blank, so the button is disabled, while
                        // "Home" with locked false enables it.
                        boolean z9 = !StringsKt.isBlank((String) mutableState6.getValue()) && !z8;
                        Modifier2 modifier2F2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Function1 function1 = this.onValueChange;
                        // The submit callback is rebuilt whenever a different onValueChange
                        // instance arrives, so the button always calls the current caller's
                        // function; otherwise the remembered callback is reused.
                        boolean zF = composer2.changedInstance(function1);
                        Object objP2 = composer2.rememberedValue();
                        if (zF || objP2 == emptyMarker2) {
                            objP2 = new TextInputCallback(function1, mutableState6, 0);
                            composer2.updateRememberedValue(objP2);
                        }
                        Button.filled((Function0) objP2, modifier2F2, z9, null, null, null, null, null, null, ProfileComposables.ProfileAddLambda, composer2, 805306416, 504);
                        composer2.endGroup(false);
                    } else if (iG == 1) {
                        composer2.startReplaceGroup(-17420807);
                        MutableState mutableState7 = this.nameState;
                        String str3 = (String) mutableState7.getValue();
                        Modifier2 modifier2F3 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Object objP3 = composer2.rememberedValue();
                        if (objP3 == emptyMarker2) {
                            objP3 = new UiCallback(mutableState7, 2);
                            composer2.updateRememberedValue(objP3);
                        }
                        TextFieldKt.textField(str3, (Function1) objP3, modifier2F3, false, false, null, ProfileComposables.ProfileEditLambda, null, null, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                        LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, 8));
                        MutableState mutableState8 = this.emailState;
                        String str4 = (String) mutableState8.getValue();
                        Modifier2 modifier2F4 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Object objP4 = composer2.rememberedValue();
                        if (objP4 == emptyMarker2) {
                            objP4 = new UiCallback(mutableState8, 3);
                            composer2.updateRememberedValue(objP4);
                        }
                        TextFieldKt.textField(str4, (Function1) objP4, modifier2F4, false, false, null, ProfileComposables.ProfileDeleteLambda, null, null, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                        LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, f10));
                        // Enabled only when name and email are both non-blank and locked is false,
                        // so a name of "a" with an email of " " stays disabled.
                        boolean z10 = (StringsKt.isBlank((String) mutableState7.getValue()) || StringsKt.isBlank((String) mutableState8.getValue()) || z8) ? false : true;
                        Modifier2 modifier2F5 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Function2 function2 = this.onSubmit;
                        // As in step 0, the callback is rebuilt only when onSubmit is a new
                        // instance.
                        boolean zF2 = composer2.changedInstance(function2);
                        Object objP5 = composer2.rememberedValue();
                        if (zF2 || objP5 == emptyMarker2) {
                            objP5 = new PairInputCallback(function2, mutableState7, mutableState8, 0);
                            composer2.updateRememberedValue(objP5);
                        }
                        Button.filled((Function0) objP5, modifier2F5, z10, null, null, null, null, null, null, ProfileComposables.ProfileMoveLambda, composer2, 805306416, 504);
                        composer2.endGroup(false);
                    } else if (iG != 2) {
                        composer2.startReplaceGroup(-14240083);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-16027140);
                        MutableState mutableState9 = this.usernameState;
                        String str5 = (String) mutableState9.getValue();
                        Modifier2 modifier2F6 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Object objP6 = composer2.rememberedValue();
                        if (objP6 == emptyMarker2) {
                            objP6 = new UiCallback(mutableState9, 4);
                            composer2.updateRememberedValue(objP6);
                        }
                        TextFieldKt.textField(str5, (Function1) objP6, modifier2F6, false, false, null, ProfileComposables.ProfileDefaultLambda, null, null, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                        LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, 8));
                        MutableState mutableState10 = this.passwordState;
                        String str6 = (String) mutableState10.getValue();
                        Modifier2 modifier2F7 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Object objP7 = composer2.rememberedValue();
                        if (objP7 == emptyMarker2) {
                            objP7 = new UiCallback(mutableState10, 5);
                            composer2.updateRememberedValue(objP7);
                        }
                        TextFieldKt.textField(str6, (Function1) objP7, modifier2F7, false, false, null, ProfileComposables.ProfileSelectLambda, null, null, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                        LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, 8));
                        MutableState mutableState11 = this.confirmState;
                        String str7 = (String) mutableState11.getValue();
                        Modifier2 modifier2F8 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Object objP8 = composer2.rememberedValue();
                        if (objP8 == emptyMarker2) {
                            objP8 = new UiCallback(mutableState11, 6);
                            composer2.updateRememberedValue(objP8);
                        }
                        TextFieldKt.textField(str7, (Function1) objP8, modifier2F8, false, false, null, ProfileComposables.ProfileManageLambda, null, null, null, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                        LayoutKt.spacer(composer2, SizeModifiers.height(modifierCompanion, f10));
                        // All three of username, password and confirm must be non-blank and locked
                        // must be false. The fields are not compared with one another here.
                        boolean z11 = (StringsKt.isBlank((String) mutableState9.getValue()) || StringsKt.isBlank((String) mutableState10.getValue()) || StringsKt.isBlank((String) mutableState11.getValue()) || z8) ? false : true;
                        Modifier2 modifier2F9 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        Function3 function3 = this.onSave;
                        boolean zF3 = composer2.changedInstance(function3);
                        Object objP9 = composer2.rememberedValue();
                        if (zF3 || objP9 == emptyMarker2) {
                            // The new callback is stored in the slot before it is used, as in the
                            // other branches.
                            TripleInputCallback tripleInputCallback = new TripleInputCallback(function3, mutableState9, mutableState10, mutableState11, 0);
                            composer2.updateRememberedValue(tripleInputCallback);
                            objP9 = tripleInputCallback;
                        }
                        Button.filled((Function0) objP9, modifier2F9, z11, null, null, null, null, null, null, ProfileComposables.ProfileHintLambda, composer2, 805306416, 504);
                        composer2.endGroup(false);
                    }
                    // endGroup(true) closes the node opened by startReusableNode, after all of its
                    // children have been emitted.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
