// Stand-in for the R8-merged Kotlin lambda class app.callbacks.l0_2 that disk.cache's
// FaultHidingSink reports a failed write to: a one-argument function.
package app.callbacks;

import kotlin.jvm.functions.Function1;

public interface l0_2 extends Function1<Object, Object> {
}
