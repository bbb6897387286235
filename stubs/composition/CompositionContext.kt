// Stand-in: the composition-local map a node is given (CompositionLocalMap) under the invented name
// composition.CompositionContext; runtime.Composer.compositionContext() gives the current one.
package composition

interface CompositionContext : androidx.compose.runtime.CompositionLocalMap
