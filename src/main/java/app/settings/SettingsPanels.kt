package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.alnezo.screen.ArgCallback
import app.alnezo.screen.ObjectFlowContinuation5
import app.alnezo.screen.PinValidator
import app.alnezo.screen.TextFieldLambda
import app.playback.ComposeContentLambda
import app.flow.ConfigHolder
import app.navigation2.ItemRequest
import app.state.ProfilePickerViewModel
import app.storage.entity.Profile
import app.state.SettingsViewModel
import com.app.mlounge.R
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import players.PlayerCatalog
import subtitle.SubtitleSource

// The settings screen's sections that SettingsScreenContent draws and no file holds, written from
// their calls: each shows the rows its arguments carry and saves through the settings view model.

private val rowIcon: ImageVector get() = Icons.Filled.Info

/** The account section: the profiles (ChoiceSection), the default one marked; a click makes a profile the default. */
@Composable
internal fun ProfileActions(
    profiles: ProfilePickerViewModel,
    emailState: MutableState<String?>,
    passwordState: MutableState<String?>,
    tokenState: MutableState<String?>,
) {
    val list = profiles.profiles.collectAsState()
    val defaultId = profiles.defaultProfileId.collectAsState()
    val focus = remember { u1.x_2() to u1.x_2() }
    ObjectFlowContinuation5.ChoiceSection(stringResource(R.string.profile_is_default), list.value, list.value.firstOrNull { it.id == defaultId.value },
        { profile: Profile -> profiles.setDefaultProfile(profile) }, focus.first, focus.second, p1.o_2.b, currentComposer, 0)
}

/**
 * The player section: the player that streams play in, the built-in one unless an app is saved;
 * its row opens the picker (ComposeContentLambda case 5, titled SettingKeys.settingsLambda6), whose
 * custom row lists the installed apps that play video (settingsLambda7). A pick is saved.
 */
