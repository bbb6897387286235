package app.tasks

import app.state.IptvViewModel
import com.app.mlounge.data.iptv.PlaylistRegenerator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope

/** IptvViewModel's start job (kind 18): with auto refresh on, the playlists are regenerated. */
class GestureState(
    private val owner: IptvViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend fun invoke() {
        if (owner.repository.autoPlayFlow.first()) supervisorScope(PlaylistRegenerator(owner.iptvRepository, null))
    }
}
