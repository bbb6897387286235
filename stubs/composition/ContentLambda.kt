// Stand-in: a composable content lambda (composer, changed flags) under the invented name composition.ContentLambda.
package composition

typealias ContentLambda = (Any?, Any?) -> Any?
