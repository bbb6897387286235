// Stand-in: the R8-named fold lambdas of kotlin/kotlinx-coroutines internals that app.ui.detail.DetailConfig
// merges (CombinedContext.toString, CoroutineContextKt's copyable-element folds, ConcurrentWeakMap's key and
// entry views, SafeCollector's context size), under those names in their own package; the real classes are
// final library classes that cannot hold them.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.AbstractMap

object CombinedContext {
    /** CombinedContext.toString's fold: the elements joined by ", ". */
    @JvmStatic fun b(acc: String, element: CoroutineContext.Element): String = if (acc.isEmpty()) element.toString() else "$acc, $element"
}

@OptIn(ExperimentalCoroutinesApi::class)
object CoroutineContextKt {
    /** foldCopies' fold: each copyable element is copied for the child. */
    @JvmStatic fun b(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        if (element is CopyableThreadContextElement<*>) acc + element.copyForChild() else acc + element

    /** hasCopyableElements' fold. */
    @JvmStatic fun c(acc: Boolean, element: CoroutineContext.Element): Boolean = acc || element is CopyableThreadContextElement<*>
}

object ConcurrentWeakMap {
    /** The keys view's factory: the key. */
    @JvmStatic fun a(key: Any?, value: Any?): Any? = key

    /** The entries view's factory: the key and value as an entry. */
    @JvmStatic fun b(key: Any?, value: Any?): Map.Entry<Any?, Any?> = AbstractMap.SimpleImmutableEntry(key, value)
}

object SafeCollector {
    /** The context-size fold: one more per element. */
    @JvmStatic fun a(count: Int, element: CoroutineContext.Element): Int = count + 1
}
