package app.state

/** The profile picker under the name the profile steps (StepLambda, IntValueContinuation) give it. */
typealias ProfileViewModel = ProfilePickerViewModel
