package app.state

import androidx.lifecycle.ViewModel
import app.remote.MetadataMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlaybackViewModel(val repository: MetadataMapper) : ViewModel() {
    /**
     * Each public read-only flow mirrors the mutable one above it; they start with no error, no
     * items, not loading and nothing selected.
     */
    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()
    val mutableItems = MutableStateFlow<List<String>>(emptyList())
    val items: StateFlow<List<String>> = mutableItems.asStateFlow()
    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    val mutableSelected = MutableStateFlow<String?>(null)
    val selected: StateFlow<String?> = mutableSelected.asStateFlow()
}
