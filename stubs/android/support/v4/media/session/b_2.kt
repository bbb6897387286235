// Stand-in for an R8-merged helper under its obfuscated name (b_2): l(state, collector) hands the
// current state to the collector; a draws an image URL as the screen's backdrop, b draws a drawable as the screen's backdrop,
// i a monotonic time reading; c the hero backdrop of a title, f a section header; v the application of a context; q a null check; y a stored
// preference or its default.
package android.support.v4.media.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.flow.FlowCollector
import runtime.compose

object b_2 {
    /** The monotonic time source's reading now (kotlin.time's MonotonicTimeSource.read). */
    @JvmStatic fun i(source: timing.TimerSource): Long = source.read()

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

    /** The backdrop: drawable [drawableRes] across the whole screen behind the content. */
    @Composable
    fun b(drawableRes: Int, modifier: Modifier?) {
        Image(painterResource(drawableRes), null, (modifier ?: Modifier).fillMaxSize(), contentScale = ContentScale.Crop)
    }

    /** The same backdrop as a Java caller passes it: (drawable, changed, composer, modifier). */
    @JvmStatic
    fun b(drawableRes: Int, changed: Int, composer: b1.u_2, modifier: p1.r_2?) = composer.compose { b(drawableRes, modifier as Modifier?) }

    /** The backdrop: the image at [url] across the whole screen behind the content. */
    @Composable
    @JvmStatic
    fun a(url: String?, modifier: Modifier?) {
        image.RemoteImage(url, null, (modifier ?: Modifier).fillMaxSize(), contentScale = ContentScale.Crop)
    }

    /** A section's header: its icon and title. */
    @Composable
    fun f(title: String, icon: ImageVector, modifier: Modifier?) {
        Row((modifier ?: Modifier).padding(start = 72.dp, top = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = AppTheme.colors.textSecondary)
            Spacer(Modifier.width(8.dp))
            Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium)
        }
    }

    /** [f] as a Kotlin caller that passes its composer by hand calls it. */
    @JvmStatic fun f(title: String, icon: ImageVector, modifier: Modifier?, composer: b1.u_2, changed: Int) =
        composer.compose { f(title, icon, modifier) }

    /** The application a context belongs to, as the DI hands it to PlayerViewModel. */
    @JvmStatic fun v(context: android.content.Context): android.app.Application =
        context.applicationContext as android.app.Application

    /** Fails with [message] when [value] is null. */
    @JvmStatic
    fun q(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** The value of [key] in [prefs], or [default] when it is unset. */
    @JvmStatic
    fun y(prefs: y4.a_2, key: y4.d_2, default: Any?): Any? = prefs.a()[key] ?: default
}
