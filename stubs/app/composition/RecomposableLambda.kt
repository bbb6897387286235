// Stand-in: Compose runtime's ComposableLambdaImpl under the invented name app.composition.RecomposableLambda (= j1.p_2).
package app.composition

typealias RecomposableLambda = j1.p_2
