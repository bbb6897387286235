package app.state

/** StepLambda's name for the settings screen's view model (kind 3 saves one string setting). */
typealias PreferenceViewModel = SettingsViewModel
