package musicplayer

import app.services.SettingsComposableLambda

/** The music player's hoisted contents for the Java pools: the back arrow of its bordered icon button, plain and over the artwork. */
object MusicPlayerComposables {
    @JvmField val buttonContent = j1.p_2(false, -407412690, SettingsComposableLambda(29))

    @JvmField val overlayButtonContent = j1.p_2(false, 1841021917, SettingsComposableLambda(29))

    /** Its back button, which DialogContentLambda case 18 re-runs: [buttonContent] in an icon button calling [onBack]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MusicPlayerContent(onBack: () -> Unit) = app.alnezo.screen.render(onBack, null, false, buttonContent)
}
