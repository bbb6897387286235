/*
 * Renders the IPTV source section of a settings column: a row of three source-type chips, the
 * input fields for the chosen source, a sync and clear action area, and a summary of the last
 * load. Every value shown is read from a State passed in by the caller. Every edit, switch change
 * or button press goes straight to a matching IptvViewModel method and is not kept locally, so the
 * screen redraws when the view model updates those states. The two file pickers are only launched
 * here, and their results come back through localM3uPath and localEpgPath. Two focus requesters
 * link the local EPG picker row with the sync button for D-pad navigation.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.compose.ResultLauncher
import app.state.IptvViewModel
import com.app.mlounge.R
import skin.ThemeColors

/**
 * Expects sourceType to hold "m3u", "xtream" or "local". Any other value falls through to the
 * Xtream fields, because only "m3u" and "local" are tested explicitly. lastSyncTime is only read
 * here, to decide whether the status row appears; lastSyncText is the already formatted text for
 * that row. The caller creates and owns both focus requesters.
 */
@Composable
fun ColumnScope.IptvSourceSettings(
    viewModel: IptvViewModel,
    m3uFilePicker: ResultLauncher,
    epgFilePicker: ResultLauncher,
    epgFocusRequester: FocusRequester,
    syncFocusRequester: FocusRequester,
    sourceType: State<String>,
    m3uUrl: State<String>,
    epgUrl: State<String>,
    localM3uPath: State<String>,
    localEpgPath: State<String>,
    host: State<String>,
    username: State<String>,
    password: State<String>,
    port: State<String>,
    builtinEpgEnabled: State<Boolean>,
    isSyncing: State<Boolean>,
    syncStatus: State<String>,
    channelCount: State<Int>,
    errorMessage: State<String?>,
    lastSyncTime: MutableState<Long>,
    lastSyncText: String,
    epgLoaded: State<Boolean>,
) {
    // Source type selection (M3U, Xtream, Local)
    Column(
        modifier = Modifier.padding(
            start = SettingsStartPadding,
            top = 12.dp,
            end = SettingsEndPadding,
            bottom = 12.dp
        )
    ) {
        Text(
            text = stringResource(R.string.set_iptv_source_type),
            modifier = Modifier.padding(bottom = 8.dp),
            color = ThemeColors.palette.textSecondary,
            style = MaterialTheme.typography.labelMedium
        )
        // Each chip is selected by plain string equality with sourceType. Clicking a chip only
        // asks the view model to change the type. The highlight moves once the view model writes
        // the new value back into sourceType.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SourceTypeRow(
                label = stringResource(R.string.set_iptv_m3u),
                selected = sourceType.value == "m3u",
                onClick = { viewModel.setSourceType("m3u") }
            )
            SourceTypeRow(
                label = stringResource(R.string.set_iptv_xtream),
                selected = sourceType.value == "xtream",
                onClick = { viewModel.setSourceType("xtream") }
            )
            SourceTypeRow(
                label = stringResource(R.string.set_iptv_local),
                selected = sourceType.value == "local",
                onClick = { viewModel.setSourceType("local") }
            )
        }
    }

    HorizontalDivider(color = Color.White.copy(alpha = 0.08f))

    // Only one of the three field groups below is composed at a time, chosen by sourceType on each
    // recomposition.
    if (sourceType.value == "m3u") {
        // Controlled field: it shows m3uUrl and sends each keystroke to setM3uUrl. If the view
        // model does not store the new text, the field keeps showing the old value. The Uri
        // keyboard type only changes the soft keyboard and performs no validation.
        ToggleRow(
            title = stringResource(R.string.set_iptv_m3u_url),
            value = m3uUrl.value,
            onValueChange = { viewModel.setM3uUrl(it) },
            icon = u0.b_2.j(),
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "http://example.com/playlist.m3u",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri)
        )

        ToggleRow(
            title = stringResource(R.string.set_iptv_epg_url),
            value = epgUrl.value,
            onValueChange = { viewModel.setEpgUrl(it) },
            icon = te.f_2.f(),
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "http://example.com/epg.xml.gz",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri)
        )
    } else if (sourceType.value == "local") {
        // Only the last path segment of the picked document is shown
        val m3uDisplay = if (localM3uPath.value.isNotBlank()) localM3uPath.value.substringAfterLast("%2F") else stringResource(R.string.set_iptv_choose_m3u)
        // This row has no onValueChange and acts as a button. Picking a file happens outside this
        // function and comes back through localM3uPath.
        ToggleRow(
            title = stringResource(R.string.set_iptv_select_m3u),
            value = m3uDisplay,
            icon = u4.a0_2.f(),
            onClick = { m3uFilePicker.launch() }
        )
        val epgDisplay = if (localEpgPath.value.isNotBlank()) localEpgPath.value.substringAfterLast("%2F") else stringResource(R.string.set_iptv_choose_epg)
        // The EPG picker is registered with epgFocusRequester, and pressing down from it moves
        // focus to the sync button. That button sets the matching up link only in local mode, so
        // the two rows form a focus pair only there.
        ToggleRow(
            title = stringResource(R.string.set_iptv_select_epg),
            value = epgDisplay,
            icon = te.f_2.f(),
            modifier = Modifier
                .focusRequester(epgFocusRequester)
                .focusProperties { down = syncFocusRequester },
            onClick = { epgFilePicker.launch() }
        )
    } else {
        // Xtream login fields
        ToggleRow(
            title = stringResource(R.string.set_iptv_host),
            value = host.value,
            onValueChange = { viewModel.setHost(it) },
            icon = Icons.Filled.Dns,
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "http://yourserver.com",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri)
        )

        // The weights split the row's width 1.5 to 1 after the 8 dp gap, so the username takes 60%
        // and the port 40%.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ToggleRow(
                title = stringResource(R.string.label_username),
                value = username.value,
                onValueChange = { viewModel.setUsername(it) },
                icon = xe.a_2.k(),
                modifier = Modifier.weight(1.5f),
                placeholder = "username"
            )

            // The port stays a string, and each keystroke goes to setPort. The Number keyboard
            // only suggests digits and does not stop other characters from being typed or pasted.
            ToggleRow(
                title = stringResource(R.string.set_iptv_port),
                value = port.value,
                onValueChange = { viewModel.setPort(it) },
                icon = Icons.Filled.Tag,
                modifier = Modifier.weight(1f),
                placeholder = "8080",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }

        // PasswordVisualTransformation only masks what is drawn. The plain text still goes to
        // setPassword.
        ToggleRow(
            title = stringResource(R.string.label_password),
            value = password.value,
            onValueChange = { viewModel.setPassword(it) },
            icon = Icons.Filled.Password,
            modifier = Modifier.padding(horizontal = 16.dp),
            placeholder = "password",
            visualTransformation = PasswordVisualTransformation()
        )
        // Built-in EPG toggle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the label column take all the space the switch does not use, which
            // pushes the switch to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.set_iptv_builtin_epg),
                    color = ThemeColors.palette.textPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The subtitle follows the same state as the switch, so both update together when
                // the view model stores the new value.
                Text(
                    text = if (builtinEpgEnabled.value) stringResource(R.string.set_iptv_builtin_epg_on) else stringResource(R.string.set_iptv_builtin_epg_off),
                    color = ThemeColors.palette.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The switch is controlled: its checked state is builtinEpgEnabled.value, and it flips
            // only after setBuiltinEpgEnabled updates that state.
            Switch(
                checked = builtinEpgEnabled.value,
                onCheckedChange = { viewModel.setBuiltinEpgEnabled(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ThemeColors.palette.accent,
                    checkedTrackColor = ThemeColors.palette.accent.copy(alpha = 0.3f),
                    uncheckedThumbColor = ThemeColors.palette.textDisabled,
                    uncheckedTrackColor = ThemeColors.palette.surface
                )
            )
        }
    }

    HorizontalDivider(color = Color.White.copy(alpha = 0.08f))

    Column(
        modifier = Modifier.padding(
            start = SettingsStartPadding,
            top = 12.dp,
            end = SettingsEndPadding,
            bottom = 12.dp
        )
    ) {
        Text(
            text = stringResource(R.string.set_iptv_vlc_warning),
            modifier = Modifier.padding(bottom = 12.dp),
            color = ThemeColors.mutedText,
            style = MaterialTheme.typography.bodySmall
        )

        // While a sync runs, the sync and clear buttons are replaced by the progress bar. This
        // leaves nothing to press a second time, and the status and error lines below are not
        // shown.
        if (isSyncing.value) {
            // Progress indicator and status message
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // No progress value is passed, so the bar runs in indeterminate mode for as long
                // as isSyncing is true.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.highlight,
                    trackColor = ThemeColors.palette.surface,
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp
                )
                // During a sync the status text is muted. After the sync it appears again below
                // the buttons in the highlight colour, if it is not blank.
                Text(
                    text = syncStatus.value,
                    color = ThemeColors.mutedText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The label depends on the mode: in local mode the files are already on the
                    // device, while the other modes download first.
                    val syncLabel = if (sourceType.value == "local") stringResource(R.string.set_iptv_sync) else stringResource(R.string.set_iptv_download_sync)
                    // The sync button reuses the chip style with selected fixed to false. It
                    // carries syncFocusRequester, which the local EPG row's down link points to.
                    SourceTypeRow(
                        label = syncLabel,
                        selected = false,
                        modifier = Modifier
                            .focusRequester(syncFocusRequester)
                            .focusProperties { if (sourceType.value == "local") up = epgFocusRequester },
                        onClick = { viewModel.syncPlaylist() }
                    )
                    // The clear button is offered only when at least one channel is loaded. With a
                    // count of 0 it is left out.
                    if (channelCount.value > 0) {
                        SourceTypeRow(
                            label = stringResource(R.string.set_iptv_clear),
                            selected = false,
                            onClick = { viewModel.clearChannels() }
                        )
                    }
                }
            }

            if (syncStatus.value.isNotBlank()) {
                Text(
                    text = syncStatus.value,
                    modifier = Modifier.padding(top = 4.dp),
                    color = ThemeColors.highlight,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // ── Error message ──
            if (errorMessage.value != null) {
                // The null check above guards this line. The empty-string fallback only satisfies
                // the nullable type for the format argument.
                Text(
                    text = stringResource(R.string.set_iptv_error, errorMessage.value ?: ""),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    // ── Status indicator ──
    if (channelCount.value > 0 || lastSyncTime.value > 0L) {
        HorizontalDivider(color = Color.White.copy(alpha = 0.08f))

        // The 16 dp spacing separates the icon from the two-line text column.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = u2.e_2.g(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.highlight
            )
            Column {
                Text(
                    text = stringResource(R.string.set_iptv_channels_loaded, channelCount.value),
                    color = ThemeColors.bodyText,
                    style = MaterialTheme.typography.bodySmall
                )

                // The suffix is appended after the formatted string instead of being part of the
                // resource. A last-sync line then reads, for example, "<sync text> · EPG" once a
                // guide is loaded.
                val epgSuffix = if (epgLoaded.value) " · EPG" else ""
                Text(
                    text = stringResource(R.string.set_iptv_last_sync, lastSyncText) + epgSuffix,
                    color = ThemeColors.mutedText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
