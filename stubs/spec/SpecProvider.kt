// Stand-in for Compose animation-core's default animation spec under the invented name
// spec.SpecProvider: the kind of spec, kept as given; nothing is animated.
package spec

class SpecProvider(val kind: Int)
