/*
 * Replays one of three composable calls with captured arguments as a function of a Composer and
 * flags. The general constructor sets kind: 0 calls ChipGroups.ChipGroupContent with a ContentSlot
 * and HorizontalAlignment, and 1 calls ChipGroupRow with an ItemHolder and ItemSpec. Any other
 * kind calls AppUtils.VideoCard, the call the string constructor selects by fixing kind 2. The
 * slots first to seventh are cast back to the types the chosen kind expects, so each slot's real
 * type must match the kind. Every branch forces bit 0 on changedOther and updates it, then passes
 * changed as given.
 */
package app.lazylist;

import animation.AnimatableExtensions;

import arrangement.ContentSlot;
import arrangement.ItemHolder;
import app.callbacks.PaddingValues;

import chips.ChipGroups;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import player.BooleanFlowContinuation5;

import runtime.Composer;
import runtime.Updater;

import ui.HorizontalAlignment;
import ui.ItemSpec;
import ui.Modifier2;

public final class ParamsInvoker implements Function2 {
    public final int kind;
    /**
     * The ScreenViewModel for kinds 0 and 1; the first text for the default kind.
     */
    public final Object first;
    /**
     * The PaddingValues for kinds 0 and 1; the second text otherwise.
     */
    public final Object second;
    /**
     * The ContentSlot for kind 0, the ItemHolder for kind 1, or the third text.
     */
    public final Object third;
    /**
     * The HorizontalAlignment for kind 0, the ItemSpec for kind 1, or the fourth text.
     */
    public final Object fourth;
    /**
     * The BooleanFlowContinuation5 value for kinds 0 and 1; the Function0 action for the default
     * kind.
     */
    public final Object fifth;
    public final Modifier2 modifier;
    /**
     * The AnimatableExtensions for kinds 0 and 1; the sixth text otherwise.
     */
    public final Object sixth;
    public final boolean flag;
    /**
     * The Function1 callback for kinds 0 and 1; the Integer number otherwise.
     */
    public final Object seventh;
    /**
     * Gets bit 0 forced on and passes through updateChangedFlags before each call.
     */
    public final int changedOther;
    public final int changed;

    public ParamsInvoker(String first, String second, String third, String fourth, Function0 fifth, Modifier2 modifier,
            String sixth, boolean flag, Integer seventh, int changedOther, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.sixth = sixth;
        this.flag = flag;
        this.seventh = seventh;
        this.changedOther = changedOther;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                ScreenViewModel state = (ScreenViewModel) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                ContentSlot slot = (ContentSlot) this.third;
                HorizontalAlignment alignment = (HorizontalAlignment) this.fourth;
                BooleanFlowContinuation5 behavior = (BooleanFlowContinuation5) this.fifth;
                AnimatableExtensions animatable = (AnimatableExtensions) this.sixth;
                Function1 callback = (Function1) this.seventh;

                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();

                // changedOther 0x20 becomes 0x21 before updateChangedFlags.
                int updatedFlags = Updater.updateChangedFlags(this.changedOther | 1);
                ChipGroups.ChipGroupContent(this.modifier, state, padding, slot, alignment, behavior, this.flag, animatable, callback, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            }

            case 1: {
                ScreenViewModel state = (ScreenViewModel) this.first;
                PaddingValues padding = (PaddingValues) this.second;
                ItemHolder holder = (ItemHolder) this.third;
                ItemSpec spec = (ItemSpec) this.fourth;
                BooleanFlowContinuation5 behavior = (BooleanFlowContinuation5) this.fifth;
                AnimatableExtensions animatable = (AnimatableExtensions) this.sixth;
                Function1 callback = (Function1) this.seventh;

                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();

                int updatedFlags = Updater.updateChangedFlags(this.changedOther | 1);
                ChipGroups.ChipGroupRow(this.modifier, state, padding, holder, spec, behavior, this.flag, animatable, callback, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            }

            default: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String fourthText = (String) this.fourth;
                Function0 action = (Function0) this.fifth;
                String sixthText = (String) this.sixth;
                Integer number = (Integer) this.seventh;

                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();

                int updatedFlags = Updater.updateChangedFlags(this.changedOther | 1);
                AppUtils.VideoCard(firstText, secondText, thirdText, fourthText, action, this.modifier, sixthText, this.flag, number, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from the string constructor: modifier comes first, and flag sits
     * between the BooleanFlowContinuation5 value and the animatable.
     */
    public ParamsInvoker(Modifier2 modifier, ScreenViewModel state, PaddingValues padding, Object third, Object fourth,
            BooleanFlowContinuation5 behavior, boolean flag, AnimatableExtensions animatable, Function1 callback,
            int changedOther, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = state;
        this.second = padding;
        this.third = third;
        this.fourth = fourth;
        this.fifth = behavior;
        this.flag = flag;
        this.sixth = animatable;
        this.seventh = callback;
        this.changedOther = changedOther;
        this.changed = changed;
    }
}
