package app.remote

import com.app.mlounge.data.remote.model.ChqStream

/**
 * What the one-click source failover reports: searching, trying a source, a working stream or an
 * error. The failover names the states as members of this class.
 */
sealed class SearchState {
    companion object {
        fun SearchingState(): SearchState = app.remote.SearchingState()

        fun TryingState(index: Int, total: Int, name: String): SearchState = app.remote.TryingState(index, total, name)

        fun StreamSuccess(stream: ChqStream, url: String): SearchState = app.remote.StreamSuccess(stream, url)

        fun ErrorState(message: String): SearchState = app.remote.ErrorState(message)
    }
}

/** The failover states that carry an attempt or its result. */
abstract class LongFlowContinuation3 : SearchState()
