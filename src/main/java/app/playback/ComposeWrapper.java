/*
 * Turns a stored owner, an int flags value and a content object into a two-argument callback. The
 * kind set at construction picks which call invoke makes. For most kinds the arguments are a
 * b1.u_2 composer and an Integer, and invoke forwards owner, content, the composer and a changed
 * value built from flags to one rendering call. Kind 7 instead takes two Strings and opens a
 * screen through BusyGuard. All fields are final, so an instance repeats the same call every time
 * it is invoked.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.playback2.BusyGuard;

import routing.Navigator;

import y0.b6_2;

public final class ComposeWrapper implements Function2 {
    /**
     * Picks the branch of invoke; any value outside 0 to 10, negatives included, uses the default
     * branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the chosen kind expects or
     * invoke throws ClassCastException.
     */
    public final Object owner;
    public final int flags;
    public final Object content;

    /**
     * Accepts a typed owner; only owner, flags, content and kind are stored, and the fourth
     * argument is not kept.
     */
    public ComposeWrapper(e0.b0_2 owner, int flags, Object content, int ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                // The cast on the line above throws if the second argument is not an Integer, and
                // getClass throws on null; the value itself is not used. b1.k_2.v receives flags
                // with its lowest bit set, so flags 4 becomes 5 and flags 5 stays 5.
                ColorUtils.ActionIcon((c2.f_2) this.owner, (Function0) this.content, composer, b1.k_2.v(this.flags | 1));
                return Unit.INSTANCE;

            case 1:
                Function2 function2 = (Function2) this.content;
                b1.u_2 composer2 = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                b1.k_2.a((b1.a2_2) this.owner, function2, composer2, b1.k_2.v(this.flags | 1));
                return Unit.INSTANCE;

            case 2:
                b1.u_2 composer3 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                b1.k_2.b((b1.a2_2[]) this.owner, (Function2) this.content, composer3, b1.k_2.v(this.flags | 1));
                return Unit.INSTANCE;

            case 3:
                c0.l_2 itemSlot = (c0.l_2) this.owner;
                int i = this.flags;
                Object obj3 = this.content;
                b1.u_2 composer4 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                // Here flags is the first argument to e, and the changed value is b1.k_2.v(1)
                // whatever flags holds.
                int changed = b1.k_2.v(1);
                itemSlot.e(i, obj3, composer4, changed);
                return Unit.INSTANCE;

            case 4:
                d0.i_2 contentSlot = (d0.i_2) this.owner;
                int i2 = this.flags;
                Object obj4 = this.content;
                b1.u_2 composer5 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                contentSlot.e(i2, obj4, composer5, b1.k_2.v(1));
                return Unit.INSTANCE;

            case 5:
                e0.b0_2 slotHolder = (e0.b0_2) this.owner;
                b1.u_2 composer6 = (b1.u_2) obj;
                int changedFlags = (Integer) obj2;
                // For changedFlags 2, S gets 0 and false; for 3 it gets 1 and true. When S returns
                // true the slot runs with changed 0, otherwise V is called on the composer
                // instead.
                if (composer6.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    slotHolder.e(this.flags, this.content, composer6, 0);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;

            case 6:
                // This branch passes flags to v unchanged and sets the low bit on the result, in
                // the reverse order from the other branches.
                b1.u_2 composer7 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                ((j1.p_2) this.owner).b(this.content, composer7, b1.k_2.v(this.flags) | 1);
                return Unit.INSTANCE;

            case 7:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // Holds the busy flag that BusyGuard.isBusy reads.
                b1.f1_2 mutableState = (b1.f1_2) this.content;
                // isBusy is checked first, then the state is set to TRUE before open runs, so a
                // later call skips open for as long as isBusy reports the state as busy.
                if (!BusyGuard.isBusy(mutableState)) {
                    mutableState.setValue(Boolean.TRUE);
                    // Both strings were null-checked above; the fixed "movie" tag and flags go
                    // along with them, and the other arguments are constants.
                    BusyGuard.open((Navigator) this.owner, str, str2, null, "movie", null, this.flags, 0, 0, null, null, 1960);
                }
                return Unit.INSTANCE;

            case 8:
                p1.r_2 modifier = (p1.r_2) this.content;
                b1.u_2 composer8 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                p9.v_2.e((String) this.owner, modifier, composer8, b1.k_2.v(this.flags | 1));
                return Unit.INSTANCE;

            case 9:
                b1.u_2 composer9 = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = b1.k_2.v(this.flags | 1);
                ((s.t1_2) this.owner).a(this.content, composer9, changed2);
                return Unit.INSTANCE;

            case 10:
                Function1 function1 = (Function1) this.content;
                b1.u_2 composer10 = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                u.n_2.b((p1.r_2) this.owner, function1, composer10, b1.k_2.v(this.flags | 1));
                return Unit.INSTANCE;

            // Kind 11 and every other unmatched kind land here, with owner cast to z2.m0_2.
            default:
                Function2 function22 = (Function2) this.content;
                b1.u_2 composer11 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                b6_2.a((z2.m0_2) this.owner, function22, composer11, b1.k_2.v(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the other constructors; this overload takes flags before content.
     */
    public ComposeWrapper(Object owner, int flags, Object content, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
        this.content = content;
    }

    /**
     * Takes content before flags, so callers choose an overload by argument order.
     */
    public ComposeWrapper(Object owner, Object content, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }
}
