// Stand-in: rememberComposableLambda under the invented name runtimeinternal.ComposableLambdas.
package runtimeinternal

typealias ComposableLambdas = composable.ComposableLambdas
