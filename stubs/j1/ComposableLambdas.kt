// Stand-in: the Compose runtime's composable lambdas and locals map under their obfuscated Java
// names (j1.p_2 ComposableLambdaImpl, j1.v_2.c rememberComposableLambda, j1.t_2 the locals map).
package j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda

/** A composable lambda; b/d/g/h/j call it with 1, 3, 6, 7 and 9 arguments. */
@Suppress("UNCHECKED_CAST")
class p_2(tracked: Boolean, key: Int, block: Any?) : ComposableLambdaImpl(key, tracked, block) {
    fun b(p1: Any?, c: Composer, changed: Int): Any? = invoke(p1, c, changed)

    fun d(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? = invoke(p1, p2, p3, c, changed)

    fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, c: Composer, changed: Int): Any? =
        invoke(p1, p2, p3, p4, p5, p6, c, changed)

    fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, c: Composer, changed: Int): Any? =
        (block as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>)(p1, p2, p3, p4, p5, p6, p7, c, changed)

    fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, c: Composer, changed: Int): Any? =
        (block as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>)(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed)
}

object v_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): p_2 =
        composableLambda(composer, key, true, block) as p_2
}

interface t_2 : CompositionLocalMap
