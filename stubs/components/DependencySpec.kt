// Stand-in: the component runtime's dependency declaration, under the invented name components.DependencySpec.
package components

/** A dependency on [type]; [kind] 2 asks for the set of its providers, [injection] 0 is a direct one. */
data class DependencySpec(val type: QualifiedType, val kind: Int, val injection: Int)
