package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A card's click (MediaCardRenderer kind 0, an adult video): hands the item to the callback. */
public final class BooleanFlowContinuation implements Function0 {
    public final Function1 onClick;
    public final Object item;
    public final int kind;

    public BooleanFlowContinuation(Function1 onClick, Object item, int kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalArgumentException("BooleanFlowContinuation kind " + this.kind);
        }
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
