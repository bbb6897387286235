/*
 * Starts one pointer-input gesture routine per call, chosen by kind and fed the stored target. The
 * routine runs through y2_2.d, z2_2.d, j2.s0_2.O0 or a child coroutine scope. Each branch follows
 * the Kotlin suspend convention: if the inner call returns COROUTINE_SUSPENDED, that marker is
 * passed up so the caller waits for the continuation to resume, and any other result becomes Unit.
 */
package app.playback;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.functions.EventSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

import p2.w2_2;

import app.player.y2_2;
import app.player.z2_2;

public final class SuspendActionHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * Cast per kind to AuthState, t0.u0_2, o0.g_2, q0.d_2, Function1, i0.v0, u.i_2, u.f0_2 or
     * Function0; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;

    public SuspendActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(j2.c0_2 scopeHolder, Continuation<? super Unit> continuation) {
        // The continuation goes straight to the inner call, so suspension and resumption happen
        // there, and this method keeps no state across calls.
        switch (this.kind) {
            case 0:
                Object actionKeyListener = y2_2.d(scopeHolder, new ObjectFlowContinuation6((AuthState) this.target, 9), continuation);
                return actionKeyListener == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? actionKeyListener : Unit.INSTANCE;

            case 1:
                t0.u0_2 textLayoutState = (t0.u0_2) this.target;
                ee.q_2 callbackNode = textLayoutState.A;
                t0.s0_2 selectionState = textLayoutState.z_3;
                // Both values are read from the target state on each call, so the routine sees
                // whatever callback node and selection state it holds then. The scope is cast to
                // j2.s0_2 to reach the view configuration through o2.m_2.g.
                j2.s0_2 pointerNode = (j2.s0_2) scopeHolder;
                pointerNode.getClass();
                w2_2 viewConfiguration = o2.m_2.g(pointerNode).V;
                Object obj2 = z2_2.d(scopeHolder, new q0.c_2(new c6.j(viewConfiguration), callbackNode, selectionState, null), continuation);
                if (obj2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    obj2 = Unit.INSTANCE;
                }
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : Unit.INSTANCE;

            case 2:
                // The o0.g_2 target is wrapped in an EventSource of kind 19 and given to m0.b_2
                // with kind 0; kind 4 below builds m0.b_2 with kind 1 around the Function1
                // instead.
                Object obj3 = z2_2.d(scopeHolder, new m0.b_2(0, null, new EventSource((o0.g_2) this.target, 19)), continuation);
                if (obj3 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    obj3 = Unit.INSTANCE;
                }
                if (obj3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj3;
                }
                return Unit.INSTANCE;
            case 3:
                Object obj4 = z2_2.d(scopeHolder, new q0.c_2((q0.d_2) this.target, null), continuation);
                return obj4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj4 : Unit.INSTANCE;

            case 4:
                // Runs on the node's own O0 rather than through z2_2.d, so scopeHolder must be a
                // j2.s0_2 here.
                Object objAwaitPointerSlopOrCancellation = ((j2.s0_2) scopeHolder).O0(new m0.b_2(1, null, (Function1) this.target), continuation);
                return objAwaitPointerSlopOrCancellation == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objAwaitPointerSlopOrCancellation : Unit.INSTANCE;

            case 5:
                i0.v0 flow = (i0.v0) this.target;
                // coroutineScope returns only after every child started by SetContinuation
                // finishes, and a failing child cancels the scope and rethrows here.
                Object objCoroutineScope = CoroutineScopeKt.coroutineScope(new SetContinuation(scopeHolder, flow, null, 8), continuation);
                if (objCoroutineScope != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCoroutineScope = Unit.INSTANCE;
                }
                return objCoroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCoroutineScope : Unit.INSTANCE;

            case 6:
                u.i_2 clickState = (u.i_2) this.target;
                Object obj7 = z2_2.d(scopeHolder, new l4.v0(clickState, null, 1), continuation);
                return obj7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj7 : Unit.INSTANCE;

            case 7:
                u.f0_2 playerState = (u.f0_2) this.target;
                // A double-tap handler is built only when P is true and g0 is set, otherwise null
                // is passed; the press and tap handlers are always built.
                u.d0_2 doubleTapHandler = playerState.P && playerState.g0 != null ? new u.d0_2(playerState, 0) : null;
                u.e0_2 pressHandler = new u.e0_2(playerState, null);
                u.d0_2 tapHandler = new u.d0_2(playerState, 1);
                w.k0_2 pressDefault = y2_2.a;
                // As in kind 5, coroutineScope returns only after all children started inside
                // bc.v_2 finish.
                Object objCoroutineScope2 = CoroutineScopeKt.coroutineScope(new bc.v_2(scopeHolder, pressHandler, doubleTapHandler, null, tapHandler, null, 10), continuation);
                if (objCoroutineScope2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCoroutineScope2 = Unit.INSTANCE;
                }
                return objCoroutineScope2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCoroutineScope2 : Unit.INSTANCE;

            default:
                // Kind 8 and any other unmatched value use this branch, with the target cast to
                // Function0.
                Object actionKeyListener2 = y2_2.d(scopeHolder, new t0.z0_2(3, (Function0) this.target), continuation);
                return actionKeyListener2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? actionKeyListener2 : Unit.INSTANCE;
        }
    }
}
