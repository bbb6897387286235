/*
 * Compose UI for the downloads list. DownloadsScreen collects the controller's state and passes
 * it, with a shared focus handle and the caller's content slot, to DownloadsContent. It draws this
 * through the skin renderer, or in a plain column when no skin handles the screen. DownloadItem
 * draws one download as a rounded card and owns the flag that shows its delete confirmation
 * dialog.
 */
@file:JvmName("DownloadsUiKt")

package app.downloads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.mlounge.R
import app.storage.entity.DownloadEntity
import focus.FocusHandle
import skin.renderSkinnedScreen
import skin.SkinLayout
import skin.ThemeColors
import app.state.DownloadController
import java.util.Locale
import runtime.compose

@Composable
fun DownloadItem(
    entity: DownloadEntity,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit,
    onMenu: () -> Unit,
    onRemove: () -> Unit,
    onCancel: () -> Unit
) {
    // The same state object goes to the content and to both dialog buttons. It starts false, so
    // the dialog is hidden until something sets it.
    val expanded = remember { mutableStateOf(false) }

    if (expanded.value) {
        // A back press or a tap outside clears the flag. The dismiss lambda is remembered, so
        // recompositions reuse the same instance.
        AlertDialog(
            onDismissRequest = remember { { expanded.value = false } },
            confirmButton = { DeleteConfirmButton(onRemove, expanded) },
            dismissButton = { DeleteDismissButton(expanded) },
            title = { DeleteDialogTitle() },
            text = { DeleteDialogText(entity) },
            shape = RoundedCornerShape(16.dp),
            containerColor = ThemeColors.getColors().dialogColor
        )
    }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        color = ThemeColors.getColors().cardColor,
        content = {
            DownloadItemContent(entity, onSecondary, onPrimary, onTertiary, onMenu, onCancel, expanded)
        }
    )
}

@Composable
fun DownloadsScreen(
    content: @Composable (Any?, Any?, Any?) -> Unit,
    controller: DownloadController = hiltViewModel()
) {
    // The State object is passed on rather than its value, so the reads happen inside
    // DownloadsContent, and each new emission recomposes it.
    val state = controller.state.collectAsState()
    // Remembered so the header, body and any skin layout keep one focus handle across
    // recompositions.
    val focusHandle = remember { FocusHandle() }

    Box(Modifier.fillMaxSize()) {
        if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
            android.support.v4.media.session.b_2.b(R.drawable.arctic_downloads_backdrop, 0, null)
        }

        // Kept as lambdas so they can either be handed to the skin renderer or be called directly
        // in the fallback column.
        val header: @Composable () -> Unit = { DownloadsHeader() }
        val body: @Composable () -> Unit = { DownloadsContent(focusHandle, state, controller, content) }

        // Falls back to a plain column when no skin layout renders this screen.
        if (!renderSkinnedScreen("downloads", header, null, body)) {
            Column(Modifier.fillMaxSize()) {
                header()
                body()
            }
        }
    }
}

/**
 * KB uses integer division, so 1536 gives "1 KB". MB keeps one decimal: 1_572_864 gives "1.5 MB".
 * Locale.US fixes the decimal point. Negative input falls into the byte branch.
 */
fun formatBytes(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1_048_576 -> "${bytes / 1024} KB"
    bytes < 1_073_741_824 -> String.format(Locale.US, "%.1f MB", bytes / 1_048_576.0)
    else -> String.format(Locale.US, "%.2f GB", bytes / 1_073_741_824.0)
}

/** The delete dialog's confirm label (UpdateDialogContent 6, the dialog's Delete button). */
@JvmField val DownloadItemLabel = j1.p_2(false, -1, { c: androidx.compose.runtime.Composer, _: Int -> c.compose { androidx.compose.material3.Text("Delete") } })
