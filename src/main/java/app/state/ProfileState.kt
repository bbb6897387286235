package app.state

/**
 * The sources screen's profile state. ActionReference kind 0 and ClientLambda kinds 1 and 2 reset
 * [SourcesViewModel.profileState] to a fresh one; nothing reads a field of it.
 */
class ProfileState() {
    /** The Kotlin default-argument constructor as ClientLambda calls it: every value at its default. */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, mask: Int) : this()
}
