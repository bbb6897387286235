/*
 * Chooses the starting track only while the shared state has no current index (negative) and the
 * list is non-empty, then stores and logs that choice.
 */
package app.player

import com.app.mlounge.data.remote.model.MusicTrack

import app.net.AppLogger
import app.state.CounterState

fun PlaybackTask(tracks: List<MusicTrack>, index: Int, trackId: String, state: CounterState) {
    if (state.currentIndex < 0 && tracks.isNotEmpty()) {
        val indexedTrack = tracks.getOrNull(index)
        val byId = tracks.indexOfFirst { it.id == trackId }
        // Fall back to the track at the given index, matched by name and artist
        val byName = if (indexedTrack != null) tracks.indexOfFirst {
            it.name == indexedTrack.name && it.artist == indexedTrack.artist
        } else -1
        // An id match wins, then the first track sharing the indexed track's name and artist, then
        // the index if in range, else 0; for example, index 7 with 3 tracks and no id match gives
        // 0.
        val startAt = when {
            byId >= 0 -> byId
            byName >= 0 -> byName
            index >= 0 && index < tracks.size -> index
            else -> 0
        }
        state.currentIndex = startAt
        AppLogger.log("D", "MusicPlayer", "start track id=$trackId index=$index -> ${state.currentIndex} (byId=$byId byName=$byName of ${tracks.size})")
    }
}
