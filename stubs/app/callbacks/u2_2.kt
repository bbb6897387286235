// Stand-in: the R8-merged lambda class app.callbacks.u2_2, of which only kind 24 is called: the
// update banner's notes card body (UpdateBannerContent), the update's notes, one text a line.
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.alnezo.screen.BooleanContinuation
import runtime.compose

class u2_2(private val info: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Column { (info as BooleanContinuation).notes.lines().forEach { Text(it) } }
    }
}
