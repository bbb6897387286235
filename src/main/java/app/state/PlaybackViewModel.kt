package app.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lazylist.StateLoadingCoroutine
import app.remote.MetadataMapper
import com.app.mlounge.data.remote.model.TmdbMultiResult
import com.app.mlounge.data.remote.model.TmdbPersonDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlaybackViewModel(val repository: MetadataMapper) : ViewModel() {
    /**
     * Each public read-only flow mirrors the mutable one above it; they start with no person, no
     * items, not loading and no error. The person loader (StateLoadingCoroutine variant 2)
     * keeps the person in mutablePerson, the sorted cast in mutableItems and clears the error
     * message in mutableError; the person screen reads them as personCredits, combinedCredits,
     * isLoading and error.
     */
    val mutablePerson = MutableStateFlow<TmdbPersonDetail?>(null)
    val personCredits: StateFlow<TmdbPersonDetail?> = mutablePerson.asStateFlow()
    val mutableItems = MutableStateFlow<List<TmdbMultiResult>>(emptyList())
    val combinedCredits: StateFlow<List<TmdbMultiResult>> = mutableItems.asStateFlow()
    val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    /** Loads the person and their credits (StateLoadingCoroutine variant 2), as the person screen asks. */
    fun loadPerson(personId: Int) {
        viewModelScope.launch { StateLoadingCoroutine(this@PlaybackViewModel, personId, 2).invoke(this) }
    }
}
