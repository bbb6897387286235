package services

import androidx.compose.runtime.Composable
import app.alnezo.screen.render
import app.services.SettingsComposableLambda

/**
 * The services screens' back button, which DialogContentLambda case 4 re-runs on recomposition: the
 * back arrow (SettingsComposableLambda 25) in an icon button that calls [onBack].
 */
object ServiceComposables {
    @JvmStatic
    @Composable
    fun ServiceContent(onBack: () -> Unit) = render(onBack, null, false, j1.p_2(false, 1398227231, SettingsComposableLambda(25)))
}
