// Stand-in helper for the Compose stand-ins: calls a scoped content slot (scope, composer, changed) or a lazy list's
// item content (scope, index, composer, changed) with a plain JVM cast. Kotlin's cast to a function type checks one arity, which a composable lambda (one object for every arity)
// fails.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Slots {
    private Slots() {
    }

    public static Object scoped(Object content, Object scope, Composer composer, int changed) {
        return content == null ? null : ((Function3) content).invoke(scope, composer, changed);
    }

    public static Object item(Object content, Object scope, int index, Composer composer, int changed) {
        return ((Function4) content).invoke(scope, index, composer, changed);
    }
}
