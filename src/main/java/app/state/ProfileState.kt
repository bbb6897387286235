package app.state

/**
 * The sources screen's profile state. ActionReference kind 0 resets [SourcesViewModel.profileState]
 * to a fresh one; nothing reads a field of it.
 */
class ProfileState
