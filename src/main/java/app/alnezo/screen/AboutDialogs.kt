package app.alnezo.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R

/** The settings screen's about and changelog dialogs (SettingsScreenContent): each closes by its Ok. */
object AboutDialogs {
    @Composable
    fun AboutDialog(visible: Boolean, onDismiss: () -> Unit) {
        if (visible) AlertDialog(onDismiss, { TextButton(onDismiss) { Text(stringResource(R.string.ok)) } }, text = { Text(stringResource(R.string.app_name)) })
    }

    @Composable
    fun ChangelogDialog(onDismiss: () -> Unit) =
        AlertDialog(onDismiss, { TextButton(onDismiss) { Text(stringResource(R.string.ok)) } }, text = { Text(stringResource(R.string.update_changelog)) })
}
