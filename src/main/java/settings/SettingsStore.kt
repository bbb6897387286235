package settings

/** The app settings store under the name the external-app dialog button (app.playback.ComposeContentLambda case 3) takes. */
typealias SettingsStore = app.flow.ConfigHolder
