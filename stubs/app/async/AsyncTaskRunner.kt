// Stand-in for a Material 3 composable under its R8 name in an app package (app.async.AsyncTaskRunner.run), as
// ContentSlotLambda's other variant calls it: a box over the modifier whose click runs the callback while enabled.
package app.async

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import runtime.compose

object AsyncTaskRunner {
    @JvmStatic
    fun run(modifier: p1.r_2, onClick: Function0<*>, enabled: Boolean, composer: b1.u_2, changed: Int) =
        composer.compose { Box((modifier as Modifier).clickable(enabled) { onClick() }) }
}
