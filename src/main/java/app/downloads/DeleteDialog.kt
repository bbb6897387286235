package app.downloads

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.alnezo.screen.UpdateDialogContent
import app.storage.entity.DownloadEntity

/** The delete dialog's confirm button (UpdateDialogContent 6): removes the download and closes the dialog. */
@Composable
fun DeleteConfirmButton(onRemove: () -> Unit, expanded: MutableState<Boolean>) {
    UpdateDialogContent(onRemove, expanded as runtime.MutableState<*>, 6).invoke(currentComposer, 0)
}

/** The delete dialog's dismiss button: closes the dialog only. */
@Composable
fun DeleteDismissButton(expanded: MutableState<Boolean>) {
    TextButton(onClick = { expanded.value = false }) { Text("Cancel") }
}

@Composable
fun DeleteDialogTitle() {
    Text("Delete download?")
}

/** Names the download that would be removed, with its file. */
@Composable
fun DeleteDialogText(entity: DownloadEntity) {
    Text("\"${entity.title}\" and its file will be removed from this device.")
}
