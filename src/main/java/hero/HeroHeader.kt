package hero

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.UiNode
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** A screen's hero header: poster, title, subtitle and meta line, and its button's action. */
object HeroHeader {
    @JvmStatic fun header(
        posterUrl: String?, title: String?, subtitle: String?, meta: String?, onAction: Function0<*>, modifier: Modifier?,
        actionLabel: String?, compact: Boolean, backdropRes: Int?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Column(modifier ?: Modifier) {
            if (posterUrl != null) UiNode("Image", description = title)
            Text(title ?: "")
            if (!subtitle.isNullOrBlank()) Text(subtitle)
            if (!meta.isNullOrBlank()) Text(meta)
            if (actionLabel != null) Button(onClick = { onAction() }) { Text(actionLabel) }
        }
    }
}
