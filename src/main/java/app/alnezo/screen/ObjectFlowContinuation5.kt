package app.alnezo.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.net.AppLanguage
import runtime.compose

/** The settings screen's dialogs that SettingsLanguageLambda's redraw calls, written from that call. */
object ObjectFlowContinuation5 {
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
