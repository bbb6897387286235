package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.alnezo.screen.PinValidator
import app.flow.ConfigHolder
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import com.app.mlounge.R
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The settings screen's sections that SettingsScreenContent draws and no file holds, written from
// their calls: each shows the rows its arguments carry and saves through the settings view model.

private val rowIcon: ImageVector get() = Icons.Filled.Info

/** The account section: the profiles, the default one marked; a click makes a profile the default. */
@Composable
internal fun ProfileActions(
    profiles: ProfilePickerViewModel,
    emailState: MutableState<String?>,
    passwordState: MutableState<String?>,
    tokenState: MutableState<String?>,
) {
    val list = profiles.profiles.collectAsState()
    val defaultId = profiles.defaultProfileId.collectAsState()
    list.value.forEach { profile -> selectableRow(profile.name, profile.id == defaultId.value) { profiles.setDefaultProfile(profile) } }
}

/** The player section: its title row. */
@Composable
internal fun PlaybackActions(settings: SettingsViewModel, title: String, titleState: MutableState<String?>, accentState: MutableState<String?>) {
    Text(titleState.value ?: title)
}

/** The subtitles section: nothing of it is kept in the settings store. */
@Composable
internal fun SubtitleActions(settings: SettingsViewModel) {}

/**
 * The downloads section: its rows are ComposeBranchLambda mode 0 over the same arguments (the
 * download location and its picker's two flags, the downloader's name and its chooser's flag, the
 * simultaneous downloads).
 */
@Composable
internal fun DownloadPanel(
    subtitle: String, settings: SettingsViewModel, folderState: MutableState<Boolean>, speedState: MutableState<Boolean>,
    limitState: State<String?>, queueState: MutableState<Boolean>, resumeState: State<Int>,
) {
    ComposeBranchLambda(subtitle, settings, folderState as b1.f1_2<*>, speedState as b1.f1_2<*>, limitState as b1.i3_2<*>, queueState as b1.f1_2<*>, resumeState as b1.i3_2<*>)
        .invoke(y0.ContentScope, currentComposer, 0)
}

/** The orientation section: the orientation in force. */
@Composable
internal fun OrientationPanel(settings: SettingsViewModel, orientationState: State<Int>) {
    Text(orientationState.value.toString())
}

/** A sources section: one switch per source; a switch turns its source off or on again (KeyCallback). */
@Composable
internal fun HttpSourcesPanel(sources: List<String>, settings: SettingsViewModel, enabledState: State<Boolean>) {
    val disabled = settings.config.disabledSources.collectAsState(initial = emptySet())
    sources.forEach { source ->
        ToggleRow(source, "", source !in disabled.value, { _: Boolean -> KeyCallback(settings, source, 0).invoke(true) }, rowIcon)
    }
}

@Composable
internal fun TorrentSourcePanel(settings: SettingsViewModel, torrentState: MutableState<String?>, enabledState: State<Boolean>) =
    torrentState.value?.let { HttpSourcesPanel(listOf(it), settings, enabledState) }

@Composable
internal fun AnimeSourcePanel(settings: SettingsViewModel, animeState: State<Boolean>, enabledState: State<Boolean>) {}

/**
 * The content section: the adult section's rows (SettingsSectionLambda's adult branch: its switch, then
 * adult content in search, favourites and history). Turning the switch on asks for the PIN
 * (PlayerActionHandler kind 2): the saved one when there is one (PairActionHandler kind 4 checks it),
 * else a new one and its repetition (kind 3 saves it); either done turns the section on.
 */
