// A button with an icon before its text (IconButtonsKt), written from ActionLambda kind 1, which
// composes it again.
@file:JvmName("IconButtonsKt")

package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.alnezo.screen.ActionLambda
import app.alnezo.screen.ContentSlotLambda
import runtime.compose

/** [text] after [icon] (ContentSlotLambda variant 0: faded while not [enabled]); a click runs [onClick] while enabled. */
fun LabeledIconButton(text: String, icon: c2.f_2, onClick: Function0<*>, modifier: p1.r_2?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1983620487)
    composer.compose {
        Button({ onClick() }, modifier as? Modifier ?: Modifier, enabled) {
            ContentSlotLambda(theme.getColors().textPrimary, enabled, icon, text, 0).invoke(currentComposer, 1)
            Text(text)
        }
    }
    composer.endRestartGroup()?.let { (it as b1.c2_2).d = ActionLambda(text, icon, onClick, modifier, enabled, changed, defaults) }
}
