/*
 * Serves two uses chosen by constructor. Variant 0 turns a tap offset into a seek: it reads the
 * high 32 bits of the offset as a float and divides by the high half of the pointer scope's R. It
 * then clamps the result to 0..1, seeks to that share of the duration and calls onSeekStart.
 * Variant 1 forwards a Context, a ResolveInfo, a flag, a package name and the long wrapped in
 * z2.l0_2 to j0.b_2.b, then closes the menu scope it receives.
 */
package app.playback;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PlayerSeekHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    /**
     * In variant 1, onSeek, state and onSeekStart hold the Context, the ResolveInfo and the
     * package name String, so every read casts according to variant.
     */
    public final Object onSeek;
    public final Object state;
    public final Object onSeekStart;
    public final long durationMs;
    public final boolean enabled;

    public PlayerSeekHandler(final long durationMs, final boolean enabled, final kotlin.jvm.functions.Function1 onSeek, final j2.c0_2 pointerScope, final Function0 onSeekStart) {
        this.variant = 0;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.onSeek = onSeek;
        this.state = pointerScope;
        this.onSeekStart = onSeekStart;
    }

    public PlayerSeekHandler(Context context, ResolveInfo resolveInfo, boolean showLocalId, String packageName, long duration) {
        this.variant = 1;
        this.onSeek = context;
        this.state = resolveInfo;
        this.enabled = showLocalId;
        this.onSeekStart = packageName;
        this.durationMs = duration;
    }
    @Override
    public final Object invoke(Object value) {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                final v1.a_2 offset = (v1.a_2)value;
                final kotlin.jvm.functions.Function1 onSeek = (Function1) this.onSeek;
                final j2.c0_2 pointerScope = (j2.c0_2)this.state;
                final kotlin.jvm.functions.Function0 onSeekStart = (Function0) this.onSeekStart;
                final long durationMs = this.durationMs;
                // Example: a tap at 150 on a bar whose width is 600, with duration 120000, gives
                // 0.25 and seeks to 30000. Taps beyond either end clamp to 0 or to the full
                // duration.
                if (durationMs > 0L && this.enabled) {
                    // Seek to the tapped fraction of the bar width.
                    onSeek.invoke((long)(RangesKt.coerceIn(Float.intBitsToFloat((int)(offset.a >> 32)) / (int)(((j2.s0_2)pointerScope).R >> 32), 0.0f, 1.0f) * durationMs));
                    onSeekStart.invoke();
                }
                return unit;
            default:
                final l0.g_2 menuScope = (l0.g_2)value;
                j0.b_2.b.invoke((Context) this.onSeek, (ResolveInfo) this.state, Boolean.valueOf(this.enabled), (String) this.onSeekStart, new z2.l0_2(this.durationMs));
                // The menu closes only after the forwarded call returns; if that call throws,
                // close is never reached.
                menuScope.close();
                return unit;
        }
    }
}
