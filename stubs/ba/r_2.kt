// Stand-in for Coil's AsyncImage under its obfuscated name (ba.r_2.a): the same call as
// image.RemoteImage's compiled form (model, description, modifier, placeholder, scale, composer, …).
package ba

import androidx.compose.runtime.Composer

object r_2 {
    @JvmStatic fun a(
        model: Any?, contentDescription: String?, modifier: p1.r_2?, placeholder: Any?, contentScale: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = image.RemoteImage.image(model, contentDescription, modifier as androidx.compose.ui.Modifier?, placeholder, contentScale, composer, changed, defaults)
}
