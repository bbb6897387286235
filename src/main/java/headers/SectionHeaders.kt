package headers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A section's title line. */
object SectionHeaders {
    @JvmStatic fun sectionTitle(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Text(title, modifier ?: Modifier) }
}
