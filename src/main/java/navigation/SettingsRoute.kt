package navigation

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import app.alnezo.screen.ObjectFlowContinuation5
import app.flow.ConfigHolder
import app.functions.KeyEventHandler
import app.layout.SkinCache
import app.layout.SkinNameComparator
import app.playback.MutableStateSetterAction
import app.services.ServiceSettingsUi
import app.settings.PrefsChangeCallback
import app.settings.SettingsScreenContent
import app.settings.selectableRow
import app.state.IptvViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.util.AppUtils
import com.app.mlounge.R
import g8.Navigator
import kotlinx.coroutines.flow.map
import runtime.compose
import skin.SkinLayout
import skin.SkinOption
import skin.TextSizeOption

/**
 * The settings destination: SettingsScreenContent over the DI's settings, IPTV and profile view
 * models, its shown values read from the settings store (card and text size by their stored
 * names, MEDIUM when none; the layout mode, "auto" when none; the downloader and simultaneous
 * downloads; the emulator section's settings and button bindings) and its dialogs' flags held here;
 * below it the services section (ServiceSettingsUi.AccountSettings over the accounts view model).
 */
class SettingsRoute(private val navigator: Navigator) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val settings: SettingsViewModel = viewModel()
        val iptv: IptvViewModel = viewModel()
        val profiles: ProfilePickerViewModel = viewModel()
        val config = settings.config
        val stored = config.preferencesFlow.collectAsState(initial = null).value
        val cardSize = stored?.get(ConfigHolder.CARD_SIZE_KEY)?.let { name -> SkinOption.entries.firstOrNull { it.name == name } } ?: SkinOption.MEDIUM
        val textSize = stored?.get(ConfigHolder.TEXT_SIZE_KEY)?.let { name -> TextSizeOption.entries.firstOrNull { it.name == name } } ?: TextSizeOption.MEDIUM
        // The size rows show labels and hand on the option's key.
        val sizeKeys: Map<String, Any?> = SkinOption.options.associate { it.label to it.key }
        val layoutMode = remember(config) { config.preferencesFlow.map { it[ConfigHolder.LAYOUT_MODE_KEY] ?: "auto" } }.collectAsState(initial = "auto")
        val adult = remember(config) { config.preferencesFlow.map { it[ConfigHolder.ADULT_ENABLED_KEY] ?: false } }.collectAsState(initial = false)
        val skinAutoUpdate = config.skinAutoUpdate.collectAsState(initial = true)
        val manifestUrl = config.skinManifestUrl.collectAsState(initial = null)
        val context = LocalContext.current
        // The language row (SettingsScreen) opens the language dialog; a choice saves it (PrefsChangeCallback kind 2).
        val languageDialog = remember { mutableStateOf(false) }
        // The skin row (SettingsScreen) opens the skin dialog.
        val skinDialog = remember { mutableStateOf(false) }
        val off = remember { mutableStateOf(false) }
        val none = remember { mutableStateOf<String?>(null) }
        // The emulator section's button bindings; while a button waits for its key (SettingsPanel),
        // the next key pressed is saved for it (KeyEventHandler's capture).
        val bindings = config.gamepadBindings.collectAsState(initial = emptyMap()).value
        val pendingButton = remember { mutableStateOf<String?>(null) }
        // The downloads section's simultaneous downloads; none is marked until one is saved.
        val simultaneous = remember(config) { config.preferencesFlow.map { it[ConfigHolder.MAX_CONCURRENT_DOWNLOADS_KEY] ?: 0 } }.collectAsState(initial = 0)
        // The HTTP sources section lists the bundled providers, those a title's sources search.
        val providers = remember(settings) { mutableStateOf(settings.sourceNames().toList()) }
        // The orientation section shows the activity's requested orientation.
        val orientation = remember { mutableStateOf((context as? Activity)?.requestedOrientation ?: 0) }
        val captureKey = KeyEventHandler(bindings, settings, pendingButton as state.MutableState<*>, 5)
        Column(Modifier.onPreviewKeyEvent { captureKey(h2.b_2(it.nativeKeyEvent)) }) {
            SettingsScreenContent(
                iptv, settings, profiles, none, none, none, "", none, none, "",
                remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
                config.externalDownloaderPackage.collectAsState(initial = null), remember { mutableStateOf(false) }, simultaneous, orientation,
                context, null, manifestUrl.value.orEmpty(), rememberCoroutineScope(), cardSize, sizeKeys, textSize, emptyMap(),
                languageDialog, skinDialog, remember { mutableStateOf<String?>(null) },
                remember { mutableStateOf<String?>(null) }, skinAutoUpdate, layoutMode, adult, providers,
                off, off, none, off, adult, none, none, none, none, none, none, off, off,
                config.emulatorAspect.collectAsState(initial = "16:9"), remember { mutableStateOf(false) },
                config.touchControls.collectAsState(initial = false), config.touchOpacity.collectAsState(initial = 0.5f),
                remember { mutableStateOf(false) }, config.autoSave.collectAsState(initial = false),
                config.autoLoad.collectAsState(initial = false), remember { mutableStateOf(false) },
                bindings, pendingButton,
            )
            // The services section: no section of SettingsScreenContent draws the accounts, so it
            // follows them here.
            ServiceSettingsUi.AccountSettings(viewModel(), currentComposer, 0)
        }
        if (languageDialog.value) {
            ObjectFlowContinuation5.LanguageDialog(
                AppUtils.getSavedAppLocale(context), MutableStateSetterAction(languageDialog as b1.f1_2<*>, 13),
                PrefsChangeCallback(context, languageDialog as b1.f1_2<*>, 2), currentComposer, 0,
            )
        }
        if (skinDialog.value) SkinDialog(context, skinDialog)
    }
}

/**
 * The skin dialog: the built-in layouts (PrefsChangeCallback kind 0), then the skins installed from
 * the manifest by name (SkinNameComparator; kind 1), the saved one marked. A pick saves its id and
 * recreates the activity, whose root applies it.
 */
@Composable
private fun SkinDialog(context: Context, state: MutableState<Boolean>) {
    val saved = context.getSharedPreferences("skin_prefs", 0).getString("skin_id", null) ?: SkinLayout.CLASSIC.id
    val names = mapOf(SkinLayout.CLASSIC to R.string.skin_classic, SkinLayout.ARCTIC_ZEPHYR to R.string.skin_arctic, SkinLayout.CFLIX to R.string.skin_cflix)
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.action_close)) } },
        title = { Text(stringResource(R.string.set_skin)) },
        text = {
            Column {
                SkinLayout.entries.forEach { layout ->
                    selectableRow(stringResource(names.getValue(layout)), layout.id == saved) { PrefsChangeCallback(context, state as b1.f1_2<*>, 0).invoke(layout) }
                }
                SkinCache.listSkins(context).sortedWith(SkinNameComparator()).forEach { skin ->
                    selectableRow(skin.name, skin.id == saved) { PrefsChangeCallback(context, state as b1.f1_2<*>, 1).invoke(skin) }
                }
            }
        },
    )
}
