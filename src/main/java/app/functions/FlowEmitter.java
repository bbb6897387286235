package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A card's click (ContentFunction3 kind 0, an anime result): hands the item to the callback. */
public final class FlowEmitter implements Function0 {
    public final Object item;
    public final Function1 onClick;
    public final int kind;

    public FlowEmitter(Object item, Function1 onClick, int kind) {
        this.item = item;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalArgumentException("FlowEmitter kind " + this.kind);
        }
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
