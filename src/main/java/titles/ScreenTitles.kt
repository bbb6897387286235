package titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A screen's title line. */
object ScreenTitles {
    @JvmStatic fun screenTitle(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { Text(title, modifier ?: Modifier) }
}
