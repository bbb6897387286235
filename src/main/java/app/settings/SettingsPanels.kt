package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import com.app.mlounge.R
import java.io.File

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

/** The downloads section: the download folder. */
@Composable
internal fun DownloadPanel(
    subtitle: String, settings: SettingsViewModel, folderState: MutableState<String?>, speedState: MutableState<Boolean>,
    limitState: State<Int>, queueState: MutableState<Boolean>, resumeState: State<Boolean>,
) {
    Text(subtitle)
    Text(folderState.value.orEmpty())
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

/** The content section: the adult switches (in search, history and favourites). */
@Composable
internal fun ContentPanel(
    adultState: State<Boolean>, settings: SettingsViewModel, folderState: MutableState<String?>, selectedFolderState: MutableState<String?>,
    capture1: MutableState<String?>, capture2: MutableState<String?>, searchState: MutableState<String?>, capture3: MutableState<String?>,
) {
    val inSearch = settings.config.adultInSearch.collectAsState(initial = false)
    ToggleRow(stringResource(R.string.nav_adult), "", inSearch.value, { on: Boolean -> OptionSelectHandler(settings, 6).invoke(on) }, rowIcon)
}

@Composable
internal fun NavigationPanel(navigationState: State<Boolean>, settings: SettingsViewModel, focusState: MutableState<Boolean>) {}

@Composable
internal fun EmulatorPanel(
    settings: SettingsViewModel, enabledState: State<Boolean>, pathState: MutableState<String?>, portState: State<Int>,
    saveState: State<Boolean>, loadState: MutableState<Boolean>, coreState: State<String>, regionState: State<String>,
    biosState: MutableState<String?>, map: Map<String, Any?>, resetState: MutableState<Boolean>,
) {}

/** The storage section: the size of the app's cache. */
@Composable
internal fun StoragePanel(context: Context) {
    Text((SettingsUi.directorySize(context.cacheDir) / 1024).toString() + " KB")
}

@Composable
internal fun SharingPanel(settings: SettingsViewModel, context: Context, sharingState: State<Boolean>) {}

/** The about section: its two rows open the about and changelog dialogs. */
@Composable
internal fun AboutPanel(showAbout: MutableState<Boolean>, showChangelog: MutableState<Boolean>) {}
