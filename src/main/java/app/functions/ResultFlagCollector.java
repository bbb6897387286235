/*
 * Collects values from a flow and latches a shared boolean state: whenever an emitted value is a
 * y.l_2, it writes Boolean.TRUE into the f1_2 it was built with, and otherwise leaves that state
 * alone.
 */
package app.functions;

import b1.f1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultFlagCollector implements FlowCollector {
    public final int kind;
    /**
     * Shared with whoever created the collector; this class only ever writes TRUE to it, so
     * turning the flag back off has to happen elsewhere.
     */
    public final f1_2 visibleState;

    public ResultFlagCollector(f1_2 mutableState, int kind) {
        this.kind = kind;
        this.visibleState = mutableState;
    }

    /**
     * Every kind branch, default included, applies the same y.l_2 test and returns Unit.INSTANCE
     * at once, without suspending on the continuation.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object interaction, Continuation continuation) {
        int kind = this.kind;
        f1_2 visibleState = this.visibleState;
        switch (kind) {
            case 0:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 4:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (interaction instanceof y.l_2) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
