package app.state

import kotlinx.coroutines.coroutineScope

/** Saves [json] as the text setting [kind] (4: the button bindings) and returns when it is written. */
suspend fun saveKeymap(viewModel: SettingsViewModel, json: String, kind: Int) {
    coroutineScope { StringSetContinuation(viewModel, json, null, kind)(this) }
}
