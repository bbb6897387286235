package app.alnezo.screen

import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.app.mlounge.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.ApiService

/** The settings screen's about and changelog dialogs (SettingsScreenContent). */
object AboutDialogs {
    /**
     * The about dialog. Opening it asks the licence panel for the newest version (ApiService.check):
     * one newer than the installed version shows the update banner (UpdateBannerContent) over it, any
     * other the up-to-date dialog (UpdateDialogContent 1); a refusal or a failure shows its message as a toast.
     */
    @Composable
    fun AboutDialog(visible: Boolean, onDismiss: () -> Unit) {
        if (!visible) return
        val context = LocalContext.current
        val update = remember { mutableStateOf<BooleanContinuation?>(null) }
        val upToDate = remember { mutableStateOf(false) }
        // The banner's own visibility: its Later sets it to false, then runs onDismiss.
        val shown = remember { mutableStateOf(true) }
        val downloading = remember { mutableStateOf(false) }
        val progress = remember { mutableFloatStateOf(0f) }
        val error = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(Unit) {
            val answer = withContext(Dispatchers.IO) { runCatching { ApiService.check() } }
            answer.onSuccess {
                val info = BooleanContinuation(it.getInt("version_code"), it.optString("notes"))
                if (info.versionCode > context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode) update.value = info
                else upToDate.value = true
            }
            answer.onFailure { Toast.makeText(context, it.message, Toast.LENGTH_LONG).show() }
        }
        AlertDialog(onDismiss, { TextButton(onDismiss) { Text(stringResource(R.string.ok)) } }, text = { Text(stringResource(R.string.app_name)) })
        val info = update.value
        if (info != null && shown.value) {
            Dialog(onDismiss) {
                UpdateBannerContent(info, downloading, progress as b1.l1_2, error, context, onDismiss, shown, 0).invoke(currentComposer, 1)
            }
        }
        if (upToDate.value && shown.value) {
            Dialog(onDismiss) { UpdateDialogContent(onDismiss, shown as runtime.MutableState<*>, 1).invoke(currentComposer, 1) }
        }
    }

    /**
     * The changelog dialog: UpdateChangelogContent, whose Close dismisses it. No file gives the notes
     * (the update information would come from the licence panel), so none load and its card is empty.
     */
    @Composable
    fun ChangelogDialog(onDismiss: () -> Unit) {
        val loading = remember { mutableStateOf(false) }
        val notes = remember { mutableStateOf<String?>(null) }
        Dialog(onDismiss) { UpdateChangelogContent(onDismiss, loading as b1.f1_2<*>, notes as b1.f1_2<*>, 0).invoke(currentComposer, 0) }
    }
}
