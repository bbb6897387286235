/*
 * Callback that, when invoked, launches a TaskLambda in the host's view-model scope with the
 * detail data and 11.
 */
package app.download.ui

import androidx.lifecycle.viewModelScope
import app.playback.TaskLambda
import app.state.BrowseViewModel
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import kotlinx.coroutines.launch

internal class LaunchDetailRefresh(val host: BrowseViewModel, val data: HiAnimeDetailData, val kind: Int) : Function0<Unit> {
  public override operator fun invoke() {
    // Every value of kind, including 0, launches the same task.
    when (kind) {
      0 -> host.viewModelScope.launch(block = TaskLambda(data, host, null, 11))
      else -> host.viewModelScope.launch(block = TaskLambda(data, host, null, 11))
    }
  }
}
