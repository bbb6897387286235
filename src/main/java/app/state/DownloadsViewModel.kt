package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadManager
import app.flow.ConfigHolder
import app.storage.entity.DownloadEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The downloads screen's view model: the rows of the downloads table, newest first, and their manager. */
class DownloadsViewModel(val manager: DownloadManager, val preferences: ConfigHolder) : ViewModel() {
    val state: StateFlow<List<DownloadEntity>> = manager.queries.observeDownloads()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
