/*
 * Captures every argument of a GridComposables.render call so that composition can re-run it later
 * as a function of a Composer and flags. On each call the incoming flags are only null-checked.
 * Both stored flag words pass through Updater.updateChangedFlags, the first with bit 0 forced on,
 * and render then receives all captured values in constructor order.
 */
package app.lazylist;

import animation.AnimatableExtensions;

import arrangement.ContentSlot;
import arrangement.ItemHolder;
import app.callbacks.PaddingValues;

import grids.GridComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import player.BooleanFlowContinuation5;

import runtime.Composer;
import runtime.Updater;

import ui.HorizontalAlignment;
import ui.ItemSpec;
import ui.Modifier2;

public final class LayoutContent implements Function2 {
    public final Modifier2 action;
    public final ScreenViewModel body;
    public final PaddingValues param;
    public final boolean context;
    public final BooleanFlowContinuation5 reason;
    public final boolean request;
    public final AnimatableExtensions result;
    public final ItemSpec config;
    public final ItemHolder options;
    public final HorizontalAlignment actualReason;
    public final ContentSlot value;
    public final Function1 vAlign;
    /**
     * Holds the first changed-flags word from the constructor; invoke sets bit 0 on it before
     * updating.
     */
    public final int vol$delegate;
    /**
     * Holds the second flags word from the constructor, which is updated without touching bit 0.
     */
    public final int valKey;
    /**
     * Passed unchanged as the last render argument.
     */
    public final int duration;

    public LayoutContent(Modifier2 action, ScreenViewModel body, PaddingValues param, boolean context,
            BooleanFlowContinuation5 reason, boolean request, AnimatableExtensions result, ItemSpec config,
            ItemHolder options, HorizontalAlignment actualReason, ContentSlot value, Function1 vAlign,
            int changedFlags, int otherFlags, int duration) {
        this.action = action;
        this.body = body;
        this.param = param;
        this.context = context;
        this.reason = reason;
        this.request = request;
        this.result = result;
        this.config = config;
        this.options = options;
        this.actualReason = actualReason;
        this.value = value;
        this.vAlign = vAlign;
        this.vol$delegate = changedFlags;
        this.valKey = otherFlags;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();

        // A stored value of 0x10 becomes 0x11 before updateChangedFlags runs.
        int updatedFlags = Updater.updateChangedFlags(this.vol$delegate | 1);
        int updatedOther = Updater.updateChangedFlags(this.valKey);

        GridComposables.render(this.action, this.body, this.param, this.context, this.reason, this.request, this.result, this.config, this.options, this.actualReason, this.value, this.vAlign, composer, updatedFlags, updatedOther, this.duration);
        return Unit.INSTANCE;
    }
}
