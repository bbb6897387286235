// Stand-in: Compose's rememberComposableLambda under the invented name lambda.ComposableLambdaFactory
// (create), with the composer passed by hand; and the composition's locals map under the invented name
// lambda.CompositionContext (the type Composer.currentLocalMap gives).
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda =
        composable.ComposableLambdas.rememberLambda(key, block, composer)
}

interface CompositionContext : composition.CompositionContext
