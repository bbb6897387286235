/*
 * Wraps a view model and a TV detail response in a no-argument function object, so that calling it
 * starts backgroundJob with both inside the view model's coroutine scope.
 */
package app.ui.detail

import androidx.lifecycle.viewModelScope
import app.state.DiscoverViewModel
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import kotlinx.coroutines.launch

class EpisodeLaunchAction(
	private val scope: DiscoverViewModel,
	private val response: TmdbTvDetailResponse,
	private val kind: Int
) : () -> Unit {
	override fun invoke() {
		when (kind) {
			0 -> scope.viewModelScope.launch { backgroundJob(scope, response) }
			else -> scope.viewModelScope.launch { backgroundJob(scope, response) }
		}
	}
}
