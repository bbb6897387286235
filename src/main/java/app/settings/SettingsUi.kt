package app.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ResultLauncher
import runtime.compose
import b1.m1_2
import java.io.File

/** The settings screen's shared pieces. */
object SettingsUi {
    /** The bytes of every file under [dir]; a missing or unreadable folder counts as 0. */
    fun directorySize(dir: File): Long =
        dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * The two delay choices of OptionSelectHandler (kinds 11 and 12), each a stored value and its
     * label. Nothing in the tree names a delay setting or its choices, so both lists are empty and
     * those kinds save nothing.
     */
    val delayOptionsA: List<Pair<Long, String>> = emptyList()
    val delayOptionsB: List<Pair<Long, String>> = emptyList()

    /**
     * The new-folder dialog's Create button (GameDetailLoader kind 0): closes the dialog and makes
     * the typed folder under [folderLocation], which then points at it. The name waits in
     * [folderName] while storage access is asked for: the write permission before Android 11
     * ([permissionLauncher], answered by FolderPermissionCallback mode 0), a folder picked through
     * [folderPicker] without all-files access from Android 11 on (handleFolderPickerResult).
     */
    fun createGameDetail(
        context: Context,
        showDialog: MutableState<Any?>,
        input: MutableState<Any?>,
        folderName: MutableState<Any?>,
        folderLocation: MutableState<Any?>,
        refreshCounter: m1_2,
        permissionLauncher: ResultLauncher,
        folderPicker: ResultLauncher,
    ) {
        val name = (input.value as String).trim()
        showDialog.value = false
        input.value = ""
        if (name.isEmpty()) return
        folderName.value = name
        when {
            Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager() -> folderPicker.launch(null)
            Build.VERSION.SDK_INT < 30 && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ->
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // With access already given, the folder is made at once, as the permission result would make it.
            else -> FolderPermissionCallback(context, folderName as b1.f1_2<Any?>, folderLocation as b1.f1_2<Any?>, refreshCounter, 0).invoke(true)
        }
    }

    /** A collapsible section (SectionBlock): a click on its title folds or unfolds its rows. */
    @Composable
    fun section(title: String, initiallyExpanded: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
        val rows: @Composable () -> Unit = { Column { content() } }
        app.alnezo.screen.SectionBlock(model.LoungeSection(title, initiallyExpanded), p1.o_2.b, j1.p_2(false, 1569520341, rows), androidx.compose.runtime.currentComposer, 0)
    }

    /** A row with its current value; a click runs [onClick] (SettingsScreen's language, skin and refresh rows). */
    fun settingsItem(title: String, value: String, icon: ImageVector, subtitle: String?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.compose {
            Row(Modifier.clickable(onClick = onClick)) {
                Icon(icon, null)
                Column {
                    Text(title)
                    if (subtitle != null) Text(subtitle)
                    Text(value)
                }
            }
        }

    /** A switch row (the skin update-on-start row): ToggleRow.render through its restart, ContentLambda kind 0. */
    fun settingsSwitchItem(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, icon: ImageVector, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ContentLambda(title, description, checked, onCheckedChange, icon as c2.f_2, enabled, changed, defaults).invoke(composer, changed)

    /**
     * A row of choices: each option shows as itself, the current [value] marked; a click hands on the
     * option's entry in [values] (the card and text sizes' keys by their labels), else the option.
     */
    fun settingsOptionItem(title: String, description: String, icon: ImageVector, options: List<String>, value: String, values: Map<String, *>, onSelect: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.compose {
            Column {
                Row {
                    Icon(icon, null)
                    Column {
                        Text(title)
                        Text(description)
                    }
                }
                options.forEach { option -> selectableRow(option, option == value) { onSelect((values[option] ?: option).toString()) } }
            }
        }

    /** A text field row with its hint and label lines (the skin manifest address). */
    fun settingsTextField(title: String, value: String, onValueChange: (String) -> Unit, icon: ImageVector, modifier: Modifier, placeholder: String, supporting: String?, keyboardOptions: text.ModifierSpec, hint: String, label: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.compose {
            Column {
                ToggleRow(title, value, onValueChange, icon, modifier, placeholder, keyboardOptions.options)
                Text(hint)
                Text(label)
            }
        }

    /**
     * The IPTV section (SettingsScreenContent): IptvSourceSettings over the view model's stored
     * source; a picked local playlist or guide goes to UriPermissionHandler (kind 0 M3U, 1 EPG).
     * "EPG" shows once a sync loaded a guide. Below it the NTV API key, which live TV's sports
     * matches are requested with.
     */
    @Composable
    fun iptv(viewModel: app.state.IptvViewModel) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val m3uPicker = remember { documentPicker(context, "iptv_m3u", UriPermissionHandler(context, viewModel, 0)) }
        val epgPicker = remember { documentPicker(context, "iptv_epg", UriPermissionHandler(context, viewModel, 1)) }
        DisposableEffect(m3uPicker, epgPicker) { onDispose { m3uPicker.unregister(); epgPicker.unregister() } }
        val errorMessage = viewModel.errorMessageState.collectAsState()
        val lastSync = viewModel.recentCount.collectAsState()
        val lastSyncTime = remember { mutableStateOf(0L) }
        lastSyncTime.value = lastSync.value ?: 0L
        section(androidx.compose.ui.res.stringResource(com.app.mlounge.R.string.set_iptv_source_type), initiallyExpanded = true) {
            IptvSourceSettings(
                viewModel, m3uPicker, epgPicker, androidx.compose.ui.focus.FocusRequester(), androidx.compose.ui.focus.FocusRequester(),
                viewModel.m3uUrl.collectAsState(), viewModel.m3uAddress.collectAsState(), viewModel.epgAddress.collectAsState(),
                viewModel.userAgent.collectAsState(), remember { mutableStateOf("") }.also { it.value = viewModel.epgUrl.collectAsState().value.orEmpty() },
                viewModel.host.collectAsState(), viewModel.username.collectAsState(), viewModel.password.collectAsState(), viewModel.port.collectAsState(),
                viewModel.builtinEpgEnabled.collectAsState(), viewModel.isLoading.collectAsState(), viewModel.syncStatus.collectAsState(),
                viewModel.favoriteCount.collectAsState(), remember { mutableStateOf<String?>(null) }.also { it.value = errorMessage.value.ifEmpty { null } },
                lastSyncTime, if (lastSyncTime.value > 0L) java.text.DateFormat.getDateTimeInstance().format(java.util.Date(lastSyncTime.value)) else "",
                remember { mutableStateOf(false) }.also { it.value = viewModel.epgRepository.programs.collectAsState().value.isNotEmpty() },
            )
            ToggleRow(androidx.compose.ui.res.stringResource(com.app.mlounge.R.string.set_ntv_api_key), viewModel.ntvApiKey.collectAsState().value,
                { viewModel.setNtvApiKey(it) }, te.f_2.f())
        }
    }

    /** A document picker on the activity's result registry; the picked Uri (or null) goes to [onResult]. */
    private fun documentPicker(context: Context, key: String, onResult: (Any?) -> Unit): ResultLauncher {
        val registry = (context as androidx.activity.result.ActivityResultRegistryOwner).activityResultRegistry
        val contract = object : androidx.activity.result.contract.ActivityResultContract<Any?, android.net.Uri?>() {
            override fun createIntent(context: Context, input: Any?) =
                android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT).addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("*/*")
            override fun parseResult(resultCode: Int, intent: android.content.Intent?) = intent?.data
        }
        return registry.register(key, contract) { onResult(it) }
    }
}
