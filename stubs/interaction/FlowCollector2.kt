// Stand-in: Compose foundation's MutableInteractionSource (y.j, flow is its interactions) under the invented name the Kotlin files use.
package interaction

typealias FlowCollector2 = y.j
