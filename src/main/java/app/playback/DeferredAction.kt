/*
 * Packs a deferred callback into one Function0: the number kind picks which branch invoke runs,
 * and target and source carry that branch's two operands as untyped references. invoke casts both
 * operands to the types its branch expects, so pairing a kind with operands of other types fails
 * with a ClassCastException when invoked, not when built. Kinds 4 and 8 launch coroutines in a
 * view model's scope and return at once.
 */
package app.playback

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.net.AppLanguage
import app.state.ChannelListViewModel
import app.state.SourcesViewModel as ChqDownloadManager
import app.state.SearchViewModel
import app.storage.entity.DownloadEntity
import app.storage.entity.Profile
import b1.f1_2
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicTrack
import java.io.File
import kotlinx.coroutines.launch

internal class DeferredAction(
    val kind: Int,
    val target: Any,
    val source: Any?,
) : Function0<Unit> {
    /**
     * Fixes kind 6 for a track; note the track goes into source and the callback into target.
     */
    constructor(source: MusicTrack, target: (String) -> Unit) : this(6, target, source)

    override fun invoke() {
        val targetRef = target
        val sourceRef = source
        when (kind) {
            0 -> (targetRef as (AudioTrackInfo) -> Unit)(sourceRef as AudioTrackInfo)
            1 -> (targetRef as (SubtitleTrack) -> Unit)(sourceRef as SubtitleTrack)
            // Roles swap here: source is the holder and target the value stored, which may be
            // null.
            2 -> (sourceRef as f1_2<Profile?>).value = targetRef as Profile?
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = targetRef as (String?, String?, String?) -> Unit
                val a = sourceRef as IptvChannel
                fn(a.id, a.name, a.logoUrl)
            }
            4 -> {
                val vm = targetRef as SearchViewModel
                val item = sourceRef as IptvChannel
                vm.viewModelScope.launch { vm.addFavorite(item) }
            }
            5 -> (targetRef as (String) -> Unit)((sourceRef as MusicArtist).name)
            6 -> {
                (sourceRef as MusicTrack).url?.takeIf { it.isNotBlank() }?.let { url ->
                    (targetRef as (String) -> Unit)(url)
                }
            }
            7 -> {
                val f = targetRef as File
                // An unreadable file leaves the holder's value unchanged.
                if (f.canRead()) (sourceRef as f1_2<File?>).value = f
            }
            8 -> {
                val m = targetRef as ChqDownloadManager
                val c = sourceRef as ChqStream
                // A stream counts as direct only if all four torrent checks fail; for example a
                // magnet: url is played with autoSelect even when mode is "download".
                if (c.isTorrent != true && c.type != "torrent" &&
                    !c.url.startsWith("magnet:") && c.infoHash == null
                ) {
                    // Only the exact string "download" starts a download; any other mode plays the
                    // stream.
                    if (m.mode == "download") {
                        val url = c.url
                        m.viewModelScope.launch { m.startDownload(url, c, null) }
                    } else {
                        m.viewModelScope.launch { m.playStream(c) }
                    }
                } else {
                    m.viewModelScope.launch { m.playStream(c, autoSelect = true) }
                }
            }
            9 -> (targetRef as (AppLanguage) -> Unit)(sourceRef as AppLanguage)
            10 -> {
                val d = targetRef as DownloadEntity
                // Without a file path the action does nothing.
                val path = d.filePath ?: return
                @Suppress("UNCHECKED_CAST")
                val fn = sourceRef as (String, String?, Int?, Int?, Int?) -> Unit
                val uri = if (path.startsWith("content://")) path else Uri.fromFile(File(path)).toString()
                fn(uri, d.title, d.tmdbId, d.season, d.episode)
            }
            else -> (targetRef as ChannelListViewModel).selectChannel(sourceRef as IptvChannel)
        }
    }
}
