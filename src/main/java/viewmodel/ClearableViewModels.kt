package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

// The view models whose screen state DisposeHandle clears when the screen leaves (kinds 5, 13, 14, 16),
// by the members it clears. Their effects' callers (app/ui/ActionHandler) are out of the build, so no view
// model of the build is one yet.

interface ListingViewModel {
    val selectedItem: MutableStateFlow<Any?>
    val itemDetails: MutableStateFlow<Any?>
    val entries: MutableStateFlow<List<Any?>>
}

interface GroupedViewModel {
    val current: MutableStateFlow<Any?>
    val groups: MutableStateFlow<Map<Any?, Any?>>
}

interface CollectionViewModel {
    val current: MutableStateFlow<Any?>
    val items: MutableStateFlow<List<Any?>>
    val related: MutableStateFlow<List<Any?>>
}

interface ResultsViewModel {
    val current: MutableStateFlow<Any?>
    val results: MutableStateFlow<List<Any?>>
}
