// Stand-in: the Compose runtime's composable lambda (ComposableLambdaImpl) and CompositionLocalMap under the
// invented names lambdas.ButtonBrushDefaults and lambdas.LocalsMap.
package lambdas

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ButtonBrushDefaults(tracked: Boolean, key: Int, block: Any?) : ComposableLambdaImpl(key, tracked, block)

interface LocalsMap : j1.t_2
