// Stand-in for an R8-merged helper under its obfuscated name (b_2): l(state, collector) hands the
// current state to the collector; b draws a drawable as the screen's backdrop.
package android.support.v4.media.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.flow.FlowCollector

object b_2 {
    @JvmStatic suspend fun l(state: Any?, collector: FlowCollector<Any?>) {
        collector.emit(state)
    }

    /** The backdrop: drawable [drawableRes] across the whole screen behind the content. */
    @Composable
    fun b(drawableRes: Int, modifier: Modifier?) {
        Image(painterResource(drawableRes), null, (modifier ?: Modifier).fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
