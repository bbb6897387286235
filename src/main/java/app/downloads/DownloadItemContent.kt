package app.downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.storage.entity.DownloadEntity
import java.util.Locale
import skin.ThemeColors

/**
 * One download row: title, status, "downloaded / total" once the total is known, the failure
 * reason of a failed row, the status's buttons and, while running or paused, the progress.
 * Delete only opens the confirmation dialog ([expanded]); the dialog removes the row.
 */
@Composable
fun DownloadItemContent(
    entity: DownloadEntity,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onOpen: () -> Unit,
    expanded: MutableState<Boolean>
) {
    val colors = ThemeColors.getColors()
    val status = entity.status
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(entity.title, color = Color(colors.textPrimary), maxLines = 1)
        val statusText = if (status.isEmpty()) status else status[0].uppercase(Locale.ROOT) + status.substring(1)
        val info = if (entity.totalBytes > 0) {
            "$statusText · ${formatBytes(entity.downloadedBytes)} / ${formatBytes(entity.totalBytes)}"
        } else {
            statusText
        }
        Text(info, color = Color(colors.textSecondary))
        val reason = entity.failureReason
        if (status == "failed" && !reason.isNullOrEmpty()) {
            Text(reason, color = Color(colors.error))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            when (status) {
                "completed" -> {
                    TextButton(onOpen) { Text("Play") }
                    TextButton({ expanded.value = true }) { Text("Delete") }
                }
                "downloading" -> {
                    TextButton(onPause) { Text("Pause") }
                    TextButton(onCancel) { Text("Cancel") }
                }
                "paused" -> {
                    TextButton(onResume) { Text("Resume") }
                    TextButton({ expanded.value = true }) { Text("Delete") }
                }
                "pending" -> TextButton(onCancel) { Text("Cancel") }
                "failed", "cancelled" -> {
                    TextButton(onRetry) { Text("Retry") }
                    TextButton({ expanded.value = true }) { Text("Delete") }
                }
            }
        }
        if (status == "downloading" || status == "paused") {
            LinearProgressIndicator({ entity.progress / 100f }, Modifier.fillMaxWidth(), color = Color(colors.accent))
            Text("${entity.progress}%", color = Color(colors.accent))
        }
    }
}
