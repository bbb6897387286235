package app.settings

import app.state.SettingsViewModel
import app.state.saveKeymap

/** The emulator's button bindings, kept as one JSON object of button name to key or axis code. */
object GamepadBindingStore {
    suspend fun saveBindings(viewModel: SettingsViewModel, json: String) {
        saveKeymap(viewModel, json, 4)
    }
}
