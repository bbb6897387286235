@file:JvmName("ApiService")

package app.musicplayer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.player.CoroutineTask
import app.state.CategoryViewModel
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicTrack
import runtime.compose
import skin.ThemeColors

/** Sets one of the music player's on/off states (playing, shuffle, stopped). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The icons of a track row's play and more buttons. */
@JvmField val clickButtonIcon = j1.p_2(false, -1, { c: Composer, _: Int -> c.compose { Icon(Icons.Filled.PlayArrow, "Play") } })

@JvmField val moreButtonIcon = j1.p_2(false, -2, { c: Composer, _: Int -> c.compose { Icon(Icons.Filled.MoreVert, "More") } })

/** The Live TV channel grid's last cell while its flag is up (app.channels.ui.ChannelListBlock mode 1): a spinner. */
@JvmField val g = j1.p_2(false, -3, { _: Any?, c: Composer, _: Int -> c.compose { CircularProgressIndicator() } })

/** A music page: a back button and the [title], then its [content]; the view model's messages show as toasts. */
@Composable
fun header(title: String, onAction: () -> Unit, content: @Composable () -> Unit, state: CategoryViewModel) {
    val context = LocalContext.current
    LaunchedEffect(state) { CoroutineTask(state, context.applicationContext, null, 10).invoke(this) }
    Column {
        Row {
            IconButton(onClick = onAction) { Icon(Icons.Filled.ArrowBack, "Back") }
            Text(title)
        }
        content()
    }
}

/** What the music page shows when its album could not be had: the message, a retry and a way back. */
@Composable
fun errorState(message: String, onRetry: () -> Unit, onDismiss: (String) -> Unit, state: CategoryViewModel) {
    Column {
        Text(message)
        Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
        IconButton(onClick = { onDismiss(message) }) { Icon(Icons.Filled.ArrowBack, "Back") }
    }
}

/** The browsed albums and artists of the view model as cards; a click opens the album or artist by name. */
@Composable
fun Content(onPress: (String) -> Unit, onRelease: (String) -> Unit, updater: CategoryViewModel) {
    val items by updater.items.collectAsState()
    val focused = remember { mutableStateOf<Any?>(null) }
    val card = SearchResultItem(ThemeColors.getColors().accent, onPress, onRelease, focused, 1)
    Column {
        for (item in items) card.invoke(item, currentComposer, 0)
    }
}

/** A track row: a click on it, or on its play button, plays the track. */
@Composable
fun trackItem(track: MusicTrack, onClick: () -> Unit, onMore: () -> Unit) {
    val row = TrackItemContent(track, onClick, onMore)
    Surface(onClick = onClick) { row.invoke(currentComposer, 1) }
}
