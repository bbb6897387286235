package app.data.db

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.playback.ContentSlot
import app.settings.StateResetAction
import app.ui.detail2.AdultVideoCard
import com.app.mlounge.data.remote.model.EpornerVideo
import java.io.File

/**
 * The content blocks of two lazy layouts, chosen by kind:
 * - 4, the storage folder picker's list (first the picker's storage roots as (File, name) pairs,
 *   second the state of the folder being browsed, third a further picker state it does not read):
 *   ".." up to the parent while the folder is below a root, then the folder's subfolders, a click
 *   browsing into one; an empty folder says so.
 * - 15, the adult video grid (first the videos' state, second the click on a video, third the
 *   end-reached state): a card per video, and a spinner after them while more pages can come.
 */
class LambdaDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (kind) {
            4 -> {
                val roots = (first as List<*>).map { ((it as Pair<*, *>).first as File).absolutePath }
                val folderState = second as b1.f1_2<Any?>
                val folder = folderState.value as File
                val folders = folder.listFiles { file -> file.isDirectory && !file.isHidden }.orEmpty().sortedBy { it.name.lowercase() }
                val list = scope as LazyItems<LazyItemScope>
                if (folder.absolutePath !in roots && folder.parentFile != null) {
                    list.add(1, null) { Text("..", Modifier.clickable(onClick = { StateResetAction(folderState, 8).invoke() })) }
                }
                if (folders.isEmpty()) {
                    list.add(1, null) { ContentSlot(16).invoke(this, currentComposer, 1) }
                } else {
                    list.add(folders.size, { folders[it].absolutePath }) { index ->
                        Text(folders[index].name, Modifier.clickable { folderState.value = folders[index] })
                    }
                }
            }
            else -> {
                val videos = (first as b1.i3_2<Any?>).value as List<EpornerVideo>
                val onClick = second as (Any?) -> Any?
                val endReached = third as b1.i3_2<Any?>
                val grid = scope as LazyItems<LazyGridItemScope>
                grid.add(videos.size, { videos[it].id }) { index -> AdultVideoCard(videos[index]) { onClick(videos[index]) } }
                if (videos.isNotEmpty() && endReached.value != true) grid.add(1, null) { CircularProgressIndicator() }
            }
        }
    }
}
