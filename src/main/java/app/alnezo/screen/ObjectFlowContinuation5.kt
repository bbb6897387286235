package app.alnezo.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.net.AppLanguage
import runtime.compose

/**
 * The shared media card of the anime browse list (AnimeItemCard's mediaCard) and the settings screen's dialogs that
 * SettingsLanguageLambda's redraw calls, written from those calls.
 */
object ObjectFlowContinuation5 {
    /**
     * A poster card: [title] over [subtitle], with the watched part as a bar while some is; a click
     * runs [onClick]. The wide card passes a 16:9 [aspectRatio] and its image [alignment]; the image
     * is not drawn.
     */
    @JvmStatic
    @Composable
    fun mediaCard(
        title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, badge: String? = null,
        imageUrl: String? = null, onLongClick: (() -> Unit)? = null, alignment: Any? = null, placeholder: Any? = null,
        progress: Float = 0f, watched: Boolean = false, selected: Boolean = false, aspectRatio: Float = 0f,
        contentDescription: String? = null, compact: Boolean = false, onFocused: (() -> Unit)? = null,
    ) = Surface(onClick = onClick ?: {}, modifier = modifier as? Modifier ?: Modifier, enabled = onClick != null) {
        Column {
            Text(title.orEmpty())
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            if (progress > 0f) LinearProgressIndicator({ progress })
        }
    }

    /**
     * The language dialog: SettingsLanguageLambda's body (mode 0: the title, a close button that
     * calls [onDismiss], one row per language, [language] marked) in a dialog that [onDismiss] closes;
     * a row hands its language to [onSelect].
     */
    @JvmStatic fun LanguageDialog(language: AppLanguage, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose {
            Dialog(onDismissRequest = { onDismiss() }) {
                SettingsLanguageLambda(language, onSelect, onDismiss).invoke(currentComposer, 0)
            }
        }
}
