package app.playback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import java.util.Locale

/** Helpers of the player screens, as the Java files call them. */
object PlayerUtils {
    /** A packed Compose colour as an Android colour int, for the caption style. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color).toArgb()

    /** A position as the player shows it: m:ss, or h:mm:ss from an hour on. */
    @JvmStatic fun formatPosition(positionMs: Long): String {
        val total = positionMs.coerceAtLeast(0L) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
    }

    /** A player control: [icon] of [size] dp tinted [tint] (a packed colour) above its [label]. */
    @JvmStatic @Composable
    fun labeledIconButton(icon: ImageVector, label: String, size: Float, tint: Long, focusRequester: u1.x_2? = null, onClick: () -> Unit) {
        val modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
        Column(modifier.clickable(onClick = onClick)) {
            Icon(icon, label, Modifier.size(size.dp), tint = Color(tint))
            Text(label)
        }
    }

    /** A row of the player's settings menu: [icon], [text] and the current choice [subtitle]. */
    @JvmStatic @Composable
    fun settingItem(icon: ImageVector, text: String, subtitle: String, size: Float, onClick: () -> Unit) {
        Row(Modifier.clickable(onClick = onClick)) {
            Icon(icon, text, Modifier.size(size.dp))
            Column {
                Text(text)
                Text(subtitle)
            }
        }
    }

    /**
     * The subtitle panel (SettingsScreenContent: its header with the language filter menu, retry
     * while [enabled] (the search failed) and help, then "off" and each of [tracks] of the language
     * picked, with [selected] marked); picking one goes to [onSelect], off to [onOff]. While
     * [loading] a progress indicator stands in for the list.
     */
    @JvmStatic @Composable
    fun subtitlePanel(
        tracks: List<SubtitleTrack>, enabled: Boolean, selected: SubtitleTrack?, loading: Boolean,
        onSelect: (SubtitleTrack) -> Unit, onOff: () -> Unit, onRetry: () -> Unit, onHelp: () -> Unit,
    ) {
        val menuOpen = remember { mutableStateOf(false) }
        val language = remember { mutableStateOf<String?>(null) }
        val shown = language.value?.let { picked -> tracks.filter { it.language == picked } } ?: tracks
        // SectionHeader marks "off" by a track with no url.
        // GenreDialogContent variant 0: SettingsScreenContent in a surface-coloured card.
        GenreDialogContent(loading, selected ?: SubtitleTrack("", "", ""), onOff, shown, onSelect, enabled, onRetry, onHelp,
            menuOpen as b1.f1_2<*>, tracks.map { it.language }.distinct(), language as b1.f1_2<*>).invoke(currentComposer, 1)
    }

    /**
     * Asks whether to resume at [positionMs] or start over (ResumePlaybackContent's card);
     * [onResume] gets true to resume, false to restart. Dismissing it resumes.
     */
    @JvmStatic @Composable
    fun resumePrompt(positionMs: Long, onResume: (Boolean) -> Unit) {
        Dialog(onDismissRequest = { onResume(true) }) {
            ResumePlaybackContent(positionMs, onResume, 0, 0.toByte()).invoke(currentComposer, 1)
        }
    }

    /** A button of [label] with [icon], taking [weight] of its row. */
    @JvmStatic @Composable
    fun actionButton(label: String, icon: ImageVector, weight: Modifier, onClick: () -> Unit) {
        Button(onClick, weight) {
            Icon(icon, null)
            Text(label)
        }
    }

    /** A settings sheet's title bar: [title] and a close button that runs [onClose]. */
    @JvmStatic @Composable
    fun titleBar(title: String, onClose: () -> Unit) {
        Row {
            Text(title)
            IconButton(onClose) { Icon(u0.a_2.e(), stringResource(R.string.action_back)) }
        }
    }

    /**
     * The subtitle style dialog (PlayerSettingsContent's sheet): subtitle [size], [delayMs] and the
     * text and background colours ([textColor], [backgroundColor], argb); each change goes to its
     * callback, and dismissing it to [onDismiss].
     */
    @JvmStatic @Composable
    fun settingsDialog(
        size: Float, textColor: Int, backgroundColor: Int, delayMs: Long, onSize: (Float) -> Unit, onDelay: (Long) -> Unit,
        onTextColor: (Int) -> Unit, onBackgroundColor: (Int) -> Unit, onDismiss: () -> Unit,
    ) {
        Dialog(onDismissRequest = onDismiss) {
            PlayerSettingsContent(onDismiss, onSize, size, onDelay, delayMs, textColor, onTextColor, backgroundColor, onBackgroundColor)
                .invoke(currentComposer, 1)
        }
    }

    /** A bare [icon] button of the player's panels. */
    @JvmStatic @Composable
    fun iconButton(icon: ImageVector, onClick: () -> Unit) {
        IconButton(onClick) { Icon(icon, null) }
    }

    /** The subtitle size row's minus and plus buttons. */
    @JvmStatic @Composable
    fun iconAction(icon: ImageVector, onClick: () -> Unit) {
        IconButton(onClick) { Icon(icon, icon.name) }
    }

    /** A swatch of the subtitle style dialog in [color] (packed), checked when [selected]. */
    @JvmStatic @Composable
    fun colorSwatch(color: Long, selected: Boolean, onClick: () -> Unit) {
        Surface(onClick, Modifier.size(36.dp), color = Color(color)) {
            if (selected) Icon(te.f_2.f(), "selected")
        }
    }

    /**
     * One-click play's progress (PlayerSectionContent kind 1, a card over kind 3's body): the heading
     * "One-Click Play", [title] (what the failover is doing) and a button that runs [onClick], which cancels it.
     */
    @JvmStatic @Composable
    fun oneClickPlay(title: String, onClick: () -> Unit) {
        Dialog(onDismissRequest = onClick) {
            PlayerSectionContent(title, onClick, 1).invoke(currentComposer, 1)
        }
    }

    /**
     * A player item row (PlayerItemContent kind 0): [label], focused by [focusRequester]; selecting it runs
     * [onPrimaryClick]. No file shows what [state] (the controls overlay) or the other callbacks change in it.
     */
    @JvmStatic @Composable
    fun playerItem(
        label: String, state: EmptyStringContinuation, focusRequester: u1.x_2, onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit, onItemChanged: (Any?) -> Unit, onAltClick: () -> Unit, onCloseRequest: (Any?) -> Unit,
    ) {
        Text(label, Modifier.focusRequester(focusRequester).clickable(onClick = onPrimaryClick))
    }
}
