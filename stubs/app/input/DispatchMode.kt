// Stand-in for Compose's MutatePriority: how a scroll or drag task ranks against user input.
package app.input

enum class DispatchMode {
    Default,
    UserInput,
    PreventUserInput
}
