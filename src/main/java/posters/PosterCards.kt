package posters

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A title's poster card: its poster, title and subtitle, opened by a click. */
object PosterCards {
    @JvmStatic fun posterCard(
        title: String?, posterUrl: String?, id: String?, subtitle: String?, onClick: Function0<*>, modifier: Modifier?,
        badge: Any?, selected: Boolean, focusRequester: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface(onClick = { onClick() }, modifier = modifier ?: Modifier) {
            Column {
                Text(title ?: "")
                if (!subtitle.isNullOrEmpty()) Text(subtitle)
            }
        }
    }
}
