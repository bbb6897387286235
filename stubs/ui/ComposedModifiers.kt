// Stand-in: Composer.materialize under the invented name ui.ComposedModifiers (the same object as
// modifier.ComposedModifiers).
package ui

typealias ComposedModifiers = modifier.ComposedModifiers
