// Stand-in: rememberComposableLambda under the invented name composition.ComposableLambdas.
package composition

typealias ComposableLambdas = composable.ComposableLambdas
