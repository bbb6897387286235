// Stand-in helper for the Compose stand-ins: calls a scoped content slot (scope, composer, changed), a slot that may
// take its scope or not, or a lazy list's item content (scope, index, composer, changed) with a plain JVM cast. Kotlin's cast to a function type checks one arity, which a composable lambda (one object for every arity)
// fails.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Slots {
    private Slots() {
    }

    public static Object scoped(Object content, Object scope, Composer composer, int changed) {
        return content == null ? null : ((Function3) content).invoke(scope, composer, changed);
    }

    /** A composable lambda's block, else the slot itself, tells whether the slot takes the scope. */
    public static Object content(Object content, Object scope, Composer composer, int changed) {
        Object body = content instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) content).getBlock() : content;
        if (body instanceof Function3) return scoped(content, scope, composer, changed);
        return content == null ? null : ((Function2) content).invoke(composer, changed);
    }

    public static Object item(Object content, Object scope, int index, Composer composer, int changed) {
        return ((Function4) content).invoke(scope, index, composer, changed);
    }
}
