// Stand-in: a composable content lambda (invoked with the composer and its changed flags) under the
// invented name composable.ComposableContent.
package composable

typealias ComposableContent = androidx.compose.runtime.internal.ComposableLambda
