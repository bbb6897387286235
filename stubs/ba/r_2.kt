// Stand-in for Coil's AsyncImage under its obfuscated name (ba.r_2.a), as the Java screens call it
// with their composer: the first commit's own AsyncImage (app.painter), given the model, its
// description, modifier and content scale.
package ba

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.painter.AsyncImage
import runtime.compose

object r_2 {
    @JvmStatic fun a(model: Any?, contentDescription: String?, modifier: p1.r_2?, onState: Any?, contentScale: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            val scale = contentScale as? ContentScale ?: ContentScale.valueOf((contentScale as m2.l_2).name)
            AsyncImage(model, contentDescription, modifier as? Modifier ?: Modifier, contentScale = scale)
        }
}
