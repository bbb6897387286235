package screen

import androidx.compose.runtime.Composable
import app.alnezo.screen.render
import app.services.SettingsComposableLambda

/**
 * A screen's back button, which DialogContentLambda case 11 re-runs on recomposition: the back
 * arrow (SettingsComposableLambda 28) in an icon button that calls [onBack].
 */
object ScreenComposables {
    @JvmStatic
    @Composable
    fun ScreenContent(onBack: () -> Unit) = render(onBack, null, false, j1.p_2(false, -1262346770, SettingsComposableLambda(28)))
}
