// Stand-in: Compose foundation's layout weight element under the invented name layout.LayoutWeightElement.
package layout

typealias LayoutWeightElement = app.callbacks.LayoutWeight
