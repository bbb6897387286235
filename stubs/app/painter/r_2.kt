// Stand-in: the R8 copy of the image library's AsyncImage (app.painter.r_2.a) in an app package,
// as the Java files call it: model, description, modifier, state callback, content scale, then the
// composer, flags and defaults. It draws app.painter's AsyncImage.
package app.painter

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import runtime.compose

object r_2 {
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: p1.r_2?, onState: Function1<*, *>?, contentScale: Any?,
          composer: b1.u_2, changed: Int, defaults: Int) = composer.compose {
        AsyncImage(model, contentDescription, modifier as? Modifier ?: Modifier, null,
            if (contentScale == m2.l_2.a) ContentScale.Crop else ContentScale.Fit)
    }
}
