/*
 * Turns a two-argument callback into a no-argument one by invoking it with null for both
 * arguments. Both class-id branches are identical, so the id does not change the outcome. The
 * wrapped block must therefore accept two nulls.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NullArgsInvoker implements Function0 {
    public final int $classId;
    public final Function2 $block;

    public NullArgsInvoker(int classId, Function2 block) {
        this.$classId = classId;
        this.$block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                this.$block.invoke(null, null);
                return Unit.INSTANCE;
            default:
                this.$block.invoke(null, null);
                return Unit.INSTANCE;
        }
    }
}
