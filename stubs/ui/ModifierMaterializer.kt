// Stand-in: Composer.materialize under the invented name ui.ModifierMaterializer (the same object
// as modifier.ComposedModifiers).
package ui

typealias ModifierMaterializer = modifier.ComposedModifiers
