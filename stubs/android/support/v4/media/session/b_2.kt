// Stand-in for an R8-merged helper under its obfuscated name (b_2): l(state, collector) hands the
// current state to the collector; c the hero backdrop of a title; v the application of a context.
package android.support.v4.media.session

import kotlinx.coroutines.flow.FlowCollector
import runtime.compose

object b_2 {
    @JvmStatic suspend fun l(state: Any?, collector: FlowCollector<Any?>) {
        collector.emit(state)
    }

    /** The hero backdrop of a title (image path, title, label): an image node named by the title; nothing is drawn. */
    @JvmStatic fun c(
        imagePath: String?, title: String?, label: String, modifier: androidx.compose.ui.Modifier?, dim: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.compose {
        androidx.compose.foundation.layout.UiNode("Image", description = title, modifier = modifier ?: androidx.compose.ui.Modifier)
        androidx.compose.material3.Text(label)
    }

    /** The application a context belongs to, as the DI hands it to PlayerViewModel. */
    @JvmStatic fun v(context: android.content.Context): android.app.Application =
        context.applicationContext as android.app.Application
}
