package app.services

import androidx.lifecycle.viewModelScope
import app.state.StreamSourceViewModel
import kotlinx.coroutines.launch

// The action index selects which view model operation receives the entered text.
fun SearchQueryHandler(viewModel: StreamSourceViewModel, action: Int): (String) -> Unit = { query ->
    when (action) {
        // The text is passed through unchanged, blank included.
        0 -> viewModel.viewModelScope.launch { viewModel.saveAllDebridApiKey(query) }
        1 -> viewModel.viewModelScope.launch { viewModel.saveRealDebridApiKey(query) }
        else -> viewModel.viewModelScope.launch { viewModel.search(query) }
    }
}
