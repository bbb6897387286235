/*
 * Renders a settings list in Compose from state handles supplied by the caller: aspect ratio,
 * touch controls and overlay opacity, auto save and auto load, and per-button key mapping. The
 * switch rows write through the SettingsViewModel setters. The aspect and opacity rows only raise
 * caller-owned MutableState flags, and the mapping rows only set the shared pendingButton. Some
 * rows are conditional: opacity appears only while touch controls are on, and the twelve mapping
 * rows appear only while buttonMappingEnabled is true. Each mapped key code comes from keyCodes
 * first, then from built-in defaults, and is shown as a name or as a numbered fallback string.
 */
package app.settings

import android.view.KeyEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Gamepad
import androidx.compose.material.icons.filled.Opacity
import androidx.compose.material.icons.filled.RestorePage
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.VideogameAsset
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.SettingsIcons
import app.state.SettingsViewModel
import com.app.mlounge.R
import skin.ThemeColors

/**
 * Holds no state of its own. Every value it shows is read from the State objects passed in, so
 * reading .value inside invoke makes the composition recompose when those states change.
 */
class SettingsPanel(
    private val store: SettingsViewModel,
    private val aspectRatio: State<String>,
    private val onAspectClick: MutableState<Boolean>,
    private val touchControlsEnabled: State<Boolean>,
    private val overlayOpacity: State<Float>,
    private val onOpacityClick: MutableState<Boolean>,
    private val autoSaveEnabled: State<Boolean>,
    private val autoLoadEnabled: State<Boolean>,
    private val buttonMappingEnabled: MutableState<Boolean>,
    private val keyCodes: Map<String, Int>,
    private val pendingButton: MutableState<String?>
) {

    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * panel(this) inside a Column. The rows are emitted in the order written here.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Known stored values map to localized labels, and any other string, for example "21:9",
        // is shown unchanged.
        val aspectDisplay = when (aspectRatio.value) {
            "16:9" -> stringResource(R.string.set_aspect_16_9)
            "4:3" -> stringResource(R.string.set_aspect_4_3)
            "fit" -> stringResource(R.string.set_aspect_fit)
            "stretch" -> stringResource(R.string.set_aspect_stretch)
            else -> aspectRatio.value
        }
        // The click only sets the flag to true and nothing in this panel sets it back, so whoever
        // observes onAspectClick has to reset it before a later click can register as a change.
        ToggleRow(
            title = stringResource(R.string.set_aspect),
            value = aspectDisplay,
            icon = Icons.Filled.AspectRatio,
            onClick = { onAspectClick.value = true }
        )
        val touchText =
            if (touchControlsEnabled.value) stringResource(R.string.set_touch_on) else stringResource(
                R.string.set_touch_off
            )
        // The switch calls the store rather than writing touchControlsEnabled, so the displayed
        // state changes only if the State passed in is updated from there.
        ToggleRow(
            title = stringResource(R.string.set_touch_controls),
            subtitle = touchText,
            checked = touchControlsEnabled.value,
            onCheckedChange = { store.setTouchControls(it) },
            icon = SettingsIcons.touchControls()
        )

        // The opacity row exists only while touch controls are on, and turning them off removes
        // the row from the composition.
        if (touchControlsEnabled.value) {
            val v = overlayOpacity.value
            // Buckets use inclusive upper bounds checked in order: 0.15 counts as very low, 0.5
            // fails the first three tests and lands on medium, and 0.9 falls through to full.
            val opacityText = when {
                v <= 0.15f -> stringResource(R.string.set_op_very_low)
                v <= 0.30f -> stringResource(R.string.set_op_low)
                v <= 0.45f -> stringResource(R.string.set_op_med_low)
                v <= 0.55f -> stringResource(R.string.set_op_med)
                v <= 0.70f -> stringResource(R.string.set_op_med_high)
                v <= 0.85f -> stringResource(R.string.set_op_high)
                else -> stringResource(R.string.set_op_full)
            }
            // Like the aspect row, clicking only raises onOpacityClick to true.
            ToggleRow(
                title = stringResource(R.string.set_opacity),
                value = opacityText,
                icon = Icons.Filled.Opacity,
                onClick = { onOpacityClick.value = true }
            )
        }

        // Auto save and auto load follow the touch-controls pattern: each switch reads its State
        // and writes through the store.
        ToggleRow(
            title = stringResource(R.string.set_auto_save),
            subtitle = stringResource(R.string.set_auto_save_desc),
            checked = autoSaveEnabled.value,
            onCheckedChange = { store.setAutoSave(it) },
            icon = Icons.Filled.Save
        )

        ToggleRow(
            title = stringResource(R.string.set_auto_load),
            subtitle = stringResource(R.string.set_auto_load_desc),
            checked = autoLoadEnabled.value,
            onCheckedChange = { store.setAutoLoad(it) },
            icon = Icons.Filled.RestorePage
        )

        // Unlike the other switches, this row flips the caller's MutableState directly and never
        // reaches the store.
        ToggleRow(
            title = stringResource(R.string.set_button_mapping),
            value = if (buttonMappingEnabled.value) stringResource(R.string.set_button_mapping_on) else stringResource(
                R.string.set_button_mapping_off
            ),
            icon = Icons.Filled.Gamepad,
            onClick = { buttonMappingEnabled.value = !buttonMappingEnabled.value }
        )

        // The mapping rows and both lookup tables are built only while the toggle is on.
        if (buttonMappingEnabled.value) {
            // Default key code for each mappable button when no custom mapping is stored
            val buttons = mapOf(
                "BUTTON_UP" to KeyEvent.KEYCODE_DPAD_UP,
                "BUTTON_DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
                "BUTTON_LEFT" to KeyEvent.KEYCODE_DPAD_LEFT,
                "BUTTON_RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
                "BUTTON_A" to KeyEvent.KEYCODE_BUTTON_A,
                "BUTTON_B" to KeyEvent.KEYCODE_BUTTON_B,
                "BUTTON_X" to KeyEvent.KEYCODE_BUTTON_X,
                "BUTTON_Y" to KeyEvent.KEYCODE_BUTTON_Y,
                "BUTTON_L" to KeyEvent.KEYCODE_BUTTON_L1,
                "BUTTON_R" to KeyEvent.KEYCODE_BUTTON_R1,
                "BUTTON_START" to KeyEvent.KEYCODE_BUTTON_START,
                "BUTTON_SELECT" to KeyEvent.KEYCODE_BUTTON_SELECT
            )
            // Names for codes a mapping may hold. A code missing here is shown through the
            // numbered set_key_n string.
            val keyCodeNames = mapOf(
                KeyEvent.KEYCODE_DPAD_UP to "DPAD_UP",
                KeyEvent.KEYCODE_DPAD_DOWN to "DPAD_DOWN",
                KeyEvent.KEYCODE_DPAD_LEFT to "DPAD_LEFT",
                KeyEvent.KEYCODE_DPAD_RIGHT to "DPAD_RIGHT",
                KeyEvent.KEYCODE_BUTTON_A to "BUTTON_A",
                KeyEvent.KEYCODE_BUTTON_B to "BUTTON_B",
                KeyEvent.KEYCODE_BUTTON_X to "BUTTON_X",
                KeyEvent.KEYCODE_BUTTON_Y to "BUTTON_Y",
                KeyEvent.KEYCODE_BUTTON_L1 to "BUTTON_L1",
                KeyEvent.KEYCODE_BUTTON_R1 to "BUTTON_R1",
                KeyEvent.KEYCODE_BUTTON_START to "BUTTON_START",
                KeyEvent.KEYCODE_BUTTON_SELECT to "BUTTON_SELECT",
                KeyEvent.KEYCODE_BACK to "BACK",
                KeyEvent.KEYCODE_DPAD_CENTER to "DPAD_CENTER",
                KeyEvent.KEYCODE_ENTER to "ENTER",
                KeyEvent.KEYCODE_SPACE to "SPACE",
                KeyEvent.KEYCODE_BUTTON_C to "BUTTON_C",
                KeyEvent.KEYCODE_BUTTON_Z to "BUTTON_Z",
                KeyEvent.KEYCODE_BUTTON_L2 to "BUTTON_L2",
                KeyEvent.KEYCODE_BUTTON_R2 to "BUTTON_R2",
                KeyEvent.KEYCODE_BUTTON_THUMBL to "BUTTON_THUMBL",
                KeyEvent.KEYCODE_BUTTON_THUMBR to "BUTTON_THUMBR",
                // Virtual key codes for analog stick directions
                10001 to "LEFT STICK UP",
                10002 to "LEFT STICK DOWN",
                10003 to "LEFT STICK LEFT",
                10004 to "LEFT STICK RIGHT",
                10005 to "RIGHT STICK UP",
                10006 to "RIGHT STICK DOWN",
                10007 to "RIGHT STICK LEFT",
                10008 to "RIGHT STICK RIGHT"
            )
            Column {
                // The display order (face buttons, shoulders, Start and Select, then D-pad) is
                // independent of the defaults map, but each key here must match the keys in
                // buttons and keyCodes for the lookups to succeed.
                listOf(
                    "BUTTON_A" to "A",
                    "BUTTON_B" to "B",
                    "BUTTON_X" to "X",
                    "BUTTON_Y" to "Y",
                    "BUTTON_L" to "L (Shoulder)",
                    "BUTTON_R" to "R (Shoulder)",
                    "BUTTON_START" to "Start",
                    "BUTTON_SELECT" to "Select",
                    "BUTTON_UP" to "D-Pad Up",
                    "BUTTON_DOWN" to "D-Pad Down",
                    "BUTTON_LEFT" to "D-Pad Left",
                    "BUTTON_RIGHT" to "D-Pad Right"
                ).forEach { (buttonKey, buttonLabel) ->
                    val currentKeyCode = keyCodes[buttonKey] ?: buttons[buttonKey] ?: 0
                    // pendingButton is shared by all rows, so at most one row is pending at a
                    // time, and confirming another row moves the pending state to that row.
                    val isPending = pendingButton.value == buttonKey
                    val displayKeyCode = if (isPending) {
                        // While a row is pending, it shows a prompt instead of its current
                        // binding.
                        stringResource(R.string.set_press_button)
                    } else {
                        // currentKeyCode prefers the stored mapping, then the default, then 0. For
                        // example, BUTTON_A with nothing stored shows "BUTTON_A". A stored code
                        // absent from keyCodeNames, or the 0 fallback, shows the numbered string.
                        keyCodeNames[currentKeyCode] ?: stringResource(R.string.set_key_n, currentKeyCode)
                    }
                    // remember runs inside forEach and is keyed by call position. Because the list
                    // is fixed, each row keeps its own interaction source across recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
                    // Pending outranks focus, so a pending row keeps its primary border even after
                    // focus leaves it. A row that is neither pending nor focused gets a
                    // transparent border.
                    val borderColor = if (isPending) {
                        ThemeColors.palette().primary
                    } else if (isFocused) {
                        ThemeColors.palette().focusBorder
                    } else {
                        Color.Transparent
                    }

                    // Padding comes before the border, so the outline is inset from the row edges.
                    // The focusable modifier makes the row reachable by D-pad navigation, so
                    // onKeyEvent receives keys while the row is focused.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .border(2.dp, borderColor, RoundedCornerShape(8.dp))
                            .focusable(interactionSource = interactionSource)
                            .onKeyEvent { event ->
                                // Confirming on a row starts listening for the new button
                                if (!isPending && event.type == KeyEventType.KeyUp &&
                                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                                ) {
                                    // Acting on KeyUp means the confirming press has already ended
                                    // when the row turns pending, so its release is not delivered
                                    // while pending. Nothing in this panel clears pendingButton
                                    // afterwards.
                                    pendingButton.value = buttonKey
                                    // Returning true consumes the event, so it does not reach
                                    // parent handlers.
                                    true
                                } else {
                                    // Every other event, including every key that arrives while
                                    // this row is pending, is left unconsumed.
                                    false
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative, so it has no content description. The icon, both
                        // texts and the border switch to the primary color while the row is
                        // pending.
                        Icon(
                            imageVector = Icons.Filled.VideogameAsset,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = if (isPending) ThemeColors.palette().primary else ThemeColors.palette().onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) gives the labels the remaining width, which keeps the
                        // listening tag at the right end of the row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = buttonLabel,
                                color = if (isPending) ThemeColors.palette().primary else ThemeColors.palette().onSurface,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Text(
                                text = displayKeyCode,
                                color = if (isPending) ThemeColors.palette().primary else ThemeColors.palette().onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // The listening tag appears only on the pending row.
                        if (isPending) {
                            Text(
                                text = stringResource(R.string.set_listening),
                                color = ThemeColors.palette().primary,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
            }
        }
    }
}