@Composable
internal fun PlaybackActions(settings: SettingsViewModel, title: String, titleState: MutableState<String?>, accentState: MutableState<String?>) {
    val context = LocalContext.current
    val chosen = remember(settings) { settings.config.externalPlayerPackage }.collectAsState(initial = null).value
    val picker = remember { mutableStateOf(false) }
    val custom = remember { mutableStateOf(false) }
    val pick = { packageName: Any?, _: Any? ->
        settings.viewModelScope.launch { settings.config.setExternalPlayerPackage((packageName as String).takeIf { it != "internal" }) }
        picker.value = false
        custom.value = false
    }
    val name = PlayerCatalog.players.firstOrNull { it.packageName == (chosen ?: "internal") }?.label ?: chosen.orEmpty()
    ToggleRow(stringResource(R.string.set_select_player), name, rowIcon) { picker.value = true }
    if (picker.value) {
        AlertDialog(
            onDismissRequest = { picker.value = false },
            confirmButton = { TextButton(onClick = { picker.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            title = { SettingKeys.settingsLambda6.invoke(currentComposer, 0) },
            text = { ComposeContentLambda({ custom.value = true }, pick, context.packageManager, context).invoke(currentComposer, 0) },
        )
    }
    if (custom.value) {
        val video = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://"), "video/*")
        AlertDialog(
            onDismissRequest = { custom.value = false },
            confirmButton = { TextButton(onClick = { custom.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            title = { SettingKeys.settingsLambda7.invoke(currentComposer, 0) },
            text = {
                Column {
                    context.packageManager.queryIntentActivities(video, 0).forEach { app ->
                        val label = app.loadLabel(context.packageManager).toString()
                        selectableRow(label, app.activityInfo.packageName == chosen) { pick(app.activityInfo.packageName, label) }
                    }
                }
            },
        )
    }
}

/** The subtitles section: one switch per online subtitle service; those on are the ones the player's subtitle search asks. */
@Composable
internal fun SubtitleActions(settings: SettingsViewModel) {
    val providers = remember(settings) { settings.config.subtitleProviders }.collectAsState(initial = emptySet()).value
    SubtitleSource.entries.forEach { source ->
        val on = source.providerName in providers
        ToggleRow(source.providerName, "", on, { _: Boolean ->
            settings.viewModelScope.launch { settings.config.setSubtitleProviders(if (on) providers - source.providerName else providers + source.providerName) }
        }, rowIcon)
    }
}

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

/** The anime sources section: one switch per anime genre; a genre switched on shows in the anime screen's genre row (SourceRegistry). */
@Composable
internal fun AnimeSourcePanel(settings: SettingsViewModel, animeState: State<Boolean>, enabledState: State<Boolean>) {
    val genres = settings.config.animeGenres.collectAsState(initial = emptyMap())
    genres.value.forEach { (genre, on) -> ToggleRow(genre, "", on, { _: Boolean -> settings.toggleAnimeGenre(genre) }, rowIcon) }
}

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
 * The adult PIN dialog: TextFieldLambda's column (the title, the PIN field, with [repeat] a second one
 * it must match, the error line); the confirm button checks them through PinValidator (four digits)
 * and hands the PIN on to [onSubmit].
 */
@Composable
private fun PinDialog(repeat: Boolean, state: MutableState<Any?>, onSubmit: (String, Boolean) -> Unit) {
    val input = remember { mutableStateOf<Any?>("") }
    val expected = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val enabled = remember { mutableStateOf<Any?>(true) }
    val editing = remember { mutableStateOf<Any?>(false) }
    val editingRepeat = remember { mutableStateOf<Any?>(false) }
    val revealed = remember { mutableStateOf<Any?>(false) }
    val focus = remember { List(3) { u1.x_2() } }
    val interactions = remember { List(2) { y.j() } }
    val keyboard = (currentComposer as b1.u_2).j(p2.o1_2.p)
    val submit = PinValidator(stringResource(R.string.adult_pin_invalid), !repeat, stringResource(R.string.adult_pin_mismatch), onSubmit,
        input as b1.f1_2<Any?>, error as b1.f1_2<Any?>, expected as b1.f1_2<Any?>, enabled as b1.f1_2<Any?>)
    val title = stringResource(if (repeat) R.string.label_pin else R.string.adult_pin_enter)
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton(onClick = submit) { Text(stringResource(R.string.adult_pin_confirm)) } },
        text = {
            TextFieldLambda(title, focus[0], keyboard, !repeat, interactions[0], focus[1], interactions[1], input as b1.f1_2<*>, editing as b1.f1_2<*>,
                revealed as b1.f1_2<*>, focus[2], error as b1.f1_2<*>, expected as b1.f1_2<*>, editingRepeat as b1.f1_2<*>, null).invoke(currentComposer, 1)
        },
    )
}

/**
 * The navigation section: a row with its switch per section of the navigation menu (ItemRow; Settings
 * always stays, as the panel's navigation policy keeps it); a click hands the section (ArgCallback)
 * to ItemActionHandler: kind 2 takes a shown one off the menu, kind 1 brings it back.
 */
@Composable
internal fun NavigationPanel(navigationState: State<Boolean>, settings: SettingsViewModel, focusState: MutableState<Boolean>) {
    val hidden = settings.config.hiddenSections.collectAsState(initial = emptySet())
    navigation.sections.filter { it.first != "settings" }.forEach { (id, label) ->
        val shown = id !in hidden.value
        val toggle = { item: Any? -> ItemActionHandler(settings, item as ItemRequest, if (shown) 2 else 1)() }
        val item = ItemRequest(id, label, null, null)
        ObjectFlowContinuation5.ItemRow(item, shown, null, ArgCallback(toggle, item, 0), u1.x_2(), currentComposer, 0, 0)
    }
}

/**
 * A choice dialog of the emulator section (its aspect row raises [state]): the title and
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

/** The sharing section: the resource sharing switch (the consent dialog's subject), saved as resource_sharing. */
@Composable
internal fun SharingPanel(settings: SettingsViewModel, context: Context, sharingState: State<Boolean>) =
    ToggleRow(stringResource(R.string.consent_title), stringResource(R.string.consent_message), sharingState.value, settings::setSharing, rowIcon)

/** The about section: its two rows open the about and changelog dialogs. */
@Composable
internal fun AboutPanel(showAbout: MutableState<Boolean>, showChangelog: MutableState<Boolean>) {
    Text(stringResource(R.string.app_name), Modifier.clickable { showAbout.value = true })
    Text(stringResource(R.string.update_changelog), Modifier.clickable { showChangelog.value = true })
}
