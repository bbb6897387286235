// Stand-in: the Compose runtime's composable lambdas and locals map under their obfuscated Java
// names (j1.p_2 ComposableLambdaImpl, j1.v_2.c rememberComposableLambda, j1.t_2 the locals map).
package j1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda

class p_2(tracked: Boolean, key: Int, block: Any?) : ComposableLambdaImpl(key, tracked, block)

object v_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: androidx.compose.runtime.Composer): p_2 =
        rememberComposableLambda(key, true, block, composer, 0) as p_2
}

interface t_2 : CompositionLocalMap
