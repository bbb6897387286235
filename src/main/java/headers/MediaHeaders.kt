package headers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A movie's or show's header (the poster address is taken; images are not drawn): its title, date and subtitle; a click runs [onClick]. */
object MediaHeaders {
    @JvmStatic fun mediaHeader(imageUrl: String?, title: String?, date: String?, subtitle: String?, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose {
            Column((modifier ?: Modifier).clickable(onClick = onClick)) {
                Text(title ?: "")
                date?.let { Text(it) }
                subtitle?.let { Text(it) }
            }
        }
}
