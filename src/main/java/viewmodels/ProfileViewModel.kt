package viewmodels

/** The profiles view model under the name the profile and account cards (app.playback.ComposeContentLambda) use. */
typealias ProfileViewModel = app.state.ProfilePickerViewModel
