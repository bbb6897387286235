/*
 * Resolves and starts the stream for the playlist entry at the shared track index, and does
 * nothing when that index is out of range. It sets loading, clears error, removes every queued
 * source from the player and rebuilds the player's shuffle order. It then fetches the stream on
 * the IO dispatcher through a CoroutineTask of kind 11. After the fetch it stops if the scope is
 * no longer active, flags error on a null result, or otherwise builds a media item from the track
 * and album metadata, queues it and clears loading. The queue is emptied before the fetch, so the
 * player holds nothing while the stream resolves.
 */
package app.musicplayer

import android.net.Uri
import android.util.Pair
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import b6.j0_2
import b6.p1_2
import b6.s0_2
import cf.h0_2
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicStreamResult
import com.app.mlounge.data.remote.model.MusicTrack
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import n6.h1_2
import q5.a0_2
import app.state.CategoryViewModel
import t5.d0_2
import t5.g0_2
import app.player.CoroutineTask

class LoadTrackStreamCoroutine(
    private val playlist: List<MusicTrack?>,
    private val player: ExoPlayer,
    private val lifecycleOwner: LifecycleOwner,
    private val trackIndex: MutableIntState,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<Boolean>,
    private val shuffleMode: MutableState<Boolean>,
    private val store: CategoryViewModel,
    private val albumDetailState: MutableState<MusicAlbumDetail?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val track = playlist.getOrNull(trackIndex.intValue) ?: return
        loading.value = true
        error.value = false
        setFlag(shuffleMode, false)
        // The cast throws ClassCastException if the player is any other ExoPlayer implementation.
        val impl = player as j0_2
        impl.Y()
        impl.T(null)
        s5.c_2.b
        impl.o0.s
        impl.e0 = s5.c_2(cf.b1_2.v)
        val holders = impl.p
        impl.Y()
        val size = holders.size
        // Taking the minimum against Int.MAX_VALUE always yields size, so every holder is removed.
        val min = Math.min(Int.MAX_VALUE, size)
        // Removes every queued source and rebuilds the shuffle order without them.
        if (size > 0 && min != 0) {
            val previousInfo = impl.o0
            val previousIndex = impl.o(previousInfo)
            val previousPosition = impl.f(previousInfo)
            val previousContent = previousInfo.a
            impl.J++
            for (i in min - 1 downTo 0) {
                holders.removeAt(i)
            }
            val order = impl.Q
            val oldIndices = order.b
            val newIndices = IntArray(oldIndices.size - min)
            var removed = 0
            for (j in oldIndices.indices) {
                var index = oldIndices[j]
                // Entries that point into the removed range are skipped, later entries shift down
                // by min, and negative entries are copied unchanged; for example, old [3,0,2,1]
                // with min 2 gives [1,0].
                if (index >= 0 && index < min) {
                    removed++
                } else {
                    val target = j - removed
                    if (index >= 0) {
                        index -= min
                    }
                    newIndices[target] = index
                }
            }
            // The replacement order gets a new Random seeded with a long drawn from the old order.
            val nextLong = order.a.nextLong()
            val random = Random(nextLong)
            impl.Q = h1_2(newIndices, random)
            val remaining = impl.p
            val newOrder = impl.Q
            val newContent = p1_2(remaining, newOrder)
            var pair: Pair<*, *>
            if (!previousContent.p() && !newContent.p()) {
                pair = previousContent.i(impl.a, impl.o, previousIndex, g0_2.S(previousPosition))
                val first = pair.first
                // If the old position's first element is not found in the new content, T looks for
                // a replacement index; on success the position comes from the details at that
                // index, otherwise the index is -1.
                if (newContent.b(first) == -1) {
                    val resolved = s0_2.T(impl.a, impl.o, impl.H, impl.I, first, previousContent, newContent)
                    if (resolved != -1) {
                        val details = impl.a
                        newContent.m(resolved, details, 0L)
                        pair = impl.B(newContent, resolved, g0_2.f0(details.l))
                    } else {
                        pair = impl.B(newContent, -1, -9223372036854775807L)
                    }
                }
            } else {
                val unsetTime = -9223372036854775807L
                val becameEmpty = !previousContent.p() && newContent.p()
                // The previous index and position carry over, unless the previous content fails
                // p() and the new content passes it, which gives index -1 and the unset time.
                pair = impl.B(newContent, if (becameEmpty) -1 else previousIndex, if (!becameEmpty) previousPosition else unsetTime)
            }
            var newInfo = impl.A(previousInfo, newContent, pair)
            val status = newInfo.e
            // If the previous index was among the removed sources and its period key cannot be
            // matched in the new content, the info is rebuilt with 4, unless its status is already
            // 1 or 4.
            if (status != 1 && status != 4 && previousIndex >= 0 && previousIndex < min) {
                val periodKey = previousInfo.b.a
                if (s0_2.T(impl.a, impl.o, impl.H, impl.I, periodKey, previousContent, newContent) == -1) {
                    newInfo = j0_2.z(newInfo, 4)
                }
            }
            val internal = impl.l
            val currentOrder = impl.Q
            val handler = internal.y
            val message = d0_2.c()
            // Message 20 carries 0, the removed count and the rebuilt order, which is read after
            // the reassignment above so it matches newOrder.
            message.a = handler.a.obtainMessage(20, 0, min, currentOrder)
            message.b()
            // The third argument is true when the new info's period key differs from the one held
            // in o0.
            impl.W(newInfo, 0, !newInfo.b.a.equals(impl.o0.b.a), 4, impl.l(newInfo), -1, false)
        }
        val io = Dispatchers.IO
        // The task's block is typed to return Any?; kind 11 returns the resolved stream.
        val result = withContext(io, CoroutineTask(store, track, null, 11)) as MusicStreamResult?
        if (!scope.isActive) return
        // On a null result the player stays empty.
        if (result == null) {
            error.value = true
            loading.value = false
            return
        }
        // Builds the media item for the resolved stream and starts it.
        val metadataBuilder = q5.c0_2()
        metadataBuilder.a = track.title
        var artist = track.artist
        // A blank track artist falls back to the album's artist, or to an empty string when no
        // album detail is loaded.
        if (artist.isBlank()) {
            val value = albumDetailState.value
            artist = value?.artist ?: ""
        }
        metadataBuilder.b = artist
        // The album title and artwork stay null when albumDetailState holds null.
        val value = albumDetailState.value
        metadataBuilder.c = value?.title
        val value1 = albumDetailState.value
        val artworkUri: Uri? = value1?.coverUrl?.let { Uri.parse(it) }
        metadataBuilder.h = artworkUri
        val metadata = q5.d0_2(metadataBuilder)
        val clipping = q5.s_2()
        q5.b1_2()
        val list = Collections.EMPTY_LIST
        val emptyList = cf.b1_2.v
        val liveBuilder = f6.t_2()
        val requestMetadata = q5.x_2.a
        val streamUrl = result.streamUrl
        // A null streamUrl leaves the local configuration null, so the media item carries no
        // stream URI.
        val streamUri: Uri? = if (streamUrl == null) null else Uri.parse(streamUrl)
        val localConfig = if (streamUri != null) q5.w_2(streamUri, null, null, list, emptyList, -9223372036854775807L) else null
        val clippingConfig = q5.u_2(clipping)
        val liveConfig = q5.v_2(liveBuilder)
        val mediaItem = a0_2("", clippingConfig, localConfig, liveConfig, metadata, requestMetadata)
        val items = h0_2.q(mediaItem)
        impl.Y()
        val sources = ArrayList<Any?>()
        // The loop runs to items.i, sends each item through impl.r.a, and passes the collected
        // results to N.
        for (i in 0 until items.i) {
            sources.add(impl.r.a(items.get(i) as a0_2))
        }
        impl.N(sources)
        impl.D()
        // RESUMED is the highest lifecycle state, so P gets true only when the owner is exactly
        // RESUMED.
        impl.P(lifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED)
        loading.value = false
    }
}
