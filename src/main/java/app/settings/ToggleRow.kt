// The settings composables (the merged pool ToggleRow that the settings files call): a switch
// row, a text-field row, a section card and item, a list of options, a selectable row, and a
// navigation entry's button group.
@file:JvmName("ToggleRow")

package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.UiNode
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import app.navigation2.ItemRequest
import com.app.mlounge.R
import runtime.compose

/** A switch row: icon, title and subtitle; the switch and a click on the row flip the value. */
@Composable
fun ToggleRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, icon: ImageVector) =
    switchRow(title, subtitle, checked, onCheckedChange, icon)

/**
 * The switch row with its enabled flag: [icon], then the settings row (SettingRow) whose switch is a
 * ToggleButton; a disabled row shows its value and takes no click.
 */
@Composable
fun switchRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, icon: ImageVector, enabled: Boolean = true) =
    Row {
        Icon(icon, null)
        val toggle = { onCheckedChange(!checked) }
        val switch: @Composable () -> Unit = { app.alnezo.screen.DownloadDao.ToggleButton(checked, toggle.takeIf { enabled }, currentComposer, 0, 0) }
        app.alnezo.screen.SettingRow(title, subtitle, enabled, switch as Function2<*, *, *>, toggle, currentComposer, 0, 0)
    }

/** A text-field row: the title labels the field, the placeholder shows while it is empty. */
@Composable
fun ToggleRow(
    title: String, value: String, onValueChange: (String) -> Unit, icon: ImageVector, modifier: Modifier = Modifier,
    placeholder: String = "", keyboardOptions: KeyboardOptions = KeyboardOptions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
) = OutlinedTextField(
    value, onValueChange, modifier, label = { Text(title) }, placeholder = { Text(placeholder) }, singleLine = true,
    keyboardOptions = keyboardOptions, visualTransformation = visualTransformation,
)

/** A navigation entry of a folder list: [icon] and [title]; a click runs [onClick]. */
@Composable
fun entry(title: String, icon: vector.ImageVector, onClick: () -> Unit) = Row(Modifier.clickable(onClick = onClick)) {
    Icon(icon as ImageVector, null)
    Text(title)
}

/** A settings section on a card; a click on it runs action. */
@Composable
fun SectionCard(content: @Composable () -> Unit, action: () -> Unit) = Card(Modifier.clickable(onClick = action)) { content() }

/** One item of a settings section; a click on it runs action. */
@Composable
fun SectionItem(content: @Composable () -> Unit, action: () -> Unit) = Surface(onClick = action) { content() }

/** A titled list of options: each item shows its label from extras (else itself); a click picks it. */
@Composable
fun RenderList(
    title: String, subtitle: String?, icon: c2.f_2?, items: List<*>, label: String? = null, extras: Map<*, *>? = null,
    onClick: (Any?) -> Unit,
) = Column {
    Row {
        if (icon != null) Icon(icon, null)
        Text(title)
        if (!subtitle.isNullOrEmpty()) Text(subtitle)
    }
    items.forEach { item -> Text(extras?.get(item)?.toString() ?: item.toString(), Modifier.clickable { onClick(item) }) }
}

/** A row that is picked by a click; checked marks the picked one. */
@Composable
fun selectableRow(text: String, checked: Boolean, modifier: p1.r_2? = null, onClick: () -> Unit) =
    Row((modifier as? Modifier ?: Modifier).clickable(onClick = onClick)) {
        UiNode("RadioButton", text = checked.toString())
        Text(text)
    }

/** A navigation entry with its three actions, shown while enabled. */
@Composable
fun RenderButtonGroup(
    request: ItemRequest, enabled: Boolean, pressed: Boolean, focused: Boolean, hovered: Boolean,
    onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit,
) = Row {
    Text(request.id)
    IconButton(onPrimary, enabled = enabled) {}
    IconButton(onSecondary, enabled = enabled) {}
    IconButton(onTertiary, enabled = enabled) {}
}

/** Writes a settings flag held in a state. */
fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The text-field row in the Java files' form: visual transformation and keyboard options by their obfuscated names. */
@Composable
fun RenderToggle(
    title: String, value: String, onValueChange: (String) -> Unit, icon: c2.f_2, modifier: p1.r_2? = null,
    placeholder: String = "", visualTransformation: e3.f0_2? = null, keyboardOptions: i0.p0_2? = null,
    tag: String? = null, detail: String? = null,
) = ToggleRow(
    title, value, onValueChange, icon, modifier as? Modifier ?: Modifier, placeholder,
    visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
)

/**
 * The switch row in the Java files' form (its restart is ContentLambda kind 0): the icon by its
 * obfuscated type; bit 5 of [defaults] leaves the row enabled.
 */
fun render(
    title: String, subtitle: String, checked: Boolean, onCheckedChange: Function1<*, *>, icon: c2.f_2, enabled: Boolean,
    composer: b1.u_2, changed: Int, defaults: Int,
) = composer.compose {
    @Suppress("UNCHECKED_CAST")
    switchRow(title, subtitle, checked, onCheckedChange as (Boolean) -> Unit, icon, if (defaults and 32 != 0) true else enabled)
}

/**
 * The emulator section's opacity dialog (its restart is SubtitleListContent 1): the opacities as a
 * radio list (SubtitleListContent 0), the current [threshold] marked; a pick hands its value to
 * [onSelect] and closes the dialog.
 */
fun FloatOptionDialog(threshold: Float, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: b1.u_2, changed: Int) =
    composer.compose {
        @Suppress("UNCHECKED_CAST")
        val pick = { value: Float -> (onSelect as (Float) -> Any?)(value); onDismiss(); Unit }
        val options = listOf(
            0.15f to stringResource(R.string.set_op_very_low), 0.3f to stringResource(R.string.set_op_low),
            0.45f to stringResource(R.string.set_op_med_low), 0.5f to stringResource(R.string.set_op_med),
            0.7f to stringResource(R.string.set_op_med_high), 0.85f to stringResource(R.string.set_op_high), 1f to stringResource(R.string.set_op_full),
        )
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { runtime.Slots.scoped(SettingKeys.contentSlot13, y0.ContentScope, currentComposer, 1) } },
            title = { SettingKeys.settingsLambda5.invoke(currentComposer, 0) },
            text = { SubtitleListContent(options, pick, threshold).invoke(currentComposer, 1) },
        )
    }

/**
 * A settings row with slots (its restart is SheetContentLambda 1): [icon], [title] over [subtitle],
 * then [trailing] in the row's scope; while [enabled] a click runs [onClick].
 */
fun row(
    title: String, enabled: Boolean, subtitle: String, onClick: Function0<*>, icon: Function2<*, *, *>, trailing: Function3<*, *, *, *>,
    composer: runtime.Composer, changed: Int,
) = composer.compose {
    Row(Modifier.clickable(enabled) { onClick() }) {
        runtime.Slots.content(icon, null, currentComposer, 0)
        Column {
            Text(title)
            Text(subtitle)
        }
        runtime.Slots.scoped(trailing, this, currentComposer, 0)
    }
}
