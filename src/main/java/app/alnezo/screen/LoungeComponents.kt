// The lounge screens' small components (LoungeComponentsKt): a label and value row, a text
// button and a primary button; the settings row, section and frame that their restart lambdas
// (ActionLambda, ButtonLambda, StyledLambda) compose again.
package app.alnezo.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import model.LoungeSection
import model.LoungeState
import runtime.compose

/**
 * A settings row (ActionLambda kind 0 composes it again): [title] over [subtitle], then the trailing
 * [content] (a switch row's ToggleButton); a click on the row runs [onClick] while [enabled].
 */
fun SettingRow(title: String, subtitle: String?, enabled: Boolean, content: Function2<*, *, *>?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1310851412)
    composer.compose {
        Row(Modifier.clickable(enabled) { onClick() }) {
            Column {
                Text(title)
                if (subtitle != null) Text(subtitle)
            }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<androidx.compose.runtime.Composer, Int, Any?>?)?.invoke(currentComposer, 1)
        }
    }
    composer.endRestartGroup()?.let { (it as b1.c2_2).d = ActionLambda(title, subtitle, enabled, content, onClick, changed, defaults) }
}

/**
 * A settings section (ButtonLambda composes it again): the [section]'s title, a click on which folds
 * or unfolds the rows of [content].
 */
fun SectionBlock(section: LoungeSection, modifier: p1.r_2, content: j1.p_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(1569520340)
    composer.compose {
        val expanded = remember { mutableStateOf(section.initiallyExpanded) }
        Column(modifier as? Modifier ?: Modifier) {
            Text(section.title, Modifier.clickable { expanded.value = !expanded.value })
            if (expanded.value) content.invoke(currentComposer, 1)
        }
    }
    composer.endRestartGroup()?.let { (it as b1.c2_2).d = ButtonLambda(section, modifier, content, changed, 0) }
}

/**
 * A screen's frame (StyledLambda composes it again): [top], [middle], the [content], then [bottom],
 * one below the other; the state, the two sizes and the flag lay nothing out here.
 */
@Suppress("UNCHECKED_CAST")
fun LoungeLayout(
    state: LoungeState, first: Float, second: Float, flag: Boolean, top: Function2<*, *, *>, middle: Function2<*, *, *>,
    bottom: Function2<*, *, *>, content: j1.p_2, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    composer.startRestartGroup(-2041155070)
    composer.compose {
        Column {
            for (slot in listOf(top, middle, content, bottom)) (slot as Function2<androidx.compose.runtime.Composer, Int, Any?>)(currentComposer, 1)
        }
    }
    composer.endRestartGroup()?.let { (it as b1.c2_2).d = StyledLambda(state, first, second, flag, top, middle, bottom, content, changed) }
}

/** The PIN dialog's second field's label (TextFieldLambda): the repeated PIN. */
@JvmField
val secondFieldLabel: j1.p_2 = j1.p_2(false, 1398711925, @Composable { Text(stringResource(R.string.adult_pin_repeat)) })

/** A label and its value on one row; fraction is the label's share of the width. */
@Composable
fun InfoRow(label: String, value: String, highlighted: Boolean, fraction: Float, modifier: p1.r_2) =
    Row(modifier as? Modifier ?: Modifier) {
        Text(label)
        Text(value)
    }

@Composable
fun TextActionButton(text: String, modifier: p1.r_2, onClick: () -> Unit) =
    TextButton(onClick, modifier as? Modifier ?: Modifier) { Text(text) }

@Composable
fun PrimaryButton(text: String, modifier: p1.r_2, onClick: () -> Unit) =
    Button(onClick, modifier as? Modifier ?: Modifier) { Text(text) }

/** A surface around [content] (restarted by DispatchLambda kind 0); while [enabled] a click runs [onClick]. */
@Composable
fun ClickableContainer(onClick: () -> Unit, modifier: p1.r_2, enabled: Boolean, content: @Composable () -> Unit) =
    Surface(onClick, modifier as? Modifier ?: Modifier, enabled) { content() }
