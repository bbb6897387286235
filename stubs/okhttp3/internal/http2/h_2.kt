// Stand-in for an R8-merged lambda pool under its obfuscated name (h_2); kind 8 removes a
// constraint listener from its tracker and stops tracking when none is left; kind 5 picks the anime
// browse type and reloads the list; kind 2 puts an adult video on the watchlist (the adult detail's
// favourite card, app.services.DetailContent kind 4). Kind 26 (download an album) takes its view model, album and id
// and does nothing yet: no album download exists in the tree.
package okhttp3.internal.http2

import app.constraint.CallbackSource
import app.constraint.ConstraintListener
import androidx.lifecycle.viewModelScope
import app.state.AdultItemLambda
import app.state.AdultViewModel
import app.state.BrowseViewModel
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import kotlinx.coroutines.launch

class h_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    private var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second) {
        this.third = third
    }

    override fun invoke() {
        when (kind) {
            2 -> {
                val viewModel = first as AdultViewModel
                viewModel.viewModelScope.launch { AdultItemLambda(viewModel, second as EpornerVideoDetail, 0).run() }
            }
            5 -> {
                val browse = first as BrowseViewModel
                browse.mutableType.value = second as String
                browse.reload()
            }
            26 -> {}
            else -> {
                val tracker = (first as CallbackSource).tracker
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(second as ConstraintListener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
        }
    }
}
