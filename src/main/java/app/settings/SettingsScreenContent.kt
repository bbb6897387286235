/*
 * Lays out the settings screen as a fixed run of collapsible sections, each handing its slice of
 * the caller's state to a panel composable. All sections but the last start expanded. Some content
 * depends on state: the torrent section exists only while torrentEnabledState is true, and the
 * HTTP source list is filtered by adultState. Dialogs are composed after the sections, driven by
 * two locally remembered flags and by the emulator flags that the emulator panel raises. Reading
 * any State's value here makes this composable recompose when it changes.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alnezo.screen.AboutDialogs
import app.state.IptvViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import skin.SkinOption
import skin.TextSizeOption

/**
 * Inhalt des Einstellungs-Screens
 */
@Composable
internal fun SettingsScreenContent(
  repository: IptvViewModel,
  scope: SettingsViewModel,
  settingsState: ProfilePickerViewModel,
  emailState: MutableState<String?>,
  passwordState: MutableState<String?>,
  tokenState: MutableState<String?>,
  title: String,
  titleState: MutableState<String?>,
  accentState: MutableState<String?>,
  subtitle: String,
  downloadFolderState: MutableState<Boolean>,
  downloadSpeedState: MutableState<Boolean>,
  downloadLimitState: State<String?>,
  downloadQueueState: MutableState<Boolean>,
  downloadResumeState: State<Int>,
  orientationState: State<Int>,
  context: Context,
  appVersion: String?,
  buildType: String,
  coroutineScope: CoroutineScope,
  skinOption: SkinOption,
  sourceMap: Map<String, Any?>,
  textSizeOption: TextSizeOption,
  layoutNameMap: Map<String, Any?>,
  skinNameState: MutableState<Boolean>,
  skinKeyState: MutableState<Boolean>,
  layoutState: MutableState<String?>,
  startupUpdateState: MutableState<String?>,
  manifestState: State<Boolean>,
  manifestErrorState: State<String>,
  adultState: State<Boolean>,
  searchSourcesState: State<List<String>>,
  sourceSettingsState: State<Boolean>,
  torrentEnabledState: State<Boolean>,
  torrentState: MutableState<String?>,
  animeState: State<Boolean>,
  contentState: State<Boolean>,
  folderState: MutableState<String?>,
  selectedFolderState: MutableState<String?>,
  captureState1: MutableState<String?>,
  captureState2: MutableState<String?>,
  searchState: MutableState<String?>,
  captureState3: MutableState<String?>,
  navigationState: State<Boolean>,
  navigationFocusState: MutableState<Boolean>,
  emulatorAspectState: State<String>,
  emulatorAspectDialogState: MutableState<Boolean>,
  emulatorTouchState: State<Boolean>,
  emulatorOpacityState: State<Float>,
  emulatorOpacityDialogState: MutableState<Boolean>,
  emulatorAutoSaveState: State<Boolean>,
  emulatorAutoLoadState: State<Boolean>,
  emulatorMappingState: MutableState<Boolean>,
  emulatorKeyCodes: Map<String, Int>,
  emulatorPendingButtonState: MutableState<String?>,
) {
    SettingsUi.section(stringResource(R.string.set_section_account), initiallyExpanded = true) {
        ProfileActions(settingsState, emailState, passwordState, tokenState)
    }
    // The IPTV block is not wrapped in SettingsUi.section, so its own code decides its header and
    // expansion.
    SettingsUi.iptv(repository)
    SettingsUi.section(stringResource(R.string.set_section_player), initiallyExpanded = true) {
        PlaybackActions(scope, title, titleState, accentState)
    }
    SettingsUi.section(stringResource(R.string.player_subtitles), initiallyExpanded = true) {
        SubtitleActions(scope)
    }
    SettingsUi.section(stringResource(R.string.set_section_downloads), initiallyExpanded = true) {
        DownloadPanel(
            subtitle,
            scope,
            downloadFolderState,
            downloadSpeedState,
            downloadLimitState,
            downloadQueueState,
            downloadResumeState
        )
    }
    SettingsUi.section(stringResource(R.string.set_section_orientation), initiallyExpanded = true) {
        OrientationPanel(scope, orientationState)
    }
    // The generic casts are unchecked: because of erasure, a map holding non-String values passes
    // the cast and would only fail once a value is read as a String.
    SettingsUi.section(stringResource(R.string.set_section_ui), initiallyExpanded = true) {
        // SettingsScreen is the section's body (a column's content, composer passed on); its
        // arguments are those of its constructor, the dialogs' flags and the stored values.
        @Suppress("UNCHECKED_CAST")
        SettingsScreen(
            context,
            appVersion,
            buildType,
            scope,
            coroutineScope,
            skinOption,
            sourceMap as Map<String, String>,
            textSizeOption,
            layoutNameMap as Map<String, String>,
            skinNameState as runtime.MutableState<Boolean>,
            skinKeyState as runtime.MutableState<Boolean>,
            layoutState as runtime.MutableState<String?>,
            startupUpdateState as runtime.MutableState<String?>,
            manifestState as runtime.State<Boolean>,
            manifestErrorState as runtime.State<String>
        ).invoke(app.callbacks.LayoutScope2, androidx.compose.runtime.currentComposer as runtime.Composer, 0)
    }
    // Recomputed on every recomposition; with adultState false, ["A","EasyNews","B"] becomes
    // ["A","B"], and only exact matches are removed.
    val httpSourceOptions = if (adultState.value) searchSourcesState.value
    else searchSourcesState.value.filter { it != "EasyNews" }
    SettingsUi.section(stringResource(R.string.set_section_sources_http), initiallyExpanded = true) {
        HttpSourcesPanel(httpSourceOptions, scope, sourceSettingsState)
    }
    // When false, the whole section is left out, while torrentState keeps its value for when it
    // returns.
    if (torrentEnabledState.value) {
        SettingsUi.section(stringResource(R.string.set_section_sources_torrent), initiallyExpanded = true) {
            TorrentSourcePanel(scope, torrentState, sourceSettingsState)
        }
    }
    SettingsUi.section(stringResource(R.string.set_section_sources_anime), initiallyExpanded = true) {
        AnimeSourcePanel(scope, animeState, sourceSettingsState)
    }
    SettingsUi.section(stringResource(R.string.set_section_content), initiallyExpanded = true) {
        ContentPanel(
            contentState,
            scope,
            folderState,
            selectedFolderState,
            captureState1,
            captureState2,
            searchState,
            captureState3
        )
    }
    SettingsUi.section(stringResource(R.string.set_section_navigation), initiallyExpanded = true) {
        NavigationPanel(navigationState, scope, navigationFocusState)
    }
    // SettingsPanel returns a function that is applied to the section's receiver with (this), so
    // its rows render inside that section's scope.
    SettingsUi.section(stringResource(R.string.set_section_emulator), initiallyExpanded = true) {
        SettingsPanel(
            scope,
            emulatorAspectState,
            emulatorAspectDialogState,
            emulatorTouchState,
            emulatorOpacityState,
            emulatorOpacityDialogState,
            emulatorAutoSaveState,
            emulatorAutoLoadState,
            emulatorMappingState,
            emulatorKeyCodes,
            emulatorPendingButtonState
        )(this)
    }
    SettingsUi.section(stringResource(R.string.set_section_storage), initiallyExpanded = true) {
        StoragePanel(context)
    }
    // Before the flow emits, collectAsState reports true, so the sharing panel shows enabled until
    // the first stored value arrives.
    val sharingState = scope.sharingEnabled.collectAsState(initial = true)
    SettingsUi.section(stringResource(R.string.set_section_sharing), initiallyExpanded = true) {
        SharingPanel(scope, context, sharingState)
    }
    // remember keeps both flags across recompositions but resets them to hidden if this composable
    // leaves composition.
    val showAbout = remember { mutableStateOf(false) }
    val showChangelog = remember { mutableStateOf(false) }
    // This is the only section without initiallyExpanded = true, so it falls back to the section's
    // default.
    SettingsUi.section(stringResource(R.string.set_section_about)) {
        AboutPanel(showAbout, showChangelog)
    }
    // AboutPanel sets these flags, and each dialog's dismiss lambda clears its own flag, which
    // removes it on the next recomposition.
    if (showAbout.value) {
        AboutDialogs.AboutDialog(true, { showAbout.value = false })
    }
    if (showChangelog.value) {
        AboutDialogs.ChangelogDialog({ showChangelog.value = false })
    }
    // The emulator section's aspect and opacity rows raise these flags; a pick saves the choice.
    if (emulatorAspectDialogState.value) {
        // The option list is rebuilt each time this runs. Each pair maps a localized label to a
        // fixed stored string, and emulatorAspectState.value is compared against those strings
        // ("16:9", "4:3", "fit", "stretch") to mark the current one.
        EmulatorChoiceDialog(
            emulatorAspectDialogState, SettingKeys.settingsLambda24, SettingKeys.contentSlot28,
            listOf(
                stringResource(R.string.set_aspect_16_9) to "16:9", stringResource(R.string.set_aspect_4_3) to "4:3",
                stringResource(R.string.set_aspect_fit) to "fit", stringResource(R.string.set_aspect_stretch) to "stretch",
            ),
            emulatorAspectState.value, scope::setEmulatorAspect,
        )
    }
    if (emulatorOpacityDialogState.value) {
        // It gets the current opacity, the setter that stores a new one, and a close lambda that
        // clears the flag. It is invoked directly with the current composer.
        SubtitleListContent(emulatorOpacityState.value, scope::setTouchOpacity, { emulatorOpacityDialogState.value = false }, 0)
            .invoke(currentComposer, 0)
    }
    // Adds 32 dp after the last section and any open dialog.
    Spacer(Modifier.height(32.dp))
}
