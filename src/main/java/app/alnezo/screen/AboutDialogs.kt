package app.alnezo.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.app.mlounge.R

/** The settings screen's about and changelog dialogs (SettingsScreenContent). */
object AboutDialogs {
    /** The app's name; Ok closes it. */
    @Composable
    fun AboutDialog(visible: Boolean, onDismiss: () -> Unit) {
        if (visible) AlertDialog(onDismiss, { TextButton(onDismiss) { Text(stringResource(R.string.ok)) } }, text = { Text(stringResource(R.string.app_name)) })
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
