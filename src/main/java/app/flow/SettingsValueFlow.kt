package app.flow

/** The name the emit continuations give the settings collector that picks a value by kind. */
typealias SettingsValueFlow = FlowEmitter
