/*
 * Selects a platform by key, defaulting to SNES when none matches, then launches a detail fetch
 * and a ROM resolve for the title in the view model's scope.
 */
package app.ui.games

import androidx.lifecycle.viewModelScope

import app.state.RomResolver

import com.app.mlounge.data.remote.model.GamePlatform

import kotlinx.coroutines.launch

class PlatformSelectLambda(
    private val viewModel: RomResolver,
    private val platformName: String,
    private val gameTitle: String
) {
    suspend operator fun invoke() {
        val platform = GamePlatform.all().find { it.key == platformName } ?: GamePlatform.SNES
        viewModel.setPlatform(platform)
        viewModel.viewModelScope
            .launch(block = { viewModel.fetchGameDetails(gameTitle) })

        // Cancel any existing job
        viewModel.loadJob?.cancel()

        // Only the resolve job is kept in loadJob, so a later call cancels it; the detail fetch is
        // not tracked.
        viewModel.loadJob = viewModel.viewModelScope
            .launch(block = { viewModel.resolveRoms(gameTitle, platformName) })
    }
}
