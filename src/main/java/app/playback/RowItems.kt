package app.playback

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.app.mlounge.data.remote.model.HiAnimeItem
import runtime.compose

/**
 * Lazy item contents of PlayerActionHandler. Kind 0: one subtitle of the player's list, marked
 * when it is the [selected] one; a click hands it to onSelect. Kind 5: one anime of a grid; a
 * click hands it to onClick.
 */
@Suppress("UNCHECKED_CAST")
class RowItems private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val selected: SubtitleTrack?,
    private val onClick: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {

    constructor(items: List<*>, selected: SubtitleTrack, onSelect: Function1<*, *>, kind: Int) :
        this(kind, items, selected, onSelect)

    /** [focusState] is the grid's focused item; nothing here reads it. */
    constructor(items: List<*>, onClick: Function1<*, *>, focusState: b1.i3_2<Any?>, kind: Int) :
        this(kind, items, null, onClick)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val click = onClick as Function1<Any?, Any?>
        (composer as Composer).compose {
            if (kind == 0) {
                val track = item as SubtitleTrack
                val label = if (track.subLine.isNullOrEmpty()) track.label else "${track.label} · ${track.subLine}"
                TextButton({ click(track) }) { Text(if (track == selected) "$label ✓" else label) }
            } else {
                val anime = item as HiAnimeItem
                TextButton({ click(anime) }) { Text(anime.title ?: anime.id) }
            }
        }
        return Unit
    }
}
