package app.alnezo.screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.compose

/** The update dialogs' composables that UpdateChangelogContent, UpdateBannerContent and UpdateDialogContent call, written from those calls. */
object DownloadDao {
    /** A dialog's action: its text in [color]; a click runs [onClick]. */
    @JvmStatic fun ActionButton(text: String, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.compose { TextButton({ onClick() }) { Text(text, color = Color(color)) } }

    /** The up-to-date dialog's OK (UpdateDialogContent 0): the same action. */
    @JvmStatic fun TextActionButton(text: String, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        ActionButton(text, color, onClick, composer, changed)
}
