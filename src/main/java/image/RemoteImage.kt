package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.painter.AsyncImageWithPlaceholder
import androidx.compose.runtime.Composer
import runtime.compose

/**
 * An image loaded from [model] (a URL), as the screens show posters and backdrops: [placeholder]
 * stands in while it loads and when it fails. A null model shows the placeholder alone.
 */
object RemoteImage {
    @Composable
    operator fun invoke(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        placeholder: Painter? = null,
        contentScale: ContentScale = ContentScale.Crop,
    ) {
        AsyncImageWithPlaceholder(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = placeholder,
            error = placeholder,
            contentScale = contentScale,
        )
    }

    /** The compiled form the themed root calls, with the composer passed by hand. */
    @JvmStatic fun image(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, contentScale: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        invoke(model, contentDescription, modifier ?: Modifier, placeholder as Painter?, contentScale as? ContentScale ?: ContentScale.Crop)
    }
}
