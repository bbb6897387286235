package app.downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.actions.CancelJobAction
import app.state.DownloadController
import app.storage.entity.DownloadEntity
import focus.FocusHandle

/**
 * The downloads list: one [DownloadItem] a row of the table, newest first, with the row's actions
 * through [DownloadActionRunner] (0 pause, 1 retry, 2 resume, 3 remove); cancel is [CancelJobAction]
 * (stops the row's job, marks it cancelled, and asks the focus back to the list).
 * A completed row opens its file through the root's [content] callback, in the form the other
 * screens call it: (url, title, headers, type, extra).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DownloadsContent(
    focusHandle: FocusHandle,
    state: State<List<DownloadEntity>>,
    controller: DownloadController,
    content: @Composable (Any?, Any?, Any?) -> Unit
) {
    val downloads = state.value
    if (downloads.isEmpty()) {
        Text("No downloads yet", Modifier.padding(24.dp))
        return
    }
    LazyColumn(
        Modifier.fillMaxSize().focusRequester(focusHandle),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(downloads, key = { it.id }) { entity ->
            DownloadItem(
                entity,
                onPrimary = DownloadActionRunner(controller, entity, 2),
                onSecondary = DownloadActionRunner(controller, entity, 0),
                onTertiary = CancelJobAction(controller, entity, focusHandle, state as State<Any?>, 1),
                onMenu = DownloadActionRunner(controller, entity, 1),
                onRemove = DownloadActionRunner(controller, entity, 3),
                onCancel = { (content as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(entity.filePath, entity.title, emptyMap<String, String>(), "file", entity.contentId) }
            )
        }
    }
}
