/*
 * Emits one of two pieces of composable content, chosen by variant, when invoked with a composer
 * and an int of changed flags. Variant 0 draws the content image with the title string and colors
 * it from tint, at alpha 1.0 when enabled and 0.35 when not. Any other variant treats content as a
 * modifier and title as the key for a remembered callback, and passes both, with enabled, to
 * AsyncTaskRunner.run. That call is wrapped in a layout node shifted by tint's two halves unless
 * tint equals the marker tested below. The field types depend on variant, so mixing them makes the
 * casts in invoke throw.
 */
package app.alnezo.screen;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.z1_2;

import app.async.AsyncTaskRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y0.k1_2;

public final class ContentSlotLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final boolean enabled;
    /**
     * In variant 0 this is read as a color; in other variants it is a long packing two halves that
     * l3.h_2.b and l3.h_2.a unpack.
     */
    public final long tint;
    public final Object title;

    public ContentSlotLambda(long j, boolean z, Object obj, Object obj2, int i) {
        this.variant = i;
        this.tint = j;
        this.enabled = z;
        this.content = obj;
        this.title = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                b1.u_2 composer2 = (b1.u_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 and whether the low two bits equal 2 go to S; when S returns false, V is
                // called and nothing is emitted.
                if (!composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    composer2.V();
                    return Unit.INSTANCE;
                }
                long applyAlpha = w1.u_2.c(this.enabled ? 1.0f : 0.35f, this.tint);
                k1_2.b((c2.f_2) this.content, (String) this.title, f2_2.n(p1.o_2.b, 22), applyAlpha, composer2, 384, 0);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer3 = (b1.u_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.V();
                    return Unit.INSTANCE;
                }
                long j = this.tint;
                boolean z = this.enabled;
                b1.g_2 empty = b1.p_2.a;
                // both packed halves NaN means no offset was given
                if (j != 9205357640488583168L) {
                    composer3.a0(3458246);
                    a0.v_2 arrangement = z ? a0.c_2.b : a0.c_2.a;
                    // The two unpacked halves of tint become the first two offsets, and the
                    // trailing 0, 0 and 12 fill the remaining arguments.
                    p1.r_2 offset = f2_2.m((p1.r_2) this.content, l3.h_2.b(j), l3.h_2.a(j), 0.0f, 0.0f, 12);
                    b2_2 layoutMeasurePolicy = z1_2.a(arrangement, p1.c_2.j, composer3, 0);
                    int compoundKeyHash = Long.hashCode(composer3.T);
                    j1.t_2 currentCompositionLocalScope = composer3.l();
                    p1.r_2 materialize = p1.a_2.c(composer3, offset);
                    o2.j.t.getClass();
                    o2.h_2 composeNode = o2.i_2.b;
                    composer3.d0();
                    // When S is set, k creates a node from composeNode; otherwise m0 is called,
                    // and either way the five b1.k_2 calls then apply policy, scope, hash and
                    // modifier.
                    if (composer3.S) {
                        composer3.k(composeNode);
                    } else {
                        composer3.m0();
                    }
                    b1.k_2.r(composer3, layoutMeasurePolicy, o2.i_2.f);
                    b1.k_2.r(composer3, currentCompositionLocalScope, o2.i_2.e);
                    b1.k_2.l(composer3, compoundKeyHash, o2.i_2.g);
                    b1.k_2.o(composer3, o2.i_2.h);
                    b1.k_2.r(composer3, materialize, o2.i_2.d);
                    // The callback is rebuilt only when title changed or the slot holds the empty
                    // marker, so run otherwise receives the same stored object.
                    boolean changed = composer3.h((t0.j) this.title);
                    Object rememberedValue = composer3.P();
                    if (changed || rememberedValue == empty) {
                        t0.d_2 gestureCallback = new t0.d_2((t0.j) this.title, 0);
                        composer3.j0(gestureCallback);
                        rememberedValue = gestureCallback;
                    }
                    AsyncTaskRunner.run(p1.o_2.b, (Function0) rememberedValue, z, composer3, 6);
                    // p(true) closes the node opened by d0, then p(false) closes group 3458246;
                    // they stay paired and in this order.
                    composer3.p(true);
                    composer3.p(false);
                    return Unit.INSTANCE;
                }
                // Without an offset, another group key is used, no node is opened, content goes
                // straight to run with flag 0 instead of 6, and only p(false) closes.
                composer3.a0(4389176);
                boolean changed2 = composer3.h((t0.j) this.title);
                Object rememberedValue2 = composer3.P();
                if (changed2 || rememberedValue2 == empty) {
                    t0.d_2 gestureCallback2 = new t0.d_2((t0.j) this.title, 1);
                    composer3.j0(gestureCallback2);
                    rememberedValue2 = gestureCallback2;
                }
                AsyncTaskRunner.run((p1.r_2) this.content, (Function0) rememberedValue2, z, composer3, 0);
                composer3.p(false);
                return Unit.INSTANCE;
        }
    }
}
