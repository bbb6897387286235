/*
 * Packs two objects and a kind into one-argument callbacks of several shapes. Most kinds treat the
 * argument as an index: they read that element from the List in second and pass it, with or
 * without the index, to the callback in first. Kinds 0, 22 and 23 handle key events and return
 * whether the event was consumed. Kinds 1 and 27 react to a Throwable by removing a waiter or
 * cancelling a future. Kind 24 builds an n1.b_2 with a fresh id taken from a shared counter.
 */
package app.playback;

import android.view.InputDevice;
import android.view.KeyEvent;

import callbacks.IndexedItemCallback;
import callbacks.ItemCallback;

import com.google.common.util.concurrent.ListenableFuture;

import app.ui.detail.DetailConfig;
import app.functions.SelectorFunction1;

import app.download.ui.SectionLambda;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.format.JoinFormatter;

import app.services.SettingsComposableLambda;

public final class MultiLambda implements Function1 {
    /**
     * Cast to a different type in each branch, so it must match the kind or invoke throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * For the index kinds this is the List being indexed; other kinds keep a state holder, waiter,
     * input state, function or future here.
     */
    public final Object second;
    public final int kind;

    public MultiLambda(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyEvent androidEvent = ((h2.b_2) obj).a;
                androidEvent.getClass();
                boolean consumed = false;
                // Only events for which h2.c_2.c returns 2 count. While the state reads visible,
                // the event just records an interaction and returns false; otherwise show is
                // called and the event is consumed.
                if (h2.c_2.c(androidEvent) == 2) {
                    if (((EmptyStringContinuation) ((b1.f1_2) this.second).getValue()).visible) {
                        ((AuthState) this.first).onInteraction();
                    } else {
                        ((AuthState) this.first).show();
                        consumed = true;
                    }
                }
                return Boolean.valueOf(consumed);

            case 1:
                Throwable th = (Throwable) obj;
                ae.j1_2 continuationPool = (ae.j1_2) this.first;
                Object lock = continuationPool.c;
                CancellableContinuationImpl waiter = (CancellableContinuationImpl) this.second;
                // The waiters list is a plain ArrayList, so the removal runs while holding the
                // object in the pool's field c. The Throwable is not inspected, so any cause
                // removes the waiter.
                synchronized (lock) {
                    ((ArrayList) continuationPool.e).remove(waiter);
                }
                return Unit.INSTANCE;

            case 2:
                // In the index kinds the Number is read as an int and passed to List.get, so an
                // index outside 0 to size-1 throws IndexOutOfBoundsException.
                return ((ItemCallback) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 3:
                // For argument 2 and a list x, y, z this calls first.invoke(2, z); kinds 3 to 9
                // all share this shape.
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 4:
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 5:
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 6:
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 7:
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 8:
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 9:
                return ((IndexedItemCallback) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 10:
                return ((SelectorFunction1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 11:
                int index = ((Number) obj).intValue();
                // The index is unboxed once and passed back boxed, giving the same call shape as
                // the IndexedItemCallback kinds.
                return ((SettingsComposableLambda) this.first).invoke(Integer.valueOf(index), ((List) this.second).get(index));

            case 12:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 13:
                return ((JoinFormatter) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 14:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 15:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 16:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 17:
                return ((JoinFormatter) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 18:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 19:
                return ((JoinFormatter) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 20:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 21:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 22:
                KeyEvent androidEvent2 = ((h2.b_2) obj).a;
                boolean handled = false;
                // Back key released while a selection is shown clears the selection.
                if (((i0.q0_2) this.first).a() == i0.e0_2.Selection && androidEvent2.getKeyCode() == 4) {
                    int type = h2.c_2.c(androidEvent2);
                    // Only type 1 clears the selection through g(null); any other type, key or
                    // mode returns false and leaves the event unhandled.
                    if (type == 1) {
                        ((t0.u0_2) this.second).g(null);
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);

            case 23:
                KeyEvent androidEvent3 = ((h2.b_2) obj).a;
                u1.l_2 inputTarget = (u1.l_2) this.first;
                InputDevice inputDevice = androidEvent3.getDevice();
                boolean z = false;
                // D-pad presses from a non-virtual device move focus; the center key triggers the input's controller.
                if (inputDevice != null && (inputDevice.supportsSource(513) && ((!inputDevice.isVirtual()
                        || androidEvent3.getSource() == 33554433) && (h2.c_2.c(androidEvent3) == 2 && androidEvent3.getSource() != 257)))) {
                    // Codes 19, 20, 21 and 22 call g on the focus target with 5, 6, 3 and 4 and
                    // return what g reports. A null device, or one failing the source checks,
                    // returns false.
                    if (i0.m0_2.i(19, androidEvent3)) {
                        z = ((u1.o_2) inputTarget).g(5, true);
                    } else if (i0.m0_2.i(20, androidEvent3)) {
                        z = ((u1.o_2) inputTarget).g(6, true);
                    } else if (i0.m0_2.i(21, androidEvent3)) {
                        z = ((u1.o_2) inputTarget).g(3, true);
                    } else if (i0.m0_2.i(22, androidEvent3)) {
                        z = ((u1.o_2) inputTarget).g(4, true);
                    } else if (i0.m0_2.i(23, androidEvent3)) {
                        p2.q2_2 clickTarget = ((i0.q0_2) this.second).c;
                        if (clickTarget != null) {
                            ((p2.p1_2) clickTarget).b();
                        }
                        // Counted as handled even when no click target is set, so code 23 is
                        // always consumed once the device checks pass.
                        z = true;
                    }
                }
                return Boolean.valueOf(z);

            case 24:
                n1.k_2 info = (n1.k_2) obj;
                long id2;
                // Takes the next id under the shared lock.
                synchronized (n1.m_2.c) {
                    id2 = n1.m_2.e;
                    n1.m_2.e = 1 + id2;
                }
                Function1 structure = (Function1) this.first;
                Function1 node = (Function1) this.second;
                // The new object carries the id, the incoming info and both functions from this
                // instance.
                return new n1.b_2(id2, info, structure, node);

            case 25:
                return ((m1.j) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 26:
                return ((m1.j) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));

            case 27:
                Throwable th2 = (Throwable) obj;
                // Only a p9.w_2 cause also calls stop with its field a. Any other cause, null
                // included, just cancels the future, and cancel(false) does not interrupt a task
                // that is already running.
                if (th2 instanceof p9.w_2) {
                    ((o9.x_2) this.first).stop(((p9.w_2) th2).a);
                }
                ((ListenableFuture) this.second).cancel(false);
                return Unit.INSTANCE;

            case 28:
                return ((DetailConfig) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            default:
                // Kind 29 and above, and negatives, land here, so ListContentBuilder's MultiLambda
                // of kind 29 with a SectionLambda runs this branch.
                return ((SectionLambda) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));
        }
    }
}
