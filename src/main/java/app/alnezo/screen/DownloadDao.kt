package app.alnezo.screen

import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.compose

/**
 * The update dialogs' composables that UpdateChangelogContent, UpdateBannerContent and UpdateDialogContent call, and the
 * settings switch that SectionContent composes again, written from those calls.
 */
object DownloadDao {
    /** A dialog's action: its text in [color]; a click runs [onClick]. */
    @JvmStatic fun ActionButton(text: String, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.compose { TextButton({ onClick() }) { Text(text, color = Color(color)) } }

    /**
     * A settings switch (SectionContent variant 0 composes it again): on while [checked]; a click runs
     * [onClick], and without one the switch takes no click.
     */
    @JvmStatic fun ToggleButton(checked: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1826411315)
        composer.compose { Switch(checked, onClick?.let { { _: Boolean -> it() } }) }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SectionContent(checked, onClick, changed, defaults) }
    }

    /** The up-to-date dialog's OK (UpdateDialogContent 0): the same action. */
    @JvmStatic fun TextActionButton(text: String, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
        ActionButton(text, color, onClick, composer, changed)
}