@Composable
internal fun ContentPanel(
    adultState: State<Boolean>, settings: SettingsViewModel, folderState: MutableState<String?>, selectedFolderState: MutableState<String?>,
    capture1: MutableState<String?>, capture2: MutableState<String?>, searchState: MutableState<String?>, capture3: MutableState<String?>,
) {
    val config = settings.config
    // "LOADING" until the store answers, as PlayerActionHandler kind 2 reads it.
    val savedPin = remember(config) { config.savedCode }.collectAsState(initial = "LOADING")
    val inSearch = remember(config) { config.adultInSearch }.collectAsState(initial = false)
    val inFavourites = remember(config) { config.preferencesFlow.map { it[ConfigHolder.ADULT_IN_FAVOURITES_KEY] ?: false } }.collectAsState(initial = false)
    val inHistory = remember(config) { config.preferencesFlow.map { it[ConfigHolder.ADULT_IN_HISTORY_KEY] ?: false } }.collectAsState(initial = false)
    val enterPin = remember { mutableStateOf<Any?>(false) }
    val newPin = remember { mutableStateOf<Any?>(false) }
    SettingsSectionLambda(savedPin, settings, adultState, enterPin, newPin, inSearch as b1.i3_2<*>, inFavourites as b1.i3_2<*>, inHistory, 1)
        .invoke(y0.ContentScope, currentComposer, 0)
    if (enterPin.value == true) PinDialog(false, enterPin, PairActionHandler(settings, enterPin, 4))
    if (newPin.value == true) PinDialog(true, newPin, PairActionHandler(settings, newPin, 3))
}

/**
 * The adult PIN dialog: the PIN field, with [repeat] a second one it must match; the confirm button
 * checks them through PinValidator (four digits) and hands the PIN on to [onSubmit].
 */
@Composable
private fun PinDialog(repeat: Boolean, state: MutableState<Any?>, onSubmit: (String, Boolean) -> Unit) {
    val input = remember { mutableStateOf<Any?>("") }
    val expected = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val enabled = remember { mutableStateOf<Any?>(true) }
    val submit = PinValidator(stringResource(R.string.adult_pin_invalid), !repeat, stringResource(R.string.adult_pin_mismatch), onSubmit,
        input as b1.f1_2<Any?>, error as b1.f1_2<Any?>, expected as b1.f1_2<Any?>, enabled as b1.f1_2<Any?>)
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton(onClick = submit) { Text(stringResource(R.string.adult_pin_confirm)) } },
        title = { Text(stringResource(if (repeat) R.string.label_pin else R.string.adult_pin_enter)) },
        text = {
            Column {
                OutlinedTextField(value = input.value as String, onValueChange = { input.value = it }, label = { Text(stringResource(R.string.label_pin)) })
                if (repeat) {
                    OutlinedTextField(value = expected.value as String, onValueChange = { expected.value = it }, label = { Text(stringResource(R.string.adult_pin_repeat)) })
                }
                (error.value as String?)?.let { Text(it) }
            }
        },
    )
}

@Composable
internal fun NavigationPanel(navigationState: State<Boolean>, settings: SettingsViewModel, focusState: MutableState<Boolean>) {}

/**
 * A choice dialog of the emulator section (its aspect and opacity rows raise [state]): the title and
 * Cancel labels the settings' composable singletons hold (SettingKeys), one row an option, the
 * current one marked; a pick hands its value to [onPick] and closes the dialog.
 */
@Composable
internal fun <T> EmulatorChoiceDialog(
    state: MutableState<Boolean>, title: j1.p_2, cancel: j1.p_2, options: List<Pair<String, T>>, current: T, onPick: (T) -> Unit,
) {
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton(onClick = { state.value = false }) { runtime.Slots.scoped(cancel, y0.ContentScope, currentComposer, 1) } },
        title = { title.invoke(currentComposer, 0) },
        text = {
            Column {
                options.forEach { (label, value) ->
                    selectableRow(label, value == current) {
                        onPick(value)
                        state.value = false
                    }
                }
            }
        },
    )
}

/** The storage section: the size of the app's caches (CacheActions kind 0) and Clear, which empties them (kind 1). */
@Composable
internal fun StoragePanel(context: Context) {
    val size = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { size.value = CacheActions(context, 0).invoke(this) as String }
    Text(size.value)
    TextButton(onClick = { scope.launch { CacheActions(context, 1).invoke(this); size.value = CacheActions(context, 0).invoke(this) as String } }) {
        Text(stringResource(R.string.action_clear))
    }
}

@Composable
internal fun SharingPanel(settings: SettingsViewModel, context: Context, sharingState: State<Boolean>) {}

/** The about section: its two rows open the about and changelog dialogs. */
@Composable
internal fun AboutPanel(showAbout: MutableState<Boolean>, showChangelog: MutableState<Boolean>) {
    TextButton(onClick = { showAbout.value = true }) { Text(stringResource(R.string.app_name)) }
    TextButton(onClick = { showChangelog.value = true }) { Text(stringResource(R.string.update_changelog)) }
}
