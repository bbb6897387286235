package app.state

import com.app.mlounge.data.remote.model.ChqStream

/** Where a chosen source goes once its playable url is known (SourcesViewModel.resolveStream). */
fun interface PlaybackRequest {
    fun play(stream: ChqStream, url: String)
}
