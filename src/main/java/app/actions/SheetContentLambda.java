/*
 * Packs three composable bodies into one Function2, and the constructor used decides which body
 * runs. The constructor with a leading String picks the toggle row (variant 1). The one taking a
 * Function0 and four interaction sources picks the key-handled plain button (variant 2). The one
 * taking Function0, Function1, Function2 and Function3 picks the profile form section (variant 0).
 * The untyped fields first, second, third and title hold different kinds of object per variant and
 * are cast back inside invoke.
 */
package app.actions;

import app.settings.ToggleRow;

import app.alnezo.screen.ActionButton;
import app.alnezo.screen.DpadKeyHandler;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Updater;

import keys.ChangeModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import input.ClickableKt;
import input.InteractionSource;

import material.Button;

public final class SheetContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds a String in variants 0 and 1 and an InteractionSource in variant 2.
     */
    public final Object title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Always selects variant 1.
     */
    public SheetContentLambda(String str, boolean z8, String str2, Function0 function0, Function2 function2, Function3 function3, int i) {
        this.variant = 1;
        this.title = str;
        this.enabled = z8;
        this.first = str2;
        this.onClick = function0;
        this.second = function2;
        this.third = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function1 function1 = (Function1) this.first;
                Function2 function2 = (Function2) this.second;
                Function3 function3 = (Function3) this.third;
                String str = (String) this.title;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iV = Updater.updateChangedFlags(7);
                Function0 function0 = this.onClick;
                boolean z8 = this.enabled;
                // Every captured value is forwarded unchanged to the form section.
                ProfileComposables.ProfileFormSection(function0, function1, function2, function3, z8, str, composer, iV);
                return Unit.INSTANCE;
            }
            case 1: {
                String str2 = (String) this.title;
                String str3 = (String) this.first;
                Function2 function22 = (Function2) this.second;
                Function3 function32 = (Function3) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iV2 = Updater.updateChangedFlags(1);
                Function0 function02 = this.onClick;
                // Every captured value is forwarded unchanged to the toggle row.
                ToggleRow.row(str2, this.enabled, str3, function02, function22, function32, composer2, iV2);
                return Unit.INSTANCE;
            }
            default: {
                InteractionSource interactionSource = (InteractionSource) this.first;
                InteractionSource interactionSource2 = (InteractionSource) this.second;
                InteractionSource interactionSource3 = (InteractionSource) this.third;
                InteractionSource interactionSource4 = (InteractionSource) this.title;
                Composer composer3 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Modifier2 modifier2 = ModifierCompanion.INSTANCE;
                    // The first interaction source is attached to the button's modifier, and the
                    // other three go to the key handler.
                    Modifier2 modifier2E = ClickableKt.attach(modifier2, interactionSource);
                    boolean z9 = this.enabled;
                    // The key handler is rebuilt when enabled changes and is otherwise reused from
                    // the slot.
                    boolean zG = composer3.changed(z9);
                    Object objP = composer3.rememberedValue();
                    if (zG || objP == ComposerEmpty.EMPTY) {
                        DpadKeyHandler dpadKeyHandler = new DpadKeyHandler(z9, interactionSource2, interactionSource3, interactionSource4, 1);
                        composer3.updateRememberedValue(dpadKeyHandler);
                        objP = dpadKeyHandler;
                    }
                    // The onKey handler wraps the modifier that already carries the interaction
                    // source, and the button shows the shared ActionButton content.
                    Button.plain(this.onClick, ChangeModifierKt.onKey(modifier2E, (Function1) objP), false, null, null, null, null, ActionButton.content, composer3, 805306368, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects variant 2.
     */
    public SheetContentLambda(Function0 function0, InteractionSource interactionSource, boolean z8, InteractionSource interactionSource2, InteractionSource interactionSource3, InteractionSource interactionSource4) {
        this.variant = 2;
        this.onClick = function0;
        this.first = interactionSource;
        this.enabled = z8;
        this.second = interactionSource2;
        this.third = interactionSource3;
        this.title = interactionSource4;
    }

    /**
     * Selects variant 0.
     */
    public SheetContentLambda(Function0 function0, Function1 function1, Function2 function2, Function3 function3, boolean z8, String str, int i) {
        this.variant = 0;
        this.onClick = function0;
        this.first = function1;
        this.second = function2;
        this.third = function3;
        this.enabled = z8;
        this.title = str;
    }
}
