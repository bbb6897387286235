package sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A section's header line. */
object SectionHeaders {
    @JvmStatic fun header(
        text: String, modifier: Modifier?, style: Any?, color: Long, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { Text(text, modifier ?: Modifier) }
}
