package app.remote

import app.state.DiscoverViewModel
import com.app.mlounge.data.remote.model.TmdbSeason
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the chosen season of show [tvId] with its episodes into the view model's selectedSeason;
 * a failure leaves its message in error.
 */
class SelectSeasonJob(
    private val viewModel: DiscoverViewModel,
    private val tvId: Int,
    private val season: TmdbSeason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        try {
            viewModel.selectedSeason.value = viewModel.repository.api.getSeasonDetail(tvId, season.seasonNumber)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.error.value = e.message
        } finally {
            viewModel.loading.value = false
        }
    }
}
