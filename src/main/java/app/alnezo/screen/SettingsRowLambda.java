/*
 * Adapts ItemRow and ItemTile calls to a two-argument Kotlin function. The constructor stores the
 * item, enabled flag, profile, click callback, state and the two int values, and invoke replays
 * them. Mode 0 calls ItemRow and any other mode calls ItemTile, with identical arguments.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.navigation2.ItemRequest;
import app.storage.entity.Profile;

public final class SettingsRowLambda implements Function2 {
    public final int mode;
    public final ItemRequest item;
    public final boolean enabled;
    public final Function0 onClick;
    public final u1.x_2 state;
    public final int changed;
    public final int flags;
    public final Profile modifier;

    public SettingsRowLambda(ItemRequest item, boolean enabled, Profile modifier, Function0 onClick, u1.x_2 state, int $changed, int $flags, int mode) {
        this.mode = mode;
        this.item = item;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = state;
        this.changed = $changed;
        this.flags = $flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored. The forwarded value is b1.k_2.v of changed with bit
                // 1 set, so a stored 6 becomes v(7). flags passes through unchanged.
                int $force = b1.k_2.v(this.changed | 1);
                ObjectFlowContinuation5.ItemRow(this.item, this.enabled, this.modifier, this.onClick, this.state, composer, $force, this.flags);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                int $force2 = b1.k_2.v(this.changed | 1);
                ObjectFlowContinuation5.ItemTile(this.item, this.enabled, this.modifier, this.onClick, this.state, composer2, $force2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
